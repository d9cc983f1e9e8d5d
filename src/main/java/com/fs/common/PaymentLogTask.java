/*
 * Logs a successful payment in RMB; the amount string is parsed with Double.valueOf, so "10"
 * records 10.0 and a non-numeric amount throws before anything is logged.
 */
package com.fs.common;

import com.dataeye.DCVirtualCurrency;

final class PaymentLogTask implements Runnable {

	private final String amount;
	private final String payChannel;
	
	PaymentLogTask(String amount, String payChannel) {
		this.amount = amount;
		this.payChannel = payChannel;
	}

	@Override
	public final void run() {
		DCVirtualCurrency.paymentSuccess(Double.valueOf(amount), "RMB", this.payChannel);
	}

}
