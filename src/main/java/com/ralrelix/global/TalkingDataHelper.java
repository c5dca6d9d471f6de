/*
 * Wraps TalkingData game-analytics calls in static methods for the game. init must run first: it
 * starts the SDK with APP_ID and CHANNEL_ID and keeps the activity that onResume and onPause pass
 * on. TD_Login picks the account id, using the device id when uid is "0" or empty, and stores it
 * in accountId_. The charge methods prefix that id to order ids, so login should come before them.
 * The mission, reward and item methods hand their arguments straight to the SDK.
 */
package com.ralrelix.global;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAAccount.AccountType;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.ralrelix.cmcc.AppActivity;

public class TalkingDataHelper {
	private static AppActivity instance_ = null;
	
	private static TDGAAccount account = null;
	/**
	 * Set only by TD_Login; stays null until then, so a charge sent before login gets the prefix
	 * "null-".
	 */
	private static String accountId_ = null;
	private static String	APP_ID	 = "YOUR_TALKINGDATA_APP_ID";
	private static String	CHANNEL_ID = "ONLY_STATIC";

	public static void init(AppActivity activity){
		
		instance_ = activity;
		TalkingDataGA.init(AppActivity.getContext(), APP_ID, CHANNEL_ID);
	}
	
	/**
	 * Both lifecycle methods pass the activity stored by init, so they depend on init having run.
	 */
	public static void onResume(){
		TalkingDataGA.onResume(instance_);
	}
	
	public static void onPause(){
		TalkingDataGA.onPause(instance_);
	}
	
	public static void TD_Login(String uid){
		
		accountId_= uid;
		// "0" and "" both count as no user id and are replaced by the device id; a null uid passes
		// neither test and goes to setAccount unchanged.
		if( "0".equals(accountId_) || "".equals(accountId_)){
		
			accountId_ = TalkingDataGA.getDeviceId(AppActivity.getContext());
		}
		account = TDGAAccount.setAccount(accountId_);
		// This overload always sets the anonymous type; both overloads fix the server to "ZH-01"
		// and the name to "ANONYMOUS".
		account.setAccountType(AccountType.ANONYMOUS);// 设置用户名类型为匿名
		account.setGameServer("ZH-01");// 设置账户所在游戏区服
		account.setAccountName("ANONYMOUS");//玩家用户名
		
	}
	
	/**
	 * Same flow as the one-argument TD_Login, but the account type comes from the numeric type
	 * code.
	 */
	public static void TD_Login(String uid,int type){
		
		accountId_= uid;
		if( "0".equals(accountId_) || "".equals(accountId_)){
		
			accountId_ = TalkingDataGA.getDeviceId(AppActivity.getContext());
		}
		
		account = TDGAAccount.setAccount(accountId_);
		account.setAccountType( TD_getAccountType(type) );
		account.setGameServer("ZH-01");// 设置账户所在游戏区服
		account.setAccountName("ANONYMOUS");//玩家用户名
		
	}
	
	/**
	 * Codes 0 to 4 map to the named types and 101 to 110 to TYPE1 to TYPE10, e.g. 103 gives TYPE3;
	 * any other code, such as 5 or -1, falls back to ANONYMOUS.
	 */
	private static AccountType TD_getAccountType(int type)
	{
		   AccountType accountType;
		   switch(type)
		   {
		   case 0:
		       accountType = AccountType.ANONYMOUS;
		   break;
		   case 1:
			   accountType = AccountType.REGISTERED;
		   break;
		   case 2:
			   accountType = AccountType.SINA_WEIBO;
		   break;
		   case 3:
			   accountType = AccountType.QQ;
		   break;
		   case 4:
			   accountType = AccountType.ND91;
		   break;
		   case 101:
			   accountType = AccountType.TYPE1;
		   break;
		   case 102:
			   accountType = AccountType.TYPE2;
		   break;
		   case 103:
			   accountType = AccountType.TYPE3;
		   break;
		   case 104:
			   accountType = AccountType.TYPE4;
		   break;
		   case 105:
			   accountType = AccountType.TYPE5;
		   break;
		   case 106:
			   accountType = AccountType.TYPE6;
		   break;
		   case 107:
			   accountType = AccountType.TYPE7;
		   break;
		   case 108:
			   accountType = AccountType.TYPE8;
		   break;
		   case 109:
			   accountType = AccountType.TYPE9;
		   break;
		   case 110:
			   accountType = AccountType.TYPE10;
		   break;
		   default:
			   accountType = AccountType.ANONYMOUS;
		   }   
		   return accountType;
	}
	
	public static void TD_OnBegin(String missionId){
		
	    TDGAMission.onBegin(missionId);// missionId类型为String
	}
	
	public static void TD_OnCompleted(String missionId){
		
		TDGAMission.onCompleted(missionId);// missionId类型为String
	}
	
	public static void TD_OnFailed(String missionId,String cause){
		
		TDGAMission.onFailed(missionId, cause);// missionId类型为String，cause类型为String，任务失败的原因
	}
	
	public static void TD_OnChargeRequest(String orderId,String iapId,float currencyAmount,String paymentType){
		
		// With accountId_ "u1" and orderId "42" the SDK order id becomes "u1-42".
		TDGAVirtualCurrency.onChargeRequest( accountId_ + "-" + orderId , iapId, 	//订单ID，账户ID和订单号的组合字符串
				currencyAmount, 													 	//现金的数量
				"CNY", 																 	//货币类型
				0, 																		//虚拟币的数量
				paymentType); 															//充值渠道
	}
	
	/**
	 * The id is rebuilt the same way as in TD_OnChargeRequest, so it only matches the request if
	 * accountId_ has not changed in between, for example by another TD_Login.
	 */
	public static void TD_OnChargeSuccess(String orderId){
		
		TDGAVirtualCurrency.onChargeSuccess( accountId_ + "-" + orderId ); //订单ID		
	}
	
	/**
	 * Reward, purchase and use events carry no account prefix and go to the SDK unchanged.
	 */
	public static void TD_OnReward(float virtualCurrencyAmount,String reason){

		TDGAVirtualCurrency.onReward(virtualCurrencyAmount,reason);
	}
	
	public static void TD_OnPurchase(String item,int itemNumber, float priceInVirtualCurrency){

		TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
	}
	
	public static void TD_OnUse(String item,int itemNumber){
		
		TDGAItem.onUse(item, itemNumber);			
	}
}
