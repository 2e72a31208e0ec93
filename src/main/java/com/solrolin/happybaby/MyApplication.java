/*
 * Picks a payment channel when the application starts and loads that channel's support code.
 * onCreate first calls checkSIM, which sets the static FLAG from the SIM operator code, and then
 * branches on FLAG. A value of 1 loads two native libraries, 2 initializes the Utils SDK, and any
 * other value loads nothing.
 */
package com.solrolin.happybaby;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.unicom.dcLoader.Utils;

public class MyApplication extends Application{
	
	/*
            渠道,包含渠道面板信息
          1--移动, jdoSDK
          2--联通
          3--电信
     */
	
	public static int FLAG = 0;

	@Override
	public void onCreate() {
		super.onCreate();
		
		checkSIM();
		
		// Each library load has its own try, so a failure of the first does not stop the second;
		// failures are swallowed.
		if(FLAG == 1){    //移动渠道
			try{
	            System.loadLibrary("megjb");
	        }catch(Throwable e){
	            
	        } 
	        
			try{
	            System.loadLibrary("jdsdkchangeui");
	        }catch(Throwable e){
	            
	        } 	        
		}else if(FLAG == 2){    //联通渠道
			  try {
				  // The pay result callback is empty, so results from this SDK are not acted on
				  // here.
				  Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String paycode, int flag, int left, String msg) {
						
					}
				});
			} catch (Exception e) {
				
			}
		}
	}
	
	/*
          获取手机支持的渠道面板
    */   
	public void checkSIM(){
	    TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getSimOperator();
        // If the operator code is null, FLAG keeps its current value, which is 0 on a fresh start.
        if (operator != null) {  
	        // Codes are compared as exact strings. For example "46001" gives FLAG 2, and any code
	        // not listed gives 0.
	        if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {  //中国移动
	            FLAG = 1;
	        } else if (operator.equals("46001")) {  //中国联通
	        	FLAG = 2;
	        } else if (operator.equals("46003") || operator.equals("46005")) {  //中国电信
	        	FLAG = 3;
	        } else {  //其他运营商或没有SIM卡
	        	FLAG = 0;
	        }
        }
	}
}
