/*
 * Defers one channel.pay call: the channel and both ids are fixed at construction, and every run
 * repeats the same call.
 */
package com.fs.common.pay;

final class PayTask implements Runnable {

	private final PayChannel channel;
	private final String productId;
	private final String orderId;

	PayTask(PayChannel channel, String productId, String orderId) {
		this.channel = channel;
		this.productId = productId;
		this.orderId = orderId;
	}

	@Override
	public final void run() {
		channel.pay(productId, orderId);
	}

}
