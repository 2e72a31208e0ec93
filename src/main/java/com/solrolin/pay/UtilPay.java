/*
 * Holds lookup tables keyed by product number text from "1" to "12": price, display name and
 * diamond amount. It also maps point codes 101 to 112 onto those numbers. Some prices change with
 * MyApplication.FLAG. onBuyProductOK and onBuyProductFailed turn the number text into an integer
 * and pass it to LuaJavaBridgeUtil, which is how each payment class reports results. Each lookup
 * calls equals on its argument, so null input throws.
 */
package com.solrolin.pay;

import com.solrolin.happybaby.LuaJavaBridgeUtil;
import com.solrolin.happybaby.MyApplication;

public class UtilPay{
	/**
	 * The point minus 100 as text, so 111 gives "11". Points outside 101 to 112 give "".
	 */
	public static String getIndexByNumbe(int index) {
		String Alias = "";
		if (index == 101) {
			Alias = "1";
		} else if (index == 102) {
			Alias = "2";
		} else if (index == 103) {
			Alias = "3";
		} else if (index == 104) {
			Alias = "4";
		} else if (index == 105) {
			Alias = "5";
		} else if (index == 106) {
			Alias = "6";
		} else if (index == 107) {
			Alias = "7";
		} else if (index == 108) {
			Alias = "8";
		} else if (index == 109) {
			Alias = "9";
		} else if (index == 110) {
			Alias = "10";
		} else if (index == 111) {
			Alias = "11";
	    } else if (index == 112) {
		    Alias = "12";
	    }
		return Alias;
	}
	// 部分价格随 MyApplication.FLAG 变化
	public static String getMoneyByIndex(String index){
		// Prices are in yuan, as text.
		String money = "";
		if(index.equals("1")){
			money = "6";
		}else if(index.equals("2")){
			money = "12";
		}else if(index.equals("3")){
			money = "18";
		}else if(index.equals("4")){
			// Products "4" and "9" cost "19" when FLAG is 3 and "24" otherwise.
			money = (MyApplication.FLAG ==3?"19":"24");
		}else if(index.equals("5")){
			// Product "5" depends fully on FLAG: 1 gives "0.01", 2 gives "0.1", 3 gives "1", and
			// any other value gives an empty string.
			money = ( MyApplication.FLAG ==1? "0.01" : (MyApplication.FLAG ==2? "0.1":(MyApplication.FLAG ==3? "1" :"") ));
		}else if(index.equals("6")){
			money = "6";
		}else if(index.equals("7")){
			money = "12";
		}else if(index.equals("8")){
			money = "18";
		}else if(index.equals("9")){
			money = (MyApplication.FLAG ==3?"19":"24");
		}
		else if(index.equals("10")){
			money = ("12");
		}else if(index.equals("11")){
			// Product "11" costs "20" when FLAG is 3 and "29" otherwise.
			money = (MyApplication.FLAG ==3?"20":"29");
		}else if(index.equals("12")){
			money = ("4");
		}else{
			// Unknown numbers give "0", unlike getNameByIndex, which returns "".
			money = "0";
		}
		return money;
	}
	/**
	 * Display names for products "1" to "12". Any other number gives the empty default.
	 */
	public static String getNameByIndex(String index){
		String name = "";
		if(index.equals("1")){
			name = "购买60砖石";
		}else if(index.equals("2")){
			name = "购买132砖石";
		}else if(index.equals("3")){
			name = "购买216砖石";
		}else if(index.equals("4")){
			name = "购买312砖石";
		}else if(index.equals("5")){
			name = "购买首充礼包";
		}else if(index.equals("6")){
			name = "6元充值双倍钻石";
		}else if(index.equals("7")){
			name = "12元充值双倍钻石";
		}else if(index.equals("8")){
			name = "18元充值双倍钻石";
		}else if(index.equals("9")){
			name = "24元充值双倍钻石";
		}
		else if(index.equals("10")){
			name = "新手礼包"; 
		}else if(index.equals("11")){
			name = "畅玩礼包";
		}else if(index.equals("12")){
			name = "续步";
		}
		return name;
	}
	/**
	 * Diamonds granted per product. Product "12" gives "0", the same as an unknown number.
	 */
	public static String getDiamondByIndex(String index){
		String diamond = "";
		if(index.equals("1")){
			diamond = "60";
		}else if(index.equals("2")){
			diamond = "132";
		}else if(index.equals("3")){
			diamond = "216";
		}else if(index.equals("4")){
			diamond = "312";
		}else if(index.equals("5")){
			diamond = "100";
		}else if(index.equals("6")){
			diamond = "120";
		}else if(index.equals("7")){
			diamond = "264";
		}else if(index.equals("8")){
			diamond = "432";
		}else if(index.equals("9")){
			diamond = "624";
		}else if(index.equals("10")){
			diamond = "200";
		}else if(index.equals("11")){
			diamond = "300";
		}else if(index.equals("12")){
			diamond = "0";
		}else{
			diamond = "0";
		}
		return diamond;
	}
	/**
	 * index must be decimal integer text, or Integer.valueOf throws before the bridge is called.
	 */
	public static void onBuyProductOK(String index) {
		  LuaJavaBridgeUtil.onBuyProductOK(Integer.valueOf(index));
	  }
	
	
	  public static void onBuyProductFailed(String index) {
		  LuaJavaBridgeUtil.onBuyProductFailed(Integer.valueOf(index));
	  }
}
