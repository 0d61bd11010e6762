/*
 * Checks that a spider sprite returned to its pool in the middle of a shake, then taken out again
 * at a new spot, stays at that spot.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dorranor.war.SpiderShakePool;
import com.dorranor.war.SpiderSprite;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.scene.ClassicGameScene;

import org.junit.Test;

public class SpiderShakePoolTest extends GameDriver {
	@Test
	public void aSpiderRecycledMidShakeStaysWhereItIsPlacedNext() {
		final ClassicGameScene game = play();
		final SpiderShakePool pool = new SpiderShakePool(ResourceManager.getInstance().Zb1AttackTextureRegion, game);
		final SpiderSprite spider = pool.obtainShakeSprite(100, 100, 1);
		spider.shake(1, 2);
		run(0.2);
		pool.recyclePoolItem(spider);
		// assertSame shows the pool handed back the same object that was just recycled. The
		// position checks below therefore concern the sprite that was shaking.
		assertSame(spider, pool.obtainShakeSprite(300, 200, 1));
		// Running on after the reuse gives any movement left over from the first shake time to act
		// before the position is read.
		run(1.2);
		assertEquals(300, spider.getX(), 0);
		assertEquals(200, spider.getY(), 0);
	}
}
