// Stand-in for TalkingData's game analytics SDK: charges, kept by order ID until they succeed, and rewards,
// logged by TalkingDataGA.
package com.tendcloud.tenddata;

import java.util.HashMap;
import java.util.Map;

/**
 * Only logs locally, pairing each success with its stored request; TalkingData's real SDK sends
 * these events to its servers.
 */
public class TDGAVirtualCurrency {
	private static final Map<String, String> requests = new HashMap<String, String>();

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		String request = iapId + " " + currencyAmount + " " + currencyType + " for " + virtualCurrencyAmount
				+ " virtual currency by " + paymentType;
		requests.put(orderId, request);
		TalkingDataGA.log("charge request " + orderId + ": " + request);
	}

	public static void onChargeSuccess(String orderId) {
		String request = requests.remove(orderId);
		if (request == null) {
			TalkingDataGA.log("charge success " + orderId + ": no request has this order ID");
		} else {
			TalkingDataGA.log("charge success " + orderId + ": " + request);
		}
	}

	public static void onReward(double virtualCurrencyAmount, String reason) {
		TalkingDataGA.log("reward " + virtualCurrencyAmount + ": " + reason);
	}
}
