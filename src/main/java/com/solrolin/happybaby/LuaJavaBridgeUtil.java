/*
 * Passes a script's buy request to the current channel's billing on the UI thread, and reports
 * each result back to the Lua scripts on the GL thread as a call of a global function whose string
 * argument is the shop index.
 */
package com.solrolin.happybaby;

import com.solrolin.pay.IPayIAP;
import com.solrolin.pay.UtilPay;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;

// Lua 脚本与 Java 之间的调用
public class LuaJavaBridgeUtil {

	// 脚本购买道具, index 为计费代码点 "101".."112"
	public static void pay(final String index) {
		AppActivity.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				IPayIAP payIAP = AppActivity.mActivity.payIAP;
				if (payIAP == null) {    // 没有支持的渠道, 直接失败
					// Code point "104" parses to 104, which getIndexByNumbe turns into shop index
					// "4", so the scripts hear onBuyProductFailed with "4".
					UtilPay.onBuyProductFailed(UtilPay.getIndexByNumbe(Integer.parseInt(index)));
				} else {
					payIAP.pay(index);
				}
			}
		});
	}

	public static void onBuyProductOK(int index) {
		callLua("onBuyProductOK", index);
	}

	public static void onBuyProductFailed(int index) {
		callLua("onBuyProductFailed", index);
	}

	private static void callLua(final String function, final int index) {
		AppActivity.mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, String.valueOf(index));
			}
		});
	}
}
