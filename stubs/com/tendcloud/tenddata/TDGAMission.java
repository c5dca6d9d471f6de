// Stand-in for TalkingData's game analytics SDK: mission events, logged by TalkingDataGA.
package com.tendcloud.tenddata;

public class TDGAMission {
	public static void onBegin(String missionId) {
		TalkingDataGA.log("mission " + missionId + " begin");
	}

	public static void onCompleted(String missionId) {
		TalkingDataGA.log("mission " + missionId + " completed");
	}

	public static void onFailed(String missionId, String cause) {
		TalkingDataGA.log("mission " + missionId + " failed: " + cause);
	}
}
