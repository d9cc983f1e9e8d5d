/*
 * Sends one analytics event with the fixed id "1" and the given value when run.
 */
package com.fs.common;

import com.dataeye.DCEvent;

final class EventLogTask implements Runnable {

	private final String eventValue;

	EventLogTask(String eventValue) {
		this.eventValue = eventValue;
	}

	@Override
	public final void run() {
		DCEvent.onEvent("1", eventValue);
	}

}
