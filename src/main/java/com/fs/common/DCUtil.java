/*
 * Entry points for analytics logging: each method wraps its arguments in a task and posts it
 * through AppContext.postRunnable. The library call therefore runs on the handler's thread, and
 * any exception it throws, such as one from a non-numeric level id, is logged by UiRunnable
 * instead of propagating.
 */
package com.fs.common;

/**
 * Dataeye工具类
 *
 */
public class DCUtil {

	public static void logActBegin(String levelId, String levelName)
	{
		AppContext.postRunnable(new LevelBeginTask(levelId, levelName));
	}
	
	public static void logActComplete(String levelId)
	{
		AppContext.postRunnable(new LevelCompleteTask(levelId));
	}
	
	public static void logActFail(String levelId, String reason)
	{
		AppContext.postRunnable(new LevelFailTask(levelId, reason));
	}
	
	public static void logInput(String eventValue)
	{
		AppContext.postRunnable(new EventLogTask(eventValue));
	}
	
	public static void logPay(String cash, String paymentType)
	{
		AppContext.postRunnable(new PaymentLogTask(cash, paymentType));
	}
	
	public static void logPayItem(String itemName, int itemCount)
	{
		AppContext.postRunnable(new PayItemLogTask(itemName, itemCount));
	}
}
