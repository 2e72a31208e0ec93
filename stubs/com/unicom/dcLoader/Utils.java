/*
 * Stand-in for the China Unicom billing SDK, which can't be had here. It records what it is asked
 * in calls and answers every payment with payFlag (2, failed, unless a test sets another) through
 * the caller's listener.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int left, String msg);
	}

	private static final Utils instance = new Utils();

	public final List<String> calls = new ArrayList<String>();
	public int payFlag = 2;

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		record("initSDK");
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		record("pay " + paycode);
		listener.PayResult(paycode, payFlag, 0, payFlag == 1 ? "" : "not paid");
	}

	public void onResume(Context context) {
		record("onResume");
	}

	public void onPause(Context context) {
		record("onPause");
	}

	private void record(String call) {
		Log.d("Utils", call);
		calls.add(call);
	}
}
