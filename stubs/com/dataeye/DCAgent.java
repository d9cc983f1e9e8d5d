// Stand-in for the DataEye analytics SDK: records each call in the Android log.
package com.dataeye;

import android.util.Log;

public class DCAgent {

	public static void onKillProcessOrExit() {
		Log.i("DataEye", "DCAgent.onKillProcessOrExit");
	}
}
