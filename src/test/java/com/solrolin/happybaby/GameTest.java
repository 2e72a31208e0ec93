/*
 * Gives each Robolectric test a clean slate and a way to launch the app: reset returns every
 * static that the app and the recording SDK classes keep to its default, since statics survive
 * from one test to the next, and start sets the SIM operator before the application starts up.
 */
package com.solrolin.happybaby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qy.changeui.PPTool;

// Starts the game as the launcher does: MyApplication with the given SIM, then the launcher activity.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	/**
	 * start calls onCreate on this same application again after setSim, so its start-up reads the
	 * chosen operator.
	 */
	protected final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
	protected ActivityController<? extends Activity> controller;

	@Before
	public void reset() {
		MyApplication.FLAG = 0;
		AppActivity.mActivity = null;
		Cocos2dxLuaJavaBridge.calls.clear();
		GameInterface.calls.clear();
		// The payment results default to failure, so a test that wants a success must set it
		// itself.
		GameInterface.resultCode = 2;
		GameInterface.resultInfo = "";
		PPTool.started = 0;
		Utils.getInstances().calls.clear();
		Utils.getInstances().payFlag = 2;
		EgamePay.calls.clear();
		EgamePay.answer = EgamePay.FAILED;
		EgameAgent.calls.clear();
		TalkingDataGA.calls.clear();
	}

	protected void setSim(String operator) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
	}

	@SuppressWarnings("unchecked")
	protected AppActivity start(String operator) throws Exception {
		setSim(operator);
		app.onCreate();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher activity is loaded by name from the manifest's launch intent; the cast in
		// the return fails if it is not an AppActivity.
		Class<? extends Activity> launcher =
				(Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(launcher, launch).setup();
		return (AppActivity) controller.get();
	}
}
