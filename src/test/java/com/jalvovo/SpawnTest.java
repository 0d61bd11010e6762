/*
 * Checks the level's tab layout, the z order of spawned enemies, the first spawn after the start
 * delay, and the three launcher intervals that UpdateSpeed picks for each speedtime tier. Later
 * tiers are reached by calling that private method directly.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranor.war.EnemySprite;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.ClassicGameScene;

import java.lang.reflect.Method;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.junit.Test;

public class SpawnTest extends GameDriver {
	private static void assertIntervals(final ClassicGameScene pGame, final float pFirst, final float pSecond,
			final float pThird) {
		assertEquals(pFirst, get(pGame, "mFirstLauncherInterval"), 0);
		assertEquals(pSecond, get(pGame, "mSecondLauncherInterval"), 0);
		assertEquals(pThird, get(pGame, "mThirdLauncherInterval"), 0);
	}

	@Test
	public void enemiesAppearAtTheLevelsTabsFasterAsTimePasses() throws ReflectiveOperationException {
		final ClassicGameScene game = play();
		final Sound appear = get(SFXManager.class, "mAppear");
		final List<EnemySprite> enemies = get(game, "mZb1Sprite");
		assertEquals(8, game.mTabs.size());
		assertEquals(650, game.mTabs.get(4).getX(), 0);
		// Its object's top edge is 255 down from the top, and it is 90 high: its centre is 180 up.
		assertEquals(180, game.mTabs.get(4).getY(), 0);
		// An entity with top edge 100 and height 40 converts to centre y 360, that is 480 minus
		// 100 minus half of 40.
		final Entity cover = new Entity(0, 100, 0, 40);
		ClassicGameScene.gameTools.TransferPosition(cover);
		assertEquals(360, cover.getY(), 0);
		// Tab 4 has z index 30, and the first enemy, spawned near x 655, gets 31, one above the
		// tab.
		assertEquals(30, game.mTabs.get(4).getZIndex());

		run(2);
		// No enemy appears in the first 2 s, before isStart is set; the first one appears within
		// 0.5 s after that.
		assertFalse(get(game, "isStart"));
		assertTrue(enemies.isEmpty());
		runUntil(() -> get(game, "isStart"), 0.5);
		assertEquals(1, enemies.size());
		assertEquals(1, appear.getPlayCount());
		assertTrue(Math.abs(enemies.get(0).getX() - 655) <= 35);
		assertEquals(31, enemies.get(0).getZIndex());
		// At the first tier the intervals are 4.3, 14.89 and 19.
		assertIntervals(game, 4.3f, 14.89f, 19f);

		runUntil(() -> (float) get(game, "speedtime") > 8.1f, 9);
		// Past 8 s both launchers are already due: one enemy at 4.3 s, two as the tier changes.
		assertEquals(4, appear.getPlayCount());
		assertIntervals(game, 2.37f, 3.83f, 100f);

		// UpdateSpeed is private, so it is called by reflection with chosen speedtime values.
		final Method updateSpeed = ClassicGameScene.class.getDeclaredMethod("UpdateSpeed", float.class);
		updateSpeed.setAccessible(true);
		// Each call shows the tier for one speedtime. At 30 the intervals are 1.87, 2.96 and 100;
		// at 60 the third drops to 5.57; at 81 all three shorten further; at 8 they are 6, 3.76
		// and 100.
		updateSpeed.invoke(game, 30f);
		assertIntervals(game, 1.87f, 2.96f, 100f);
		updateSpeed.invoke(game, 60f);
		assertIntervals(game, 1.667f, 2.86f, 5.57f);
		updateSpeed.invoke(game, 81f);
		assertIntervals(game, 1.467f, 2.76f, 4.27f);
		updateSpeed.invoke(game, 8f);
		assertIntervals(game, 6f, 3.76f, 100f);
	}
}
