/*
 * Logs an item purchase; the count only goes into a label (a count of 1 gives "计费1"), while every
 * other argument is fixed.
 */
package com.fs.common;

import com.dataeye.DCItem;

final class PayItemLogTask implements Runnable {
	private final String itemName;
	private final int itemCount;
	
	PayItemLogTask(String itemName, int itemCount) {
		this.itemName = itemName;
		this.itemCount = itemCount;
	}

	@Override
	public final void run() {
		DCItem.buy(itemName, "计费" + itemCount, 1, 1L, "1", "1");
	}

}
