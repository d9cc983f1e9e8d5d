// Stand-in for the cocos2d-x Lua-Java bridge: no Lua VM, each call is written to the Android log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	private static final String TAG = "Cocos2dxLuaJavaBridge";

	/**
	 * cocos2d-x declares these native, returning int; the stub's return nothing and only log.
	 */
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "callLuaFunctionWithString " + luaFunctionId + " " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "releaseLuaFunction " + luaFunctionId);
	}

	public static void callLuaGlobalFunctionWithString(String functionName, String value) {
		Log.i(TAG, "callLuaGlobalFunctionWithString " + functionName + " " + value);
	}
}
