/*
 * Computes the lowercase hex MD5 of the app's first signing certificate, which PayDispatcher and
 * PayHandler put at the front of their Lua notifications.
 */
package com.fs.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class SignatureUtil {
	
	/**
	 * Maps a 4-bit value from 0 to 15 to its lowercase hex character.
	 */
	private static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6',
		'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public static String getSignatureMd5() {
		String result = null;
		try {
			String packageName = AppContext.activity.getPackageName();
			PackageInfo packageInfo = AppContext.activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;
			// Only the first signature is hashed, even if the package has several.
			Signature signature = signatures[0];
			byte[] data = signature.toByteArray();
			byte[] md5 = md5(data);
			char[] chars = new char[md5.length * 2];
			int k = 0;
			for (int i = 0; i < md5.length; i++) {
				byte b = md5[i];
				// The mask after >>> drops the sign bits that a negative byte gains when promoted
				// to int: byte 0xA3 gives 'a' then '3', and a 16-byte digest gives 32 characters.
				chars[k++] = hexDigits[b >>> 4 & 0xf];
				chars[k++] = hexDigits[b & 0xf];
			}
			result = new String(chars);
		} catch (PackageManager.NameNotFoundException e) {}
		return result;
	}
	
	private static byte[] md5(byte[] data) {
		byte[] result = null;
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(data);
		} catch (Exception e) {
			return result;
		}
		result = messageDigest.digest();
		return result;
	}
}
