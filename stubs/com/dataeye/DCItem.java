// Stand-in for the DataEye analytics SDK: records each call in the Android log.
package com.dataeye;

import android.util.Log;

public class DCItem {

	public static void buy(String itemId, String itemType, int itemCount, long virtualCurrency, String currencyType, String consumePoint) {
		Log.i("DataEye", "DCItem.buy " + itemId + " " + itemType + " " + itemCount + " " + virtualCurrency + " " + currencyType + " " + consumePoint);
	}
}
