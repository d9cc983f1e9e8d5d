/*
 * Asks the ad entry point to show a spot ad, with a SpotAdHandler receiving its result messages.
 */
package com.fs.common;

import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

final class ShowAdTask implements Runnable {
	
	@Override
	public final void run() {
		EpsEntry.getInstance().showSpotAdv(AppContext.activity, new SpotAdHandler(this));
 	}
}
