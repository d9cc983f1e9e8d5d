/*
 * Static methods called from Lua through the Cocos2d-x bridge. They report the storage directory
 * back to a Lua callback and shut the process down after sending exit records. They also hand
 * payment and ad requests on to other classes.
 */
package com.fs.common;

import android.os.Environment;

import com.dataeye.DCAgent;
import com.fs.common.pay.PayDispatcher;
import com.skymobi.pay.sdk.normal.zimon.event.RecordEvent;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * 供lua调用的原生支持方法类
 *
 */
public class NativeFunc {
	
	/**
	 * 读取SD卡状态并获取目录路径
	 * @param callbackId 回调函数id
	 */
	public static void checkSDCard(int callbackId) {
		// Stays empty when external storage is not mounted, so Lua receives "" in that case.
		String path = "";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String sdcardDir = Environment.getExternalStorageDirectory().getAbsolutePath();
			path = sdcardDir + "/" + AppContext.activity.getPackageName() + "/";
			File file = new File(path);
			if (!file.exists()) 
				file.mkdirs();
		}
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, path);
		// The Lua function reference is released right after its single call, so the same
		// callbackId can't be invoked again.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
	}
	
	/**
	 * 结束游戏进程（释放资源）
	 */
	public static void kill() {
		// SDK记录退出日志
        RecordEvent eventRecord = new RecordEvent("1");
        eventRecord.put("action", "2");
        eventRecord.upload(AppContext.activity);
		// DataEye通知结束进程
		DCAgent.onKillProcessOrExit();
		// 结束进程
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	public static void pay(String channelCode, String productId, String orderId)
	{
		PayDispatcher.pay(channelCode, productId, orderId);
	}
	
	public static void showAD()
	{
		AppContext.postRunnable(new ShowAdTask());
	}
}
