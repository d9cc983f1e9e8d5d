// Stand-in for the SkyPay SDK's order signer: builds the order string from the values set on it, signed with an MD5 of it and the merchant password.
package com.skymobi.pay.sdk.normal.zimon.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SkyPaySignerInfo {

	private final Map<String, String> values = new LinkedHashMap<String, String>();
	private String merchantPasswd = "";

	public void setMerchantPasswd(String merchantPasswd) {
		this.merchantPasswd = merchantPasswd;
	}

	public void setMerchantId(String merchantId) {
		values.put("merchantId", merchantId);
	}

	public void setAppId(String appId) {
		values.put("appId", appId);
	}

	public void setAppName(String appName) {
		values.put("appName", appName);
	}

	public void setAppVersion(String appVersion) {
		values.put("appVersion", appVersion);
	}

	public void setPayType(String payType) {
		values.put("payType", payType);
	}

	public void setPrice(String price) {
		values.put("price", price);
	}

	public void setOrderId(String orderId) {
		values.put("orderId", orderId);
	}

	public String getOrderString() {
		StringBuilder order = new StringBuilder();
		for (Map.Entry<String, String> value : values.entrySet()) {
			order.append(value.getKey()).append('=').append(value.getValue()).append('&');
		}
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest((order + merchantPasswd).getBytes(StandardCharsets.UTF_8));
			return order + "merchantSign=" + String.format("%032x", new BigInteger(1, md5));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
