/*
 * Tests AudioPool against Robolectric's ShadowMediaPlayer. setUp registers SOUND's media info,
 * records every player that gets created and logs each load callback, checking that it names this
 * pool. Each test then advances the main looper by a fixed time, so load reports and playback
 * completion arrive at known points.
 */
package kr.co.sysavan.soundpoolcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPoolTest {

	private static final String SOUND = "/sdcard/pop.ogg";

	private final AudioPool pool = new AudioPool();
	/**
	 * Each entry is a {sampleId, status} pair, kept in the order the load listener was called.
	 */
	private final List<int[]> loads = new ArrayList<>();
	/**
	 * Shadows of every MediaPlayer created during a test, in creation order, so the newest one
	 * belongs to the latest play call.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void setUp() {
		// SOUND becomes a 500 ms clip that finishes preparing 10 ms after it starts; the other
		// path loaded later has no media info registered.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOUND), new MediaInfo(500, 10));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		pool.setOnLoadCompleteListener((p, sampleId, status) -> {
			assertSame(pool, p);
			loads.add(new int[] { sampleId, status });
		});
	}

	@Test
	public void loadTellsTheListenerItsStatusThroughTheHandler() {
		int good = pool.load(SOUND);
		int bad = pool.load("/sdcard/unknown.ogg");
		// load reports nothing synchronously; both reports wait on the main looper.
		assertEquals(0, loads.size());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

		assertEquals(2, loads.size());
		assertEquals(good, loads.get(1)[0]);
		assertEquals(0, loads.get(1)[1]);
		// The unregistered path is reported first, with a nonzero status, ahead of SOUND, whose
		// report waits out its 10 ms preparation.
		assertEquals(bad, loads.get(0)[0]);
		assertNotEquals(0, loads.get(0)[1]);
	}

	@Test
	public void playStartsAStreamThatIsReleasedWhenItCompletes() {
		int sampleId = pool.load(SOUND);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		// An id one past the only loaded sample is unknown, so play returns 0.
		assertEquals(0, pool.play(sampleId + 1));

		int streamId = pool.play(sampleId);
		ShadowMediaPlayer stream = players.get(players.size() - 1);
		assertNotEquals(0, streamId);
		assertEquals(State.STARTED, stream.getState());

		// Idling for the clip's full 500 ms lets playback complete, and the pool then releases the
		// player, which leaves its shadow in END.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

		assertEquals(State.END, stream.getState());
	}
}
