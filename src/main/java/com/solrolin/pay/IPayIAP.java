/*
 * AppActivity builds one implementation per channel and initialises it with an empty parameter
 * map, and LuaJavaBridgeUtil sends each script purchase to pay.
 */
package com.solrolin.pay;

import android.app.Activity;

import java.util.HashMap;

// 各渠道计费SDK的统一接口(JidiIAP--移动, UniPayIAP--联通, DXIAP--电信)
public interface IPayIAP {

	public void init(Activity mActivity, HashMap<String, String> params);

	// index 为计费代码点 "101".."112"
	public void pay(String index);

	public String getIndexByNumber(int index);

	public String getNumberByIndex(String index);
}
