/*
 * Taps the first enemy and checks the delayed hit sound, the random score and its popup text, the
 * particle burst, and that the enemy is parked at once and recycled later.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranor.war.EnemySprite;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class HitTest extends GameDriver {
	/** The popup shown last on the scene. */
	private static String popup(final ClassicGameScene pGame) {
		// Later visible Text children overwrite earlier ones, so the last visible text in child
		// order wins; the result is null when no text is visible.
		String text = null;
		for (final Entity child : (List<Entity>) get(pGame, "mChildren")) {
			if (child instanceof Text && child.isVisible()) {
				text = ((Text) child).getText().toString();
			}
		}
		return text;
	}

	@Test
	public void pressingAnEnemyScoresAndParksIt() {
		final ClassicGameScene game = play();
		run(2.8);
		final List<EnemySprite> enemies = get(game, "mZb1Sprite");
		assertEquals(1, enemies.size());
		final EnemySprite enemy = enemies.get(0);

		tap(enemy);
		assertTrue(enemy.getCut());
		// The hit sound plays between 0.2 and 0.3 s after the tap, not at once.
		run(0.2);
		assertEquals(0, hitSounds());
		run(0.1);
		assertEquals(1, hitSounds());
		final int score = get(game, "scoreget");
		// The score falls between 18 and 38; below 26 the popup reads Great!, from 26 up Headshot!
		assertTrue(score >= 18 && score <= 38);
		assertEquals((score < 26 ? "Great!\n+" : "Headshot!\n+") + score, popup(game));
		assertTrue(((SpriteParticleSystem) get(game, "particleSystem")).isParticlesSpawnEnabled());
		assertEquals(-10000, enemy.getY(), 0);

		run(2);
		// After 2 s the enemy has left the list, hidden and no longer cut, so it can be reused.
		assertFalse(enemies.contains(enemy));
		assertFalse(enemy.isVisible());
		assertFalse(enemy.getCut());

		// Calling addMoneyToMoneyBag directly pins the boundary: 25 gives Great! and 26 gives
		// Headshot!
		game.addMoneyToMoneyBag(game, 0, 0, 25);
		assertEquals("Great!\n+25", popup(game));
		game.addMoneyToMoneyBag(game, 0, 0, 26);
		assertEquals("Headshot!\n+26", popup(game));
	}
}
