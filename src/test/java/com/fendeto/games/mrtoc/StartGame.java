package com.fendeto.games.mrtoc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game under Robolectric, its host here: builds MrTocAndroid, runs the main looper for
 * the seconds given and prints the log (screens notified, results sent). Not a test: its name does
 * not end in Test, so the test run skips it. `java ... StartGame 5`, or surefire's -Dtest=StartGame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, manifest = "src/main/AndroidManifest.xml", qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGame {

	public static void main(String[] seconds) {
		// JUnitCore runs start() on a new instance with no arguments, so the seconds reach it
		// through a system property.
		System.setProperty("start.seconds", seconds.length > 0 ? seconds[0] : "5");
		System.setProperty("robolectric.conscryptMode", "OFF");
		JUnitCore.main(StartGame.class.getName());
	}

	@Test
	public void start() {
		// Makes Android Log output print to the console.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MrTocAndroid.class).setup();
		// Runs the tasks posted to the main looper over that much looper time; the default of 5
		// applies when main() is not used, as under surefire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(System.getProperty("start.seconds", "5"))));
	}
}
