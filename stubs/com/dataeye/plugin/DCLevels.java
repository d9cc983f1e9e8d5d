// Stand-in for the DataEye analytics SDK's level plugin: records each call in the Android log.
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {

	public static void begin(int levelId, String levelName) {
		Log.i("DataEye", "DCLevels.begin " + levelId + " " + levelName);
	}

	public static void complete(String levelId) {
		Log.i("DataEye", "DCLevels.complete " + levelId);
	}

	public static void fail(String levelId, String failReason) {
		Log.i("DataEye", "DCLevels.fail " + levelId + " " + failReason);
	}
}
