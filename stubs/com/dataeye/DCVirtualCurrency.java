// Stand-in for the DataEye analytics SDK: records each call in the Android log.
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {

	public static void paymentSuccess(double amount, String currencyType, String paymentType) {
		Log.i("DataEye", "DCVirtualCurrency.paymentSuccess " + amount + " " + currencyType + " " + paymentType);
	}
}
