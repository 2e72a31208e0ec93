/*
 * Launches the app on each channel in turn and checks that the activity published itself, shows a
 * LuaGLSurfaceView, reported init and the device account to analytics, and built the matching
 * billing class with its SDK initialised.
 */
package com.solrolin.happybaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.solrolin.pay.DXIAP;
import com.solrolin.pay.JidiIAP;
import com.solrolin.pay.UniPayIAP;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;

import qy.changeui.PPTool;

// The start: the app launched on each channel in turn.
public class StartTest extends GameTest {

	private AppActivity startShown(String operator) throws Exception {
		// reset runs again here because this one test starts the app four times, while JUnit
		// resets only once before it.
		reset();
		AppActivity activity = start(operator);
		assertSame(activity, AppActivity.mActivity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		assertEquals(Arrays.asList("init " + TalkingData.TD_appId + " " + TalkingData.TD_channelId,
				"setAccount " + TalkingDataGA.getDeviceId(activity)), TalkingDataGA.calls);
		return activity;
	}

	@Test
	public void startsEachChannel() throws Exception {
		assertTrue(startShown("46000").payIAP instanceof JidiIAP);
		assertEquals(Arrays.asList("initializeApp"), GameInterface.calls);
		// The FLAG 1 start also runs PPTool once.
		assertEquals(1, PPTool.started);

		assertTrue(startShown("46001").payIAP instanceof UniPayIAP);
		assertEquals("initSDK", Utils.getInstances().calls.get(0));

		assertTrue(startShown("46003").payIAP instanceof DXIAP);
		assertEquals(Arrays.asList("init"), EgamePay.calls);

		assertNull(startShown("").payIAP);
		// With an empty operator there is no billing object and no billing SDK call.
		assertTrue(GameInterface.calls.isEmpty() && EgamePay.calls.isEmpty() && Utils.getInstances().calls.isEmpty());
	}
}
