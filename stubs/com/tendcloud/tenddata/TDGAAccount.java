/*
 * Stand-in for the TalkingData SDK's account, which can't reach its service here: calls are kept by
 * TalkingDataGA.
 */
package com.tendcloud.tenddata;

public class TDGAAccount {

	public static void setAccount(String accountId) {
		TalkingDataGA.record("setAccount " + accountId);
	}
}
