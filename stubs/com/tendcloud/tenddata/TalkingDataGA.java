/*
 * Stand-in for the TalkingData game analytics SDK, which can't reach its service here. Every call
 * of this class and of the other TDGA classes is logged and kept with its values, in order, in
 * calls. The device id is a random one, made once and kept in the app's SharedPreferences.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {

	public static final List<String> calls = new ArrayList<String>();

	public static void init(Context context, String appId, String channelId) {
		record("init " + appId + " " + channelId);
	}

	public static void onEvent(String eventId, Map<String, Object> parameters) {
		record("onEvent " + eventId + " " + parameters);
	}

	public static String getDeviceId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("TalkingDataGA", Context.MODE_PRIVATE);
		String id = preferences.getString("deviceId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			preferences.edit().putString("deviceId", id).commit();
		}
		return id;
	}

	static void record(String call) {
		Log.d("TalkingDataGA", call);
		calls.add(call);
	}
}
