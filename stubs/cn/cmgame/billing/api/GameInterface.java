/*
 * Stand-in for the China Mobile billing SDK, which can't be had here. It records what it is asked
 * in calls and answers every payment with resultCode (2, failed, unless a test sets another) and
 * resultInfo, through the caller's callback.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static final List<String> calls = new ArrayList<String>();
	public static int resultCode = 2;
	public static Object resultInfo = "";
	public static boolean musicEnabled = true;

	public static void initializeApp(Activity activity) {
		record("initializeApp");
	}

	public static void doBilling(Context context, boolean isRepeated, boolean useSms, String billingIndex,
			String cpParam, IPayCallback callback) {
		record("doBilling " + billingIndex);
		callback.onResult(resultCode, billingIndex, resultInfo);
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	private static void record(String call) {
		Log.d("GameInterface", call);
		calls.add(call);
	}
}
