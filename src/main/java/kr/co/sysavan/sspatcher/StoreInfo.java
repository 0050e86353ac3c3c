/*
 * fromCmsId keeps the text after the last '_', so "app_main" gives "main"; with no '_' lastIndexOf
 * returns -1 and the whole id is kept.
 */
package kr.co.sysavan.sspatcher;

/**
 * The store that a build is published to, named by the last "_"-separated part of its cmsid.
 */
public class StoreInfo {
	final String name;

	StoreInfo(String name) {
		this.name = name;
	}

	public static StoreInfo fromCmsId(String cmsId) {
		return new StoreInfo(cmsId.substring(cmsId.lastIndexOf('_') + 1));
	}

	public static String getPublishStore(StoreInfo storeInfo) {
		return storeInfo.name;
	}
}
