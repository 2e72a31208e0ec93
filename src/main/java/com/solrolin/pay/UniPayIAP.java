/*
 * Connects the Unicom Utils pay SDK to IPayIAP, turning a point code into a pay code and then into
 * a product number. For example, "105" becomes "005" and then "5". pay saves the product number in
 * back_index before starting payment, and the listener reads it to report the result through
 * UtilPay. Flag 1 counts as bought, flags 2 and 3 as failed. The static resume and pause hooks
 * pass lifecycle events to the SDK.
 */
package com.solrolin.pay;

import android.app.Activity;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;

public class UniPayIAP implements IPayIAP {
	private String back_index;
	private AppActivity activity;

	@Override
	public void init(Activity mActivity, HashMap<String, String> params) {
		activity = (AppActivity) mActivity;
		AppActivity.Log("++UniPayIAP");
	}

	@Override
	public void pay(String index) {
		AppActivity.Log(index+"+++UniPayIAP");
		// index must be decimal text from 101 to 112. Otherwise payCode is empty and back_index
		// becomes null.
		String payCode = getIndexByNumber(Integer.parseInt(index));
		// Kept in a field that the listener reads, so a later pay call replaces it.
		back_index  = getNumberByIndex(payCode);
		Utils.getInstances().pay(activity, payCode, new Utils.UnipayPayResultListener() {
		@Override
		public void PayResult(String paycode, int flag, int left, String msg) {
			// Only flags 1, 2 and 3 are handled. Any other flag reports nothing to the game.
			switch (flag) {
			case 1: // 成功
				UtilPay.onBuyProductOK(back_index);
				break;
			case 2: // 失败
				
				UtilPay.onBuyProductFailed(back_index);
				break;
			case 3: // 取消
	
				UtilPay.onBuyProductFailed(back_index);
				break;
			}
		}
	});
	}

	/**
	 * Maps points 101 to 112 to zero-padded pay codes "001" to "012". Anything else returns the
	 * empty default.
	 */
	@Override
	public String getIndexByNumber(int index) {
		String Alias = "";
		if (index == 101) {
			Alias = "001";
		} else if (index == 102) {
			Alias = "002";
		} else if (index == 103) {
			Alias = "003";
		} else if (index == 104) {
			Alias = "004";
		} else if (index == 105) {
			Alias = "005";
		} else if (index == 106) {
			Alias = "006";
		} else if (index == 107) {
			Alias = "007";
		} else if (index == 108) {
			Alias = "008";
		} else if (index == 109) {
			Alias = "009";
		} else if (index == 110) {
			Alias = "010";
		} else if (index == 111) {
			Alias = "011";
	    } else if (index == 112) {
		    Alias = "012";
	    }
		return Alias;
	}

	/**
	 * Strips the pay code back to the product number, so "012" gives "12". Unknown codes give
	 * null, and a null argument throws.
	 */
	@Override
	public String getNumberByIndex(String index) {
		if (index.equals("001")) {
			return "1";
		} else if (index.equals("002")) {
			return "2";
		} else if (index.equals("003")) {
			return "3";
		} else if (index.equals("004")) {
			return "4";
		} else if (index.equals("005")) {
			return "5";
		} else if (index.equals("006")) {
			return "6";
		} else if (index.equals("007")) {
			return "7";
		} else if (index.equals("008")) {
			return "8";
		} else if (index.equals("009")) {
			return "9";
		} else if (index.equals("010")) {
			return "10";
		} else if (index.equals("011")) {
			return "11";
	    } else if (index.equals("012")) {
		    return "12";
	    }
		return null;
	}
	
	/**
	 * Both hooks use AppActivity.mActivity, so they can be called without an instance.
	 */
	public static void onUniPayResume(){
		Utils.getInstances().onResume(AppActivity.mActivity);
	}
	public static void onUniPayPause(){
		Utils.getInstances().onPause(AppActivity.mActivity);
	}
}
