/*
 * A public, mutable stream limit the game can raise.
 */
package org.cocos2dx.lib;

/** Stand-in for the cocos2d-x sound engine: only the stream limit that the game sets. */
public class Cocos2dxSound {
    public static int MAX_SIMULTANEOUS_STREAMS_DEFAULT = 5;
}
