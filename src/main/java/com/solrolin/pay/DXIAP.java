/*
 * Connects the EgamePay SDK to the IPayIAP interface, and init must run before pay because init
 * sets the activity that pay and its toasts use. pay takes a point code such as "103", converts it
 * to the SDK alias "TOOL3" and then to the product number "3", and looks up that number's
 * description in UtilPay. The listener shows a toast and reports the product number back through
 * UtilPay: success counts as bought, while failure and cancel both count as failed. The static
 * pause and resume hooks pass lifecycle events to EgameAgent.
 */
package com.solrolin.pay;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;

public class DXIAP implements IPayIAP {

	private AppActivity activity;

	@Override
	public void init(Activity mActivity, HashMap<String, String> params) {
		activity = (AppActivity) mActivity;
		EgamePay.init(mActivity);
		AppActivity.Log("+++++++++++++DXIAP");
	}

	@Override
	public void pay(String index) {
		AppActivity.Log(index+"+++++++++++++DXIAP");
		// Converts the point to an alias and back to a product number, for example "107" to 107 to
		// "TOOL7" to "7". index must be decimal text, or parseInt throws, and must be 101 to 112,
		// or the alias is empty and the number is null.
		final String in_number = getNumberByIndex(getIndexByNumber(Integer.parseInt(index)));
		String toolsDesc = UtilPay.getNameByIndex(in_number);

		HashMap<String, String> params = new HashMap<String, String>();
		// The alias is worked out again here, so toolsAlias and in_number always come from the
		// same point.
		params.put("toolsAlias", getIndexByNumber(Integer.parseInt(index))); // 计费条目
		params.put("toolsDesc", toolsDesc); // 道具描述

		// The callbacks toast using the map the SDK passes them, but report in_number, which was
		// captured as final when pay was called.
		EgamePay.pay(activity, params, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				Toast.makeText(activity, "道具" + params.get("toolsDesc") + "支付成功", Toast.LENGTH_SHORT).show();
				// 以下是支付成功的处理
				UtilPay.onBuyProductOK(in_number);
			}

			@Override
			public void payFailed(Map<String, String> params, int errorCode) {
				Toast.makeText(activity, "道具" + params.get("toolsDesc") + "支付失败：" + errorCode, Toast.LENGTH_SHORT).show();
				// 以下是支付失败的处理
				UtilPay.onBuyProductFailed(in_number);
			}

			// A cancel is reported to the game the same way as a failure.
			@Override
			public void payCancel(Map<String, String> params) {
				Toast.makeText(activity, "道具" + params.get("toolsDesc") + "支付已取消", Toast.LENGTH_SHORT).show();
				// 以下是取消支付的处理逻辑
				UtilPay.onBuyProductFailed(in_number);
			}

		});
	}

	/**
	 * Maps points 101 to 112 to "TOOL1" to "TOOL12". Any other value leaves the empty default.
	 */
	@Override
	public String getIndexByNumber(int index) {
		String Alias = "";
		if (index == 101) {
			Alias = "TOOL1";
		} else if (index == 102) {
			Alias = "TOOL2";
		} else if (index == 103) {
			Alias = "TOOL3";
		} else if (index == 104) {
			Alias = "TOOL4";
		} else if (index == 105) {
			Alias = "TOOL5";
		} else if (index == 106) {
			Alias = "TOOL6";
		} else if (index == 107) {
			Alias = "TOOL7";
		} else if (index == 108) {
			Alias = "TOOL8";
		} else if (index == 109) {
			Alias = "TOOL9";
		} else if (index == 110) {
			Alias = "TOOL10";
		} else if (index == 111) {
			Alias = "TOOL11";
		} else if (index == 112) {
			Alias = "TOOL12";
		}
		return Alias;
	}

	/**
	 * Inverse of getIndexByNumber: turns "TOOLn" into "n" and anything else into null. index must
	 * not be null, because equals is called on it.
	 */
	@Override
	public String getNumberByIndex(String index) {
		if (index.equals("TOOL1")) {
			return "1";
		} else if (index.equals("TOOL2")) {
			return "2";
		} else if (index.equals("TOOL3")) {
			return "3";
		} else if (index.equals("TOOL4")) {
			return "4";
		} else if (index.equals("TOOL5")) {
			return "5";
		} else if (index.equals("TOOL6")) {
			return "6";
		} else if (index.equals("TOOL7")) {
			return "7";
		} else if (index.equals("TOOL8")) {
			return "8";
		} else if (index.equals("TOOL9")) {
			return "9";
		} else if (index.equals("TOOL10")) {
			return "10";
		} else if (index.equals("TOOL11")) {
			return "11";
		} else if (index.equals("TOOL12")) {
			return "12";
		}
		return null;
	}

	/**
	 * Static and uses AppActivity.mActivity rather than the activity field, so the lifecycle hooks
	 * work without a DXIAP instance.
	 */
	public static void onDXPause() {
		EgameAgent.onPause(AppActivity.mActivity);
	}

	public static void onDXResume() {
		EgameAgent.onResume(AppActivity.mActivity);
	}
}
