/*
 * Stand-in for the China Telecom billing SDK, which can't be had here. It records what it is asked
 * in calls and answers every payment with answer (FAILED unless a test sets SUCCESS or CANCEL)
 * through the caller's listener, handing back the caller's params.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EgamePay {

	public static final int SUCCESS = 0;
	public static final int FAILED = 1;
	public static final int CANCEL = 2;

	public static final List<String> calls = new ArrayList<String>();
	public static int answer = FAILED;

	public static void init(Activity activity) {
		record("init");
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		record("pay " + params.get("toolsAlias") + " " + params.get("toolsDesc"));
		if (answer == SUCCESS) {
			listener.paySuccess(params);
		} else if (answer == CANCEL) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}

	private static void record(String call) {
		Log.d("EgamePay", call);
		calls.add(call);
	}
}
