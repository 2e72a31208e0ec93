/*
 * Each channel test starts on one SIM, then buys code point "104" three times: first with the
 * SDK's failing default, then with a second failing answer, then with a paying one. It checks what
 * the scripts heard and what the SDK was asked.
 */
package com.solrolin.happybaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.solrolin.pay.JidiIAP;
import com.solrolin.pay.UtilPay;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// The scripts' buy call on each channel, read back from what reached the scripts.
public class PayTest extends GameTest {

	private String buy(String index) {
		LuaJavaBridgeUtil.pay(index);
		// Both thread hops run the task at once here, so the result is already recorded. Removing
		// it keeps a later buy from reading an old entry, and an empty list throws.
		return Cocos2dxLuaJavaBridge.calls.remove(Cocos2dxLuaJavaBridge.calls.size() - 1);
	}

	@Test
	public void chinaMobile() throws Exception {
		start("46000");
		assertEquals("onBuyProductFailed(4)", buy("104"));
		GameInterface.resultCode = 1;
		GameInterface.resultInfo = "10";
		assertEquals("onBuyProductFailed(4)", buy("104"));
		GameInterface.resultInfo = "0";
		assertEquals("onBuyProductOK(4)", buy("104"));
		// Entry 3 is the third doBilling, after initializeApp, so code point "104" went out as
		// billing index "004".
		assertEquals("doBilling 004", GameInterface.calls.get(3));
	}

	@Test
	public void chinaUnicom() throws Exception {
		start("46001");
		assertEquals("onBuyProductFailed(4)", buy("104"));
		Utils.getInstances().payFlag = 3;
		assertEquals("onBuyProductFailed(4)", buy("104"));
		Utils.getInstances().payFlag = 1;
		assertEquals("onBuyProductOK(4)", buy("104"));
		assertEquals("pay 004", Utils.getInstances().calls.get(Utils.getInstances().calls.size() - 1));
	}

	@Test
	public void chinaTelecom() throws Exception {
		start("46003");
		assertEquals("onBuyProductFailed(4)", buy("104"));
		assertEquals("道具购买312砖石支付失败：-1", ShadowToast.getTextOfLatestToast());
		EgamePay.answer = EgamePay.CANCEL;
		assertEquals("onBuyProductFailed(4)", buy("104"));
		EgamePay.answer = EgamePay.SUCCESS;
		assertEquals("onBuyProductOK(4)", buy("104"));
		assertEquals("道具购买312砖石支付成功", ShadowToast.getTextOfLatestToast());
		// Entry 0 is init, so entry 3 is the third pay, with alias TOOL4 for shop index 4.
		assertEquals("pay TOOL4 购买312砖石", EgamePay.calls.get(3));
	}

	@Test
	public void noChannelFailsAtOnce() throws Exception {
		start("");
		assertEquals("onBuyProductFailed(4)", buy("104"));
	}

	@Test
	public void shopLookups() {
		assertEquals("4", UtilPay.getIndexByNumbe(104));
		// 113 lies outside "101".."112" and gives an empty index.
		assertEquals("", UtilPay.getIndexByNumbe(113));
		int[] flags = { 1, 2, 3, 0 };
		// These are the prices of shop indexes 4, 5, 9 and 11 for each FLAG; with FLAG 0 the price
		// of index 5 is empty, hence the double space.
		String[] prices = { "24 0.01 24 29", "24 0.1 24 29", "19 1 19 20", "24  24 29" };
		for (int i = 0; i < flags.length; i++) {
			MyApplication.FLAG = flags[i];
			assertEquals(prices[i], UtilPay.getMoneyByIndex("4") + " " + UtilPay.getMoneyByIndex("5") + " "
					+ UtilPay.getMoneyByIndex("9") + " " + UtilPay.getMoneyByIndex("11"));
		}
		assertEquals("0", UtilPay.getMoneyByIndex("13"));
		assertEquals("购买312砖石 312", UtilPay.getNameByIndex("4") + " " + UtilPay.getDiamondByIndex("4"));
		// The unknown index "13" gives an empty name and 0 diamonds.
		assertEquals(" 0", UtilPay.getNameByIndex("13") + " " + UtilPay.getDiamondByIndex("13"));
	}

	@Test
	public void musicSwitchFollowsSdk() {
		GameInterface.musicEnabled = false;
		assertFalse(JidiIAP.isMusicEnabled());
		GameInterface.musicEnabled = true;
		assertTrue(JidiIAP.isMusicEnabled());
	}
}
