/*
 * Checks that a tap in the game moves the gun relative to the touch, switches its firing side and
 * kicks it, plays the fire sound, and launches a pooled bullet that returns to the pool once its
 * lifetime ends.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jalvovo.Customize.New.GunSprite;
import com.jalvovo.Customize.New.Shell;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.audio.sound.Sound;
import org.junit.Test;

public class FireTest extends GameDriver {
	@Test
	public void releasingMovesAndKicksTheGunAndFiresAPooledBullet() throws InterruptedException {
		final ClassicGameScene game = play();
		run(2.5);
		final GunSprite gun = ((List<GunSprite>) get(game, "mGuns")).get(0);
		final Sound fire = get(SFXManager.class, "mFire");
		assertTrue(gun.isShootLeft());

		// A tap at x 600 leaves the gun at x 200, 400 to the left of the touch; the later tap at
		// 100 leaves it at -300.
		tap(600, 420);
		run(0.15);
		assertEquals(200, gun.getX(), 0.5f);
		assertFalse(gun.isShootLeft());
		// The left gun is rotated away from 0 by the kick.
		assertNotEquals(0, gun.getLeftGun().getRotation(), 0);
		assertEquals(1, fire.getPlayCount());
		final List<Shell> bullets = get(game, "fullbullets");
		assertEquals(1, bullets.size());
		final Shell bullet = bullets.get(0);
		assertTrue(bullet.isVisible());

		Thread.sleep(50);
		tap(100, 420);
		run(0.15);
		assertEquals(-300, gun.getX(), 0.5f);
		assertEquals(2, fire.getPlayCount());

		// With its lifetime set to zero, the bullet is recycled within the next frames: it leaves
		// the list, is hidden and is parked at y -700.
		bullet.setLifeTime(0);
		run(0.05);
		assertFalse(bullets.contains(bullet));
		assertFalse(bullet.isVisible());
		assertEquals(-700, bullet.getY(), 0);
	}
}
