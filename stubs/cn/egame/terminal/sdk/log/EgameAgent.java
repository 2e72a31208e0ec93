/*
 * Stand-in for the China Telecom SDK's agent, which can't be had here: pause and resume are logged
 * and kept, in order, in calls.
 */
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EgameAgent {

	public static final List<String> calls = new ArrayList<String>();

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	private static void record(String call) {
		Log.d("EgameAgent", call);
		calls.add(call);
	}
}
