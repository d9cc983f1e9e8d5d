// Stand-in for the SkyPay billing and ad SDK: no billing or ad service; every pay it starts is answered unpaid.
package com.skymobi.pay.sdk.normal.zimon;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.regex.Pattern;

public class EpsEntry {

	private static final String TAG = "EpsEntry";
	private static final String[] REQUIRED = { "channelId", "payPointNum", "price", "orderId" };
	private static final EpsEntry instance = new EpsEntry();

	/** The answer to every pay started, in the SDK's key=value&key=value form. */
	public static String answer = "msg_code=100&pay_status=101&error_code=1";

	public static EpsEntry getInstance() {
		return instance;
	}

	/** Returns 0 and answers the handler with message 1000, or returns 1 when the pay URL lacks a required value. */
	public int startPay(Context context, String payUrl, Handler handler) {
		Log.i(TAG, "startPay " + payUrl);
		for (String key : REQUIRED) {
			if (!Pattern.compile("(^|&)" + key + "=[^&]").matcher(payUrl).find()) {
				return 1;
			}
		}
		handler.obtainMessage(1000, answer).sendToTarget();
		return 0;
	}

	public void showSpotAdv(Context context, Handler handler) {
		Log.i(TAG, "showSpotAdv " + handler.getClass().getSimpleName());
		handler.sendEmptyMessage(2002);
	}
}
