/*
 * Kinds of store item; refreshItems restores stored purchases only for SINGLE_PERMANENCY_ITEM.
 */
package kr.co.sysavan.purchase;

public enum ItemType {
	SINGLE_PERMANENCY_ITEM, COUNTABLE_ITEM
}
