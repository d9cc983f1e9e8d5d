/*
 * When run, passes one fixed string to a Lua global function named at construction, through the
 * cocos2d-x bridge.
 */
package com.fs.common;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

final class CallbackTask implements Runnable {

	private final String callbackName;
	private final String data;

	CallbackTask(String callbackName, String data) {
		this.callbackName = callbackName;
		this.data = data;
	}

	@Override
	public final void run() {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(callbackName, data);
	}

}
