/*
 * Runs on the handler's thread and forwards its task to the GL thread inside a GlTask.
 */
package com.fs.common;

/**
 * GL调用任务封装
 *
 */
final class GlRunnable implements Runnable {
	private final Runnable runnable;
	
	GlRunnable(Runnable task) {
		runnable = task;
	}

	@Override
	public final void run() {
		AppContext.activity.runOnGLThread(new GlTask(this, runnable));
	}

}
