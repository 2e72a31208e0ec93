/*
 * Publishes itself in the static mActivity, which LuaJavaBridgeUtil reads, picks the billing
 * implementation from MyApplication.FLAG, shows a LuaGLSurfaceView as its content, and forwards
 * pause and resume to the UniPayIAP or DXIAP hooks.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.solrolin.happybaby.LuaGLSurfaceView;
import com.solrolin.happybaby.MyApplication;
import com.solrolin.happybaby.TalkingData;
import com.solrolin.pay.DXIAP;
import com.solrolin.pay.IPayIAP;
import com.solrolin.pay.JidiIAP;
import com.solrolin.pay.UniPayIAP;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {

	public static AppActivity mActivity;
	// 当前渠道的计费, 没有支持的SIM卡时为 null
	public IPayIAP payIAP;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, which already builds the view through onCreateView.
		mActivity = this;
		super.onCreate(savedInstanceState);
		if (TalkingData.TALKINGDATA) {
			TalkingData.init();
		}
		if (MyApplication.FLAG == 1) {    //移动渠道
			payIAP = new JidiIAP();
		} else if (MyApplication.FLAG == 2) {    //联通渠道
			payIAP = new UniPayIAP();
		} else if (MyApplication.FLAG == 3) {    //电信渠道
			payIAP = new DXIAP();
		}
		// Any FLAG other than 1, 2 or 3 leaves payIAP null, and LuaJavaBridgeUtil.pay then fails
		// each purchase at once.
		if (payIAP != null) {
			payIAP.init(this, new HashMap<String, String>());
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new LuaGLSurfaceView(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (MyApplication.FLAG == 2) {
			UniPayIAP.onUniPayResume();
		} else if (MyApplication.FLAG == 3) {
			DXIAP.onDXResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (MyApplication.FLAG == 2) {
			UniPayIAP.onUniPayPause();
		} else if (MyApplication.FLAG == 3) {
			DXIAP.onDXPause();
		}
	}

	public static void Log(String msg) {
		android.util.Log.d("AppActivity", msg);
	}
}
