/*
 * pressBack sends a back press and returns the exit dialog after checking its title, its message,
 * and that the activity is still running. The other tests call TalkingData's static reporting
 * methods and compare, in order, the calls the analytics classes recorded.
 */
package com.solrolin.happybaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

// The exit dialog and the analytics reports, in the started app.
public class ReportTest extends GameTest {

	private AlertDialog pressBack(AppActivity activity) {
		// Sends a full press, down then up, through the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
		assertFalse(activity.isFinishing());
		return dialog;
	}

	@Test
	public void backKeyAsksBeforeQuitting() throws Exception {
		AppActivity activity = start("46000");
		AlertDialog dialog = pressBack(activity);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs what the click posted before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The negative button only closes the dialog: it neither finishes the activity nor kills
		// the process.
		assertFalse(activity.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));

		pressBack(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button must both finish the activity and kill the process.
		assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void eventIdsPickTheirParameter() throws Exception {
		start("");
		// Drops the init and setAccount calls that start recorded, so that only the events are
		// compared.
		TalkingDataGA.calls.clear();
		String[] ids = { "1", "13", "14", "17", "18", "20", "21", "25", "26", "30", "31", "32", "33", "34", "36", "37", "x" };
		for (String id : ids) {
			TalkingData.talkingDataEvent(id, "7");
		}
		// Each id maps to a parameter name: 1 and 13 give level, 14 and 17 market, 18 and 20
		// superGift, 21 and 25 feeShow, 26 and 30 feeSuccess, then 31 hp, 32 lev and 33 passNums.
		// 37 sends null parameters, while 34, 36 and "x" send nothing.
		assertEquals(Arrays.asList("onEvent 1 {level=7}", "onEvent 13 {level=7}", "onEvent 14 {market=7}",
				"onEvent 17 {market=7}", "onEvent 18 {superGift=7}", "onEvent 20 {superGift=7}",
				"onEvent 21 {feeShow=7}", "onEvent 25 {feeShow=7}", "onEvent 26 {feeSuccess=7}",
				"onEvent 30 {feeSuccess=7}", "onEvent 31 {hp=7}", "onEvent 32 {lev=7}", "onEvent 33 {passNums=7}",
				"onEvent 37 null"), TalkingDataGA.calls);
	}

	@Test
	public void missionFlagsReportMissions() throws Exception {
		start("");
		TalkingDataGA.calls.clear();
		for (String flag : new String[] { "34", "35", "36", "33", "x" }) {
			TalkingData.talkingDataAnalysisLev("5", flag);
		}
		// Flag 34 begins mission "5", 35 completes it and 36 fails it with cause "5 faild", each
		// followed by a named event; 33 and "x" report nothing.
		assertEquals(Arrays.asList("onBegin 5", "onEvent 关卡进入level_5 null", "onCompleted 5",
				"onEvent 关卡胜利level_5 null", "onFailed 5 5 faild", "onEvent 关卡失败level_5 null"), TalkingDataGA.calls);
	}

	@Test
	public void economyAndAccountReachAnalytics() throws Exception {
		AppActivity activity = start("");
		TalkingDataGA.calls.clear();
		TalkingData.talkingDataOnPurchase("sword", 2, 30);
		TalkingData.talkingDataOnUse("sword", 1);
		TalkingData.talkingDataOnReward(50, "gift");
		TalkingData.setOrderId("o1", "104", 24, "CNY", 312, "sms");
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("k", "v");
		TalkingData.onEvent("e", parameters);
		TalkingData.setAccount(null, activity);
		TalkingData.setAccount("", activity);
		// The null account becomes the device id while the empty one is kept as it is; whole
		// amounts arrive as doubles, so 24 shows as 24.0.
		assertEquals(Arrays.asList("onPurchase sword 2 30.0", "onUse sword 1", "onReward 50.0 gift",
				"onChargeRequest o1 104 24.0 CNY 312.0 sms", "onEvent e {k=v}",
				"setAccount " + TalkingDataGA.getDeviceId(activity), "setAccount "), TalkingDataGA.calls);

		long before = System.currentTimeMillis();
		// prouductOrder must be the current time in milliseconds, written as digits, lying between
		// two clock reads.
		long order = Long.parseLong(TalkingData.prouductOrder());
		assertTrue(before <= order && order <= System.currentTimeMillis());
	}
}
