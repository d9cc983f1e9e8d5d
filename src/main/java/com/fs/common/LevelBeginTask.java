/*
 * Records a level start; the level id arrives as text and is parsed to an int, so "12" logs level
 * 12 and a non-numeric id throws NumberFormatException.
 */
package com.fs.common;

import com.dataeye.plugin.DCLevels;

final class LevelBeginTask implements Runnable {

	private final String levelId;
	private final String levelName;
	
	LevelBeginTask(String levelId, String levelName) {
		this.levelId = levelId;
		this.levelName = levelName;
	}

	@Override
	public final void run() {
		DCLevels.begin(Integer.parseInt(levelId), levelName);
	}
}
