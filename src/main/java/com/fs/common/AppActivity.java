/*
 * Keeps this activity and a Handler bound to the main looper in AppContext's static fields.
 */
package com.fs.common;

import android.os.Bundle;
import android.os.Handler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppContext.activity = this;
		AppContext.handler = new Handler();
	}
}
