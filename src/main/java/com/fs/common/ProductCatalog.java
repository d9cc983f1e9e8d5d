/*
 * Item ids run "1" to "7", so an id's index equals its numeric value; matching is exact, so "01",
 * "8" or null give 0.
 */
package com.fs.common;

/**
 * 计费商品目录
 *
 */
public final class ProductCatalog {

	private static final String[] itemIds = { "1", "2", "3", "4", "5", "6", "7" };

	/**
	 * 取商品序号（从1开始），无效商品返回0
	 */
	public static int getIndex(String itemId) {
		for (int i = 0; i < itemIds.length; i++) {
			if (itemIds[i].equals(itemId)) {
				return i + 1;
			}
		}
		return 0;
	}
}
