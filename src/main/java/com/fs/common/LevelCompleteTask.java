/*
 * Records a level completion, passing the level id through as a string without parsing it.
 */
package com.fs.common;

import com.dataeye.plugin.DCLevels;

final class LevelCompleteTask implements Runnable {
	
	private final String levelId;
	
	LevelCompleteTask(String levelId) {
		this.levelId = levelId;
	}
	
	@Override
	public final void run() {
		DCLevels.complete(levelId);
	}
}
