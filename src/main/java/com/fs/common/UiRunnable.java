/*
 * Runs the wrapped task on the handler's thread and logs any Exception under the tag runOnUIThread
 * instead of letting it reach the looper.
 */
package com.fs.common;

import android.util.Log;

/**
 * UI线程任务封装，用于捕获{@link Runnable}任务的异常
 *
 */
final class UiRunnable implements Runnable {

	private final Runnable runnable;
	
	UiRunnable(Runnable task) {
		runnable = task;
	}

	@Override
	public final void run() {
		try {
			runnable.run();
		} catch (Exception e) {
			Log.e("runOnUIThread", "error", e);
		}
	}

}
