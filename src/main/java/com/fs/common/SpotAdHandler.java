/*
 * Handles result messages from the spot ad call; codes 2001 and 2002 are matched, but neither
 * leads to any action.
 */
package com.fs.common;

import android.os.Handler;
import android.os.Message;

final class SpotAdHandler extends Handler {
	
	final ShowAdTask owner;
	
	SpotAdHandler(ShowAdTask owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what) {
		case 2001:
			break;
		case 2002:
			break;
		}
	}
}
