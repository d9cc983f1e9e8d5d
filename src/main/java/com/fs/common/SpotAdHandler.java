package com.fs.common;

import android.os.Handler;
import android.os.Message;

final class SpotAdHandler extends Handler {
	
	final ShowAdTask outer;
	
	SpotAdHandler(ShowAdTask owner) {
		this.outer = owner;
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
