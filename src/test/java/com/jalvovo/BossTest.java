/*
 * Plays the classic game, pressing every grown enemy, until a boss appears. It then checks when
 * the boss costs hearts, how its health bar shrinks with each tap, the score for killing it, and
 * that the pool hands back the same boss restored.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorranor.war.BossSprite;
import com.dorranor.war.EnemySprite;
import com.jalvovo.scene.ClassicGameScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class BossTest extends GameDriver {
	private ClassicGameScene game;

	/** Plays for the seconds given, pressing each enemy as soon as it has grown in. */
	private void playFor(final double pSeconds) {
		final List<EnemySprite> enemies = get(game, "mZb1Sprite");
		// Steps in 0.016 s frames and walks a copy of the live enemy list, so changes the taps
		// make to that list cannot disturb the loop.
		for (double seconds = 0; seconds < pSeconds; seconds += 0.016) {
			for (final EnemySprite enemy : new ArrayList<>(enemies)) {
				// Skips enemies already cut, enemies parked below the screen, and enemies still at
				// half scale or smaller.
				if (!enemy.getCut() && enemy.getY() > 0 && enemy.getScaleX() > 0.5f) {
					tap(enemy);
				}
			}
			run(0.016);
		}
	}

	@Test
	public void seventeenKillsBringABossThatAttacksAtWaypointsOneAndTwoAndComesBackWhole() {
		game = play();
		final List<BossSprite> bosses = get(game, "mBosses");
		while (bosses.isEmpty()) {
			// Fails if speedtime reaches 90 s without a boss.
			assertTrue((float) get(game, "speedtime") < 90);
			playFor(0.1);
		}
		final BossSprite boss = bosses.get(0);
		assertEquals(4, (int) get(game, "currentheart"));
		assertEquals(393, boss.getX(), 2);
		assertEquals(320, boss.getY(), 2);

		// The boss takes no heart in its first 9.5 s, one by 10.3 s and a second by 15.6 s.
		playFor(9.5);
		assertEquals(4, (int) get(game, "currentheart"));
		playFor(0.8);
		assertEquals(3, (int) get(game, "currentheart"));
		playFor(5.3);
		assertEquals(2, (int) get(game, "currentheart"));

		// Enemies pressed in front of the boss may have hit it already.
		final Sprite bar = get(boss, "Process");
		final int blood = boss.getBlood();
		tap(boss);
		assertEquals(blood - 1, boss.getBlood());
		// The bar's x scale is a tenth of the remaining blood: a tap at blood 10 leaves 9 and a
		// scale of 0.9.
		assertEquals((blood - 1) * 0.1f, bar.getScaleX(), 0.001f);
		while (boss.getBlood() > 1) {
			tap(boss);
		}
		final int score = get(game, "scoreget");
		tap(boss);
		// The killing tap adds 66 to the score, empties the bar and parks the boss at y -10000.
		assertEquals(score + 66, (int) get(game, "scoreget"));
		assertEquals(0, bar.getScaleX(), 0);
		assertEquals(-10000, boss.getY(), 0);
		playFor(2.1);
		// Within 2.1 s the dead boss leaves the mBosses list.
		assertTrue(bosses.isEmpty());

		// The pool hands the same boss back; its reset gives its bar back too.
		game.showBoss1();
		assertEquals(boss, bosses.get(0));
		assertEquals(10, boss.getBlood());
		assertEquals(1, bar.getScaleX(), 0);
		tap(boss);
		// One tap on the restored boss takes the bar from 1 to 0.9.
		assertEquals(0.9f, bar.getScaleX(), 0.001f);
	}
}
