/*
 * Starts a purchase with the payment SDK. It maps a product id to a pay point, builds a signed
 * order string and the SDK URL, and launches the SDK with a PayHandler that later reports the
 * outcome. orderId and itemIndex are stored on the instance before startPay because the handler
 * reads them when the result arrives.
 */
package com.fs.common.pay;

import com.fs.common.AppContext;
import com.fs.common.ProductCatalog;
import com.skymobi.pay.sdk.normal.zimon.EpsEntry;
import com.skymobi.pay.sdk.normal.zimon.util.SkyPaySignerInfo;

public final class SkyPayChannel implements PayChannel {

	/**
	 * Read once at class load from the ZYF_ChannelID asset; it is an empty string if the asset
	 * can't be read.
	 */
	private static String channelId = AppContext
			.readAsset("ZYF_ChannelID");
	private static String payUrl = null;

	/**
	 * Only its length is used, as the upper bound on valid catalog indexes.
	 */
	private int itemIds[] = { 1, 2, 3, 4, 5, 6, 7 };
	int prices[] = { 1000, 1000, 1000, 600, 1000, 300, 1000 };

	String itemNames[] = { "新手大礼包", "加时30秒", "游戏复活", "提示道具礼包", "时间道具礼包", "重排道具礼包", "幸运抽奖" };

	private String descriptions[] = { "N.NN元马上领取,获得15个游戏道具", "N.NN元立即开始，下关游戏加时30秒",
			"N.NN元立刻复活，另外赠送3次复活机会", "N.NN元获得5个提示道具，再免费送5个", "N.NN元获得5个时间道具，再免费送5个",
			"N.NN元获得5个重排道具，再免费送5个", "N.NN元立即抽奖，超精彩奖品送不停" };

	int itemIndex;
	String orderId;

	@Override
	public final void pay(String itemId, String orderId) {
		this.itemIndex = ProductCatalog.getIndex(itemId);

		// ProductCatalog.getIndex is treated as 1-based with 0 meaning not found, so 0 and values
		// above 7 are rejected before orderId is stored.
		if (this.itemIndex == 0 || this.itemIndex > itemIds.length) {
			PayDispatcher.notifyChargeFail(orderId, "无效购买项");
			return;
		}

		// Converts to 0-based: a catalog index of 4 becomes 3, giving pay point "4", price 600 and
		// the fourth description.
		--this.itemIndex;
		this.orderId = orderId;
		EpsEntry epsEntry = EpsEntry.getInstance();
		// 版本号
		String appVersion = String.valueOf(AppContext.getVersionCode());
		// 计费点
		String payPointNum = String.valueOf(this.itemIndex + 1);
		// 价格
		String price = String.valueOf(prices[this.itemIndex]);
		// 获取签名加密信息

		String payOrderInfo = null;
		

		SkyPaySignerInfo paySignerInfo = new SkyPaySignerInfo();
		paySignerInfo.setMerchantPasswd("YOUR_MERCHANT_PASSWORD");
        paySignerInfo.setMerchantId("YOUR_MERCHANT_ID");
        paySignerInfo.setAppId("YOUR_APP_ID");
        paySignerInfo.setAppName("消灭星星2014");
		
		paySignerInfo.setAppVersion(appVersion);
		paySignerInfo.setPayType("1");
		// 价格,单位为分
		paySignerInfo.setPrice(price);
		// 订单号
		paySignerInfo.setOrderId(orderId);
		// 对计费参数进行签名
		payOrderInfo = paySignerInfo.getOrderString();
		// 计费描述
		String subName = descriptions[this.itemIndex];
		// 启动计费sdk url
		payUrl = "payMethod=sms&systemId=" + 300024 + "&channelId="
				+ channelId + "&payPointNum=" + payPointNum
				+ "&order_skipTip=true&gameType=2&orderDesc=" + subName + "&"
				+ payOrderInfo;

		// 调用计费sdk
		int result = epsEntry.startPay(AppContext.activity, payUrl, new PayHandler(this));

		// A nonzero return from startPay is reported to Lua as a failure right away, with the code
		// in the reason.
		if (result != 0) {
			PayDispatcher.notifyChargeFail(orderId, "启动SkyPay sdk失败：" + result);
		}

	}
}
