/*
 * Routes a payment request to a channel chosen by its numeric code and reports failures back to
 * Lua.
 */
package com.fs.common.pay;

import com.fs.common.AppContext;
import com.fs.common.SignatureUtil;

public final class PayDispatcher {
	
	private static PayChannel getPayChannel(String payChannel) {
		PayChannel pc = null;
		// A code that fails to parse stays 0 and, like any code other than 1, yields no channel,
		// so pay reports a failure.
		int pcId = 0;
		try {
			pcId = Integer.parseInt(payChannel);
		} catch (Exception e) {
			e.printStackTrace();
		}

		switch (pcId) {
		case 1:
			pc = new SkyPayChannel();
			break;
		}
		return pc;
	}
	
	static void notifyChargeFail(String orderId, String reason) {
		// Sent as "<signature md5>|<orderId>|<reason>" to the Lua onChargeFailNotify callback on
		// the GL thread.
		String data = SignatureUtil.getSignatureMd5() + "|" + orderId + "|" + reason;
		AppContext.postCallback("onChargeFailNotify", data);
	}

	public static void pay(String payChannel, String productId, String orderId) {
		PayChannel pc = getPayChannel(payChannel);
		if(pc != null) {
			AppContext.postRunnable(new PayTask(pc, productId, orderId));
		} else {
			notifyChargeFail(orderId, "无效的支付渠道");
		}
	}
}
