/*
 * load checks a file asynchronously and reports the result through the handler; play later
 * prepares a new MediaPlayer synchronously from the stored path. Sample and stream ids count up
 * from 1, so 0 is free to mean failure.
 */
package kr.co.sysavan.soundpoolcompat;

import android.media.MediaPlayer;
import android.os.Looper;
import android.util.SparseArray;

/**
 * A sound pool on MediaPlayer. A loaded sample keeps its path, and each play starts a stream on a
 * player of its own. AudioPoolHandler tells the load listener (message 1) and ends a stream whose
 * playing is over (message 2).
 */
public class AudioPool {

	public interface OnLoadCompleteListener {
		void onLoadComplete(AudioPool pool, int sampleId, int status);
	}

	static boolean DEBUG = false;

	final Object listenerLock = new Object();
	OnLoadCompleteListener onLoadCompleteListener;

	private final AudioPoolHandler handler;
	private final SparseArray<String> samples = new SparseArray<String>();
	private final SparseArray<MediaPlayer> streams = new SparseArray<MediaPlayer>();
	private int nextSampleId = 1;
	private int nextStreamId = 1;

	public AudioPool() {
		Looper looper = Looper.myLooper();
		// Messages, and so listener callbacks, are handled on the constructing thread's looper, or
		// on the main looper when that thread has none.
		handler = new AudioPoolHandler(this, looper != null ? looper : Looper.getMainLooper());
	}

	public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
		synchronized (listenerLock) {
			onLoadCompleteListener = listener;
		}
	}

	public int load(final String path) {
		final int sampleId = nextSampleId++;
		MediaPlayer player = new MediaPlayer();
		// The prepared player only checks that the file loads and is released at once; play builds
		// its own player, so a sample is registered only after a successful prepare.
		player.setOnPreparedListener(mp -> {
			mp.release();
			samples.put(sampleId, path);
			handler.obtainMessage(1, sampleId, 0).sendToTarget();
		});
		player.setOnErrorListener((mp, what, extra) -> {
			mp.release();
			handler.obtainMessage(1, sampleId, 1).sendToTarget();
			// Returning true marks the error as handled, so MediaPlayer does not follow it with a
			// completion callback.
			return true;
		});
		try {
			player.setDataSource(path);
			player.prepareAsync();
		} catch (Exception e) {
			player.release();
			// Status 1 also covers a bad path, because setDataSource throws before any prepare
			// starts.
			handler.obtainMessage(1, sampleId, 1).sendToTarget();
		}
		return sampleId;
	}

	/**
	 * Gives the new stream's id, or 0 when the sample is not loaded.
	 */
	public int play(final int sampleId) {
		String path = samples.get(sampleId);
		if (path == null)
			return 0;
		final int streamId = nextStreamId++;
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(path);
			// prepare blocks the calling thread; on failure the player is released and 0 is
			// returned, the same as for a sample that is not loaded.
			player.prepare();
		} catch (Exception e) {
			player.release();
			return 0;
		}
		player.setOnCompletionListener(mp -> handler.obtainMessage(2, streamId, sampleId).sendToTarget());
		streams.put(streamId, player);
		player.start();
		return streamId;
	}

	static void onStreamPlayEnd(AudioPool pool, int streamId, int sampleId) {
		MediaPlayer player = pool.streams.get(streamId);
		// A stream that was already removed gives null, and its end message is ignored.
		if (player != null) {
			player.release();
			pool.streams.remove(streamId);
		}
	}
}
