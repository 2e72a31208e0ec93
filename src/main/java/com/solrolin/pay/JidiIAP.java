/*
 * Connects the GameInterface billing SDK to IPayIAP, using the static payInfo table to find a
 * consume code and a backend product number for each point code. pay finds the row, saves the
 * backend number in backIndex, and starts billing. The single payCallback then reports whatever
 * backIndex the latest pay call saved. This class does not use the two IPayIAP lookup methods and
 * returns null from both.
 */
package com.solrolin.pay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;

import qy.changeui.PPTool;

public class JidiIAP implements IPayIAP {
	private AppActivity activity;
	 private String backIndex ;
	/**
	 * Each row holds the point, the backend number, the consume code, the display name and the
	 * price in fen, so "600" is 6 yuan.
	 */
	public static String payInfo[][] = {
			// point 代码点, index 后台计费点, consumeCode 计费点代码, 计费点名字, price 价格（单位为分）
			{ "101", "1", "001", "60钻石", "600" },
			{ "102", "2", "002", "132钻石", "1200" },
			{ "103", "3", "003", "216钻石", "1800" },
			{ "104", "4", "004", "312钻石", "2400" },
			{ "105", "5", "005", "首充大礼包", "1" },
			{ "106", "6", "006", "6元充值双倍钻石", "600" },
			{ "107", "7", "007", "12元充值双倍钻石", "1200" },
			{ "108", "8", "008", "18元充值双倍钻石", "1800" },
			{ "109", "9", "009", "24元充值双倍钻石", "2400" },
			{ "110", "10", "010", "新手礼包", "1200" },
			{ "111", "11", "011", "畅玩礼包", "2900" },
			{ "112", "12", "012", "续步", "400" }
	};
	/**
	 * Returns the row position, not the backend number. For example, "104" gives row 3. An
	 * unmatched point falls back to row 0, the "101" entry.
	 */
	public static int getIndexId(String payPoint) {
		// 根据计费代码 point 找到 对应的 index
		int indexId = 0;
		for (int i = 0; i < payInfo.length; i++) {
			if (payInfo[i][0].equals(payPoint)) {
				indexId = i;
				break;
			}
		}
		return indexId;
	}
	@Override
	public void init(Activity mActivity, HashMap<String, String> params) {
		activity = (AppActivity) mActivity;
        GameInterface.initializeApp(mActivity);
        PPTool.start(mActivity);
	}

	@Override
	public void pay(String index) {
		AppActivity.Log("======" + index);
		 int indexId = getIndexId(index);
		 String consumeCode = payInfo[indexId][2];
		 // Saved in a field because the callback runs later and must report this product number.
		 backIndex = payInfo[indexId][1];
		// For example, point "110" bills consume code "010" and later reports "10".
		GameInterface.doBilling(activity, true, true, consumeCode, null, payCallback);
	}

	
    GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
            switch (resultCode) {
                case 1: // 成功
                    // A success result whose extra object reads "10" is still reported as a
                    // failure.
                    if ("10".equals(obj.toString())) {
                    	UtilPay.onBuyProductFailed(backIndex);
                    }else {
                        UtilPay.onBuyProductOK(backIndex);
                    }
                    break;
                case 2: // 失败
                    UtilPay.onBuyProductFailed(backIndex);
                    break;
                // Cancel and any result code other than 1 or 2 end here and are reported as
                // failed.
                default: // 取消
                    UtilPay.onBuyProductFailed(backIndex);
                    break;
            }
        }
    };
    /**
     * Passes through the billing SDK's music setting.
     */
    public static boolean isMusicEnabled() {
        return GameInterface.isMusicEnabled();
    }

	@Override
	public String getIndexByNumber(int index) {
		return null;
	}

	@Override
	public String getNumberByIndex(String index) {
		return null;
	}

}
