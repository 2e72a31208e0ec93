/*
 * Checks that checkSIM turns SIM operator codes into MyApplication.FLAG, and that pause and resume
 * reach the chosen channel's SDK and, on channel 2, not channel 3's agent.
 */
package com.solrolin.happybaby;

import static org.junit.Assert.assertEquals;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.unicom.dcLoader.Utils;

import java.util.Arrays;

import org.junit.Test;

public class ChannelTest extends GameTest {

	@Test
	public void simOperatorPicksChannel() {
		String[] operators = { "46000", "46002", "46007", "46001", "46003", "46005", "46011" };
		int[] flags = { 1, 1, 1, 2, 3, 3, 0 };
		for (int i = 0; i < operators.length; i++) {
			// FLAG starts at -1 each round so no earlier value can match; the unknown code "46011"
			// must give 0.
			MyApplication.FLAG = -1;
			setSim(operators[i]);
			app.checkSIM();
			assertEquals(operators[i], flags[i], MyApplication.FLAG);
		}
		MyApplication.FLAG = 2;
		// A null operator is expected to leave the earlier FLAG of 2 unchanged.
		setSim(null);
		app.checkSIM();
		assertEquals(2, MyApplication.FLAG);
	}

	@Test
	public void pauseAndResumeReachCarrierSdk() throws Exception {
		start("46001");
		controller.pause().resume();
		assertEquals(Arrays.asList("initSDK", "onResume", "onPause", "onResume"), Utils.getInstances().calls);
		assertEquals(0, EgameAgent.calls.size());

		start("46003");
		controller.pause().resume();
		assertEquals(Arrays.asList("onResume", "onPause", "onResume"), EgameAgent.calls);
	}
}
