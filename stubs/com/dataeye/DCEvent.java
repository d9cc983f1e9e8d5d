// Stand-in for the DataEye analytics SDK: records each call in the Android log.
package com.dataeye;

import android.util.Log;

public class DCEvent {

	public static void onEvent(String eventId, String value) {
		Log.i("DataEye", "DCEvent.onEvent " + eventId + " " + value);
	}
}
