/*
 * Checks TextScroller's timing: each queued message and the task entry fire once, and only when
 * the summed update time reaches their delay.
 */
package com.bravotix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The timed messages the screens run their steps by (BaseScreen.showText / showDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class TextScrollerTest {
	@Test
	public void anEntryFiresOnceAndOnlyAfterItsDelay() {
		final List<String> fired = new ArrayList<String>();
		TextScroller scroller = new TextScroller(new TextListener() {
			@Override
			public void onMessage(String message) {
				fired.add(message);
			}
		});
		scroller.show("late", 0.6f);
		scroller.show("early", 0.5f);
		scroller.entries.add(new TextEntry(scroller, null, 0.3f, new Dialog() {
			@Override
			public void run() {
				fired.add("task");
			}
		}));
		// At 0.25 s nothing is due; at 0.5 s early (0.5) and the task (0.3) are both due and fire
		// in queue order, early first.
		scroller.update(0.25f);
		assertEquals(List.of(), fired);
		scroller.update(0.25f);
		assertEquals(List.of("early", "task"), fired);
		// 0.59 s stays short of late's 0.6; 0.61 fires it, and the extra second fires nothing
		// again.
		scroller.update(0.09f);
		assertEquals(List.of("early", "task"), fired);
		scroller.update(0.02f);
		scroller.update(1f);
		assertEquals(List.of("early", "task", "late"), fired);
	}
}
