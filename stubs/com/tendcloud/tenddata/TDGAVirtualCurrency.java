/*
 * Stand-in for the TalkingData SDK's virtual currency reports, which can't reach its service here:
 * calls are kept by TalkingDataGA.
 */
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {

	public static void onReward(double virtualCurrencyAmount, String reason) {
		TalkingDataGA.record("onReward " + virtualCurrencyAmount + " " + reason);
	}

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		TalkingDataGA.record("onChargeRequest " + orderId + " " + iapId + " " + currencyAmount + " " + currencyType
				+ " " + virtualCurrencyAmount + " " + paymentType);
	}
}
