/*
 * Stand-in for the TalkingData SDK's item reports, which can't reach its service here: calls are
 * kept by TalkingDataGA.
 */
package com.tendcloud.tenddata;

public class TDGAItem {

	public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
		TalkingDataGA.record("onPurchase " + item + " " + itemNumber + " " + priceInVirtualCurrency);
	}

	public static void onUse(String item, int itemNumber) {
		TalkingDataGA.record("onUse " + item + " " + itemNumber);
	}
}
