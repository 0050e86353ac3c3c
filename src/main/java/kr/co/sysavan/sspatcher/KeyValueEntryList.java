/*
 * A named ArrayList of KeyValueEntry that adds no behaviour of its own.
 */
package kr.co.sysavan.sspatcher;

import java.util.ArrayList;

public class KeyValueEntryList extends ArrayList<KeyValueEntry> {
}
