// Stand-in for the SkyPay SDK's event record: upload writes the event and its fields to the Android log.
package com.skymobi.pay.sdk.normal.zimon.event;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordEvent {

	private final String eventId;
	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	public RecordEvent(String eventId) {
		this.eventId = eventId;
	}

	public void put(String key, String value) {
		fields.put(key, value);
	}

	public void upload(Context context) {
		Log.i("RecordEvent", "upload " + eventId + " " + fields);
	}
}
