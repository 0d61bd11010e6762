/*
 * Waits for an enemy attack, then checks the heart it costs, where the attack sprite stands, and
 * that the ShakeCamera jitters and then returns to its 400, 240 centre.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorranor.war.ShakeCamera;
import com.dorranor.war.ShakeSprite;
import com.dorranor.war.ZbShakePool;
import com.jalvovo.Customize.New.HeartSprite;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;

public class AttackTest extends GameDriver {
	@Test
	public void anEnemyNotHitAttacksShakesTheCameraAndTakesAHeart() {
		final ClassicGameScene game = play();
		final ShakeCamera camera = ResourceManager.getInstance().camera;
		final List<ShakeSprite> attacks = get(game, "mZB1Attacks");
		final List<HeartSprite> hearts = get(game, "mHearts");
		runUntil(() -> !attacks.isEmpty(), 5);
		// At 0.45 s into the attack no heart has been lost yet and the camera has not started
		// shaking.
		run(0.45);
		assertTrue(hearts.get(3).isVisible());
		assertEquals(400, camera.getCenterX(), 0);

		// The fourth heart (index 3) goes first, which leaves currentheart at 3.
		runUntil(() -> !hearts.get(3).isVisible(), 0.1);
		assertEquals(3, (int) get(game, "currentheart"));
		assertEquals(400, attacks.get(0).getX(), 0.01f);
		assertEquals(240, attacks.get(0).getY(), 0.01f);
		assertTrue(camera.getCenterX() != 400 || camera.getCenterY() != 240);
		// After 0.35 s more the shake is over and onUpdate has put back the saved centre exactly,
		// hence the zero tolerance.
		run(0.35);
		assertEquals(400, camera.getCenterX(), 0);
		assertEquals(240, camera.getCenterY(), 0);

		// Attacks taken with other scene numbers are drawn in that order within FirstLayer.
		final ZbShakePool pool = get(game, "zb1Attack_pool");
		pool.obtainShakeSprite(400, 240, 2);
		pool.obtainShakeSprite(400, 240, 1);
		final List<Entity> layer = get(game.FirstLayer, "mChildren");
		// The children must stay in ascending z order after the two extra sprites are added.
		for (int i = 1; i < layer.size(); i++) {
			assertTrue(layer.get(i - 1).getZIndex() <= layer.get(i).getZIndex());
		}
	}
}
