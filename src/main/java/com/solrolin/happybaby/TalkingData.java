/*
 * A static bridge from the game to the TalkingData game analytics SDK. init uses
 * AppActivity.mActivity, so that activity must be set before it runs. It starts the SDK with the
 * app and channel ids, then registers the device id as the account. The other methods forward
 * events, level progress, item use, rewards and charge requests to the matching SDK classes.
 * talkingDataEvent and talkingDataAnalysisLev take numeric ids as strings and decide what to send
 * from their values.
 */
package com.solrolin.happybaby;

import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;

public class TalkingData {

	public static final boolean TALKINGDATA = true;
	public static final boolean openAccount = true;
	//-----------统计分析------------
	public static String m_order = "";
	
	
	/**
	 * Both ids are read only in init, so any change must be made before init runs.
	 */
	public static String TD_appId = "YOUR_TALKINGDATA_APP_ID";          //app key
	public static String TD_channelId = "LT_wdj_";								 //渠道
	
	
	//初始化talkingdata(talkingdata)
	public static void init(){
		TalkingDataGA.init(AppActivity.mActivity, TD_appId, TD_channelId);
		// Passing null makes setAccount use the SDK device id as the account id.
		setAccount(null, AppActivity.mActivity);
	}
	
	// 通用event统计(参数一：eventID表示统计项的id  参数二：level记录的相关参数值)
	public static void talkingDataEvent(String eventId, String lev) {
		try {
			// eventId is parsed again for each comparison, and a non-numeric id throws
			// NumberFormatException, which is caught below, so nothing is sent. The range decides
			// the key under which lev is sent: eventId "15" with lev "2" falls in 14–17 and sends
			// event "15" with {market: "2"}.
			if(Integer.valueOf(eventId) >= 1 & Integer.valueOf(eventId) <= 13) {     // 角色等级
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("level", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(Integer.valueOf(eventId) >= 14 & Integer.valueOf(eventId) <= 17) {     // 开启市场
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("market", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(Integer.valueOf(eventId) >= 18 & Integer.valueOf(eventId) <= 20) {     // 出现超值礼包
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("superGift", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(Integer.valueOf(eventId) >= 21 & Integer.valueOf(eventId) <= 25) {     // 出现计费点
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("feeShow", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(Integer.valueOf(eventId) >= 26 & Integer.valueOf(eventId) <= 30) {     // 计费成功
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("feeSuccess", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(eventId.equals("31")) {     // HP值为0 失败
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("hp", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(eventId.equals("32")) {     // 达到限制等级失败
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("lev", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(eventId.equals("33")) {     // 点击下一关失败
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("passNums", lev);
				TalkingDataGA.onEvent(eventId, map);
			}
			else if(Integer.valueOf(eventId) > 36) {
				TalkingDataGA.onEvent(eventId, null);
			}
				
		} catch (Exception e) {                                                                                                                            
			e.printStackTrace();                                                                                                                              
		}
	}
	
	// 关卡统计(参数一：missionId统计项ID  参数二：flag标识符 如 34--关卡开始，35--关卡胜利，36--关卡失败)
	public static void talkingDataAnalysisLev(String missionId, String flag) {
		
		AppActivity.Log("missionId="+missionId+"----flag = "+flag);
		try {
			// flag selects begin, completion or failure of the mission, and each case also sends a
			// parameterless event whose name embeds missionId. For example missionId "5" with flag
			// "35" completes mission "5" and sends "关卡胜利level_5". Any other flag does nothing, and
			// a non-numeric flag throws and is caught.
			if(Integer.valueOf(flag) == 34) {
				TDGAMission.onBegin(missionId);   // 关卡进入
				TalkingDataGA.onEvent("关卡进入level_"+missionId, null);
				AppActivity.Log("关卡进入level_"+missionId);
			}else if(Integer.valueOf(flag) == 35) {
				TDGAMission.onCompleted(missionId);  // 关卡胜利
				TalkingDataGA.onEvent("关卡胜利level_"+missionId, null);
				AppActivity.Log("关卡胜利level_"+missionId);
			}else if(Integer.valueOf(flag) == 36) {
				// The failure reason sent is missionId followed by " faild".
				TDGAMission.onFailed(missionId, missionId+" faild");   // 关卡失败
				TalkingDataGA.onEvent("关卡失败level_"+missionId, null);   // 关卡失败
				AppActivity.Log("关卡失败level_"+missionId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//用户付费统计(道具ID--道具个数--所需游戏币)
	public static void talkingDataOnPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
		// Unlike the event methods, this call and the ones below have no try, so SDK exceptions
		// reach the caller.
		TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
	}
	
	//用户道具使用统计(使用的道具ID--使用道具的个数)
	public static void talkingDataOnUse(String item, int itemNumber) {
		TDGAItem.onUse(item, itemNumber);
	}
	
	//记录用户获赠游戏币
	public static void talkingDataOnReward(double virtualCurrencyAmount, String reason) {
		TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
	}
	
	//iap充值接口
	public static void setOrderId(String orderId, String iapId, double currencyAmount, 
			String currencyType, double virtualCurrencyAmount, String paymentType) {
		// All six values are passed unchanged to the SDK charge request.
		TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
	}
	 
	//创建订单号
	public static String prouductOrder() {
		// The order id is the current time in milliseconds since the epoch, written as a decimal
		// string.
		return String.valueOf(System.currentTimeMillis());
	}
	
	//上传帐户信息
    public static void setAccount(String accountId, Context context) {
        String id = accountId;
        if (accountId == null) {
        	// Only a null accountId is replaced with the device id for the given context; any
        	// other value is used as given.
        	id = TalkingDataGA.getDeviceId(context);
        }
        TDGAAccount.setAccount(id);
    }
    
    //统计事件 eventId:统计id parameters:统计参数
    public static void onEvent(String eventId, Map<String, Object> parameters) {
        // parameters are passed through unchanged, unlike talkingDataEvent, which builds its map
        // from the id range.
        TalkingDataGA.onEvent(eventId, parameters);
    }
		
}
