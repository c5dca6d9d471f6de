// Stand-in for the cocos2d-x engine's Cocos2dxLuaJavaBridge; the engine and its Lua VM are not rebuilt
// here. Each call is written to the Android log, so a run shows what the game's Lua receives.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	/**
	 * Returns nothing here; cocos2d-x's native version returns an int.
	 */
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "callLuaFunctionWithString " + luaFunctionId + " " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "releaseLuaFunction " + luaFunctionId);
	}
}
