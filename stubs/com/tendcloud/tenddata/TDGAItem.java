// Stand-in for TalkingData's game analytics SDK: item events, logged by TalkingDataGA.
package com.tendcloud.tenddata;

public class TDGAItem {
	public static void onPurchase(String item, int number, double priceInVirtualCurrency) {
		TalkingDataGA.log("purchase " + number + " " + item + " at " + priceInVirtualCurrency);
	}

	public static void onUse(String item, int number) {
		TalkingDataGA.log("use " + number + " " + item);
	}
}
