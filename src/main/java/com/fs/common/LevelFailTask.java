/*
 * Records a level failure, passing its id and reason to DCLevels.fail unchanged.
 */
package com.fs.common;

import com.dataeye.plugin.DCLevels;

final class LevelFailTask implements Runnable {
	private final String levelId;
	private final String reason;
	
	LevelFailTask(String levelId, String reason) {
		this.levelId = levelId;
		this.reason = reason;
	}

	@Override
	public final void run() {
		DCLevels.fail(levelId, reason);
	}

}
