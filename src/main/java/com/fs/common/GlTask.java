/*
 * Executes a task on the GL thread and logs any Exception it throws under the tag runOnGLThread
 * rather than letting it propagate.
 */
package com.fs.common;

import android.util.Log;

final class GlTask implements Runnable {
	
	final GlRunnable owner;
	private final Runnable runnable;
	
	GlTask(GlRunnable owner, Runnable task) {
		this.owner = owner;
		runnable = task;
	}		
	
	@Override
	public final void run() {
		try {
			runnable.run();
		} catch (Exception e) {
			Log.e("runOnGLThread", "error", e);
		}
	}

}
