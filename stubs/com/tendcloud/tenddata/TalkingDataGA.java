// Stand-in for TalkingData's game analytics SDK, whose server can't be had here: it does the SDK's
// local work and writes every event to the Android log under the tag TalkingDataGA, with its account.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {
	private static final String TAG = "TalkingDataGA";
	private static String appId = null;
	private static String channelId = null;

	public static void init(Context context, String appId, String channelId) {
		TalkingDataGA.appId = appId;
		TalkingDataGA.channelId = channelId;
		log("init app " + appId + " channel " + channelId);
	}

	public static void onResume(Activity activity) {
		log("session start " + activity.getClass().getName() + " app " + appId + " channel " + channelId);
	}

	public static void onPause(Activity activity) {
		log("session end " + activity.getClass().getName() + " app " + appId + " channel " + channelId);
	}

	/** This install's ID: made once, then kept in the app's preferences. */
	public static String getDeviceId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		String deviceId = prefs.getString("deviceId", null);
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString();
			prefs.edit().putString("deviceId", deviceId).commit();
		}
		return deviceId;
	}

	static void log(String event) {
		log(event, TDGAAccount.currentId());
	}

	static void log(String event, String accountId) {
		Log.i(TAG, event + " (account " + accountId + ")");
	}
}
