/*
 * Checks that the Timer passes its action command to listeners, that three events take at least
 * 300 ms from start, and that none arrive after stop.
 */
package alririo.berlin.lernhilfe2017ss.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class TimerTest
{
	@Test
	public void firesWithCommandAfterInitialDelayUntilStopped() throws Exception
	{
		// Synchronized because the listener may run on another thread than the test.
		final List<String> commands = Collections.synchronizedList(new ArrayList<>());
		final CountDownLatch fired = new CountDownLatch(3);

		final Timer timer = new Timer(20, 300);
		timer.addActionListener(e ->
		{
			commands.add(e.getActionCommand());
			fired.countDown();
		});
		timer.setActionCommand("tick");

		final long start = System.nanoTime();
		timer.start();
		assertTrue(fired.await(5, TimeUnit.SECONDS));
		assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(300));

		timer.stop();
		// Running an empty task through the Swing event queue lets events queued before stop
		// finish before the count is taken.
		SwingUtilities.invokeAndWait(() -> {});
		final int count = commands.size();
		Thread.sleep(200);

		assertEquals(count, commands.size());
		assertEquals(Collections.nCopies(count, "tick"), commands);
	}
}
