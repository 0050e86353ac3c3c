/*
 * The host implements this; the bridge classes keep the instance that it passes to their
 * setQueueMessage.
 */
package kr.co.sysavan.ssgamelib;

/**
 * Queues a bridge callback to the game's GL thread.
 */
public interface CommonGLQueueMessage {
    void run(Runnable r);
}
