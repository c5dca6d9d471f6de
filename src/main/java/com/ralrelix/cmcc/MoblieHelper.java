/*
 * Bridges the game's Lua code to the GameInterface billing SDK. init must run first: it stores the
 * activity and builds the single shared pay callback. onPay keeps the Lua function handle, then
 * either reports success at once for an already activated item or starts billing, whose result
 * arrives through that callback. payCallBackToLua posts the result code to the GL thread, calls
 * the stored Lua function, releases it and clears the handle, so one handle is held at a time.
 * exit shows the SDK exit dialog and ends the process when the player confirms.
 */
package com.ralrelix.cmcc;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import java.util.HashSet;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class MoblieHelper {

	/**
	 * init adds the Integer 101; being a set, repeated init calls leave it with that one entry.
	 */
	public static HashSet limitBuyIds = new HashSet();
	private static AppActivity instance_ = null;
	
	private static GameInterface.IPayCallback payCallback = null;
	/**
	 * Lua function handle set by onPay and released after one callback; 0 means none is held.
	 */
	private static int        payCallReturnToLua = 0;
	/**
	 * Result codes reach Lua as decimal strings, e.g. PAY_CANCEL arrives as "3".
	 */
	public final static int  PAY_SUCCESS = 0;
	public final static int  PAY_LIMIT = 1;
	public final static int  PAY_FAILURE = 2;
	public final static int  PAY_CANCEL  = 3;
	public final static int  PAY_TIMEOUT = 4;

	public static void init(AppActivity activity){
		limitBuyIds.add(101);
		
		instance_ = activity;
		payCallback = new GameInterface.IPayCallback(){

		    @Override
		    public void onResult(int resultCode, String billingIndex, Object obj) {
		        
		        switch (resultCode) {
		           case 1:// 计费成功
		               
		        	   // On resultCode 1, an obj whose text is "10" is reported as PAY_TIMEOUT;
		        	   // any other obj is reported as PAY_SUCCESS.
		        	   if( "10".equals(obj.toString()) ){
		        		   payCallBackToLua( PAY_TIMEOUT );
		        	   }
		        	   else{
		        		   payCallBackToLua( PAY_SUCCESS );  
		        	   }
		               
		               
		               break;
		   
		           case 2:// 计费失败
		        	   payCallBackToLua( PAY_FAILURE );
		        	   break;
		           // Every code other than 1 or 2 is reported as PAY_CANCEL.
		           default:// 计费取消
		        	   payCallBackToLua( PAY_CANCEL );
		               break;
		        }
		    }
		};
		
		Log.d( "init","moblieHelper init ok..." );
	}
	
	public static boolean isMusicEnable() {
		return GameInterface.isMusicEnabled();	
	}
	

	public static void onPay(String buyId,int LuaCallBack)
	{
		payCallReturnToLua = LuaCallBack;
		Log.d("onPay","on pay1");
		Log.d("onPay","on pay2..." + buyId);
		// An item the SDK already marks as activated skips billing and is answered with
		// PAY_SUCCESS straight away.
		if(GameInterface.getActivateFlag(buyId)){
			Log.d("onPay","on pay4");
			payCallBackToLua( PAY_SUCCESS );
		}
		else{
			Log.d("onPay","on pay5");
			GameInterface.doBilling(AppActivity.getContext(), true, true, buyId, null, payCallback);
		}
	}
	
	public static void exit() {
		GameInterface.exit(AppActivity.getContext(), new GameInterface.GameExitCallback() {

            @Override
            public void onConfirmExit() {                          
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            
            @Override
            public void onCancelExit() {                            
            }
        });
	}
	
	 /**
	  * The Lua call is posted to the GL thread, where the Cocos2d-x Lua state runs, instead of
	  * running on the SDK's callback thread.
	  */
	 private static void payCallBackToLua(int result_)
	 {
		 Log.d("dddd",""+result_);
		 final String result = Integer.toString(result_);
		 Log.d("dddd",result);
		 instance_.runOnGLThread(new Runnable() { 
		        @Override  
		        public void run() {
		        	Log.d("luajc","pay callback !!!" + result);
		        	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payCallReturnToLua,result);
		        	Cocos2dxLuaJavaBridge.releaseLuaFunction(payCallReturnToLua);
		        	// Cleared after release so that a later callback cannot call or release the
		        	// freed handle again.
		        	payCallReturnToLua = 0;
		        } 
		    }); 
	 }
}
