/*
 * Holds the game activity and a Handler in static fields that every other helper here reads, and
 * offers small lookups on them plus two ways to schedule work. postRunnable sends a task to the
 * handler's thread, wrapped in UiRunnable so its exceptions are logged. postCallback goes one hop
 * further, from the handler's thread onto the GL thread. Both fields must be assigned before any
 * method here is called, or the call throws a NullPointerException.
 */
package com.fs.common;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.telephony.TelephonyManager;

import java.io.InputStream;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏应用上下文
 *
 */
public final class AppContext {
	
	public static Cocos2dxActivity activity;
	
	public static Handler handler;

	/**
	 * 取当前应用版本号
	 */
	public static int getVersionCode() {
		 // Stays 0 when the package lookup throws NameNotFoundException.
		 int versionCode = 0;
		 PackageInfo packInfo;
		 try {
			packInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(),0);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	public static String readAsset(String assetFileName) {
		String ret = "";
		try (InputStream inputStream = activity.getResources().getAssets().open(assetFileName)) {
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			ret = new String(buffer, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static void postRunnable(Runnable r)
	{
		handler.post(new UiRunnable(r));
	}
	
	public static void postCallback(String callbackName, String data)
	{
		CallbackTask ct = new CallbackTask(callbackName, data);
		// This takes two hops: the handler runs GlRunnable, which then queues the callback task on
		// the GL thread.
		handler.post(new GlRunnable(ct));
	}
	
	public static String getSubscriberId2()
	{
		String s = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			s = telephonyManager.getSubscriberId();		
			// A null from the service and any exception, such as a missing permission, both yield
			// an empty string.
			if(s == null)
			{
				s = "";
			}
		} catch (Exception e) {
			s = "";
		}
		return s;
	}
	
	public static String getTopActivityName()
	{
		String name = "";
		try {			
			ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);

			if(taskInfos != null)
			{
				ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(0);
				ComponentName top = taskInfo.topActivity;
				name = top.getClassName();
			}
			else {
				name = "";
			}
		} catch (Exception e) {
			name = "";
		}
		return name;
	}
}
