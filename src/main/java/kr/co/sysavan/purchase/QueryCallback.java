/*
 * Receives the outcome of queryItems: a success flag and the store's item infos.
 */
package kr.co.sysavan.purchase;

import java.util.Collection;

public interface QueryCallback {
	/**
	 * itemInfos holds StoreItemInfo.
	 */
	void onQueryResult(boolean success, Collection itemInfos);
}
