/*
 * Parses the payment SDK's result string and turns it into a Lua success or failure callback plus
 * analytics records. It reads orderId, itemIndex, prices and itemNames from the SkyPayChannel it
 * was built with, so those fields must be set before the SDK replies. PayDispatcher builds a fresh
 * channel for each purchase, so a second order does not overwrite them.
 */
package com.fs.common.pay;

import android.os.Handler;
import android.os.Message;

import com.fs.common.AppContext;
import com.fs.common.DCUtil;
import com.fs.common.SignatureUtil;

import java.util.HashMap;
import java.util.Map;

final class PayHandler extends Handler {

	final SkyPayChannel channel;

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1000:
			String results = (String) msg.obj;
			Map<String, String> all = new HashMap<String, String>();
			System.out.println(results);

			// Splitting on & or = gives alternating keys and values, so
			// "msg_code=100&pay_status=102" becomes [msg_code, 100, pay_status, 102], which the
			// loop pairs back up.
			String[] params = results.split("&|=");

			for (int i = 0; i < params.length; i += 2) {
				all.put(params[i], params[i + 1]);
			}

			int msgCode = Integer.parseInt(all.get("msg_code"));

			if (msgCode == 100) { // 返回支付状态
				// A code of 100 without pay_status produces no callback at all.
				if (all.get("pay_status") != null) {
					int stateCode = Integer.parseInt(all.get("pay_status"));
					int errorCode = 0;
					if (all.get("error_code") != null) {
						errorCode = Integer.parseInt(all.get("error_code"));
					}

					if (stateCode == 102) { // 支付成功
						String data = SignatureUtil.getSignatureMd5() + "|" + channel.orderId;
						AppContext.postCallback("onChargeOKNotify", data);
						
						// Integer division of the price in fen: 1000 gives "10" and 600 gives "6".
						String cash = "" + channel.prices[channel.itemIndex] / 100;
						DCUtil.logPay(cash, "skyPay");
						String itemName = channel.itemNames[channel.itemIndex];
						DCUtil.logPayItem(itemName, 1);

					} else { // 支付失败
						PayDispatcher.notifyChargeFail(channel.orderId, "付费失败！原因：" + errorCode);
					}
				}
			} else { // 支付失败
				int errorCode = all.get("error_code") != null ? Integer.parseInt(all.get("error_code")) : 0;
				PayDispatcher.notifyChargeFail(channel.orderId, "付费失败！原因：" + errorCode);
			}
			break;
		}
	}

	PayHandler(SkyPayChannel channel) {
		this.channel = channel;
	}	
}
