/*
 * Adapts the activity's runOnGLThread to CommonGLQueueMessage, so SDK helpers can queue Runnables
 * onto the game's GL thread.
 */
package kr.co.sysavan.surpriseegg;

import kr.co.sysavan.ssgamelib.CommonGLQueueMessage;

class GLThreadRunner implements CommonGLQueueMessage {
    final BaseGameActivity activity;

    GLThreadRunner(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run(Runnable r) {
        activity.runOnGLThread(r);
    }
}
