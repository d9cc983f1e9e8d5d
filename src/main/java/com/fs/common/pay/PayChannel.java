/*
 * One payment method, started with a product id and an order id.
 */
package com.fs.common.pay;

interface PayChannel {

	void pay(String itemId, String orderId);
}
