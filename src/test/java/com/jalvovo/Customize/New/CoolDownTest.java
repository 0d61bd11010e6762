/*
 * Checks that sharedCoolDown returns one shared instance whose checkValidity passes once, then
 * fails until the 200 delay has run out.
 */
package com.jalvovo.Customize.New;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoolDownTest {
	@Test
	public void theSharedGateClosesAfterAShotUntilTheDelayRunsOut() throws InterruptedException {
		final CoolDown coolDown = CoolDown.sharedCoolDown();
		assertSame(coolDown, CoolDown.sharedCoolDown());
		coolDown.setCooldownDelay(200);
		assertTrue(coolDown.checkValidity());
		// Called straight after a pass, so it falls inside the delay.
		assertFalse(coolDown.checkValidity());
		// Sleeping twice the delay leaves room for timer slack.
		Thread.sleep(400);
		assertTrue(coolDown.checkValidity());
	}
}
