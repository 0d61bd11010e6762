/*
 * Pools BossSprite objects drawn on the classic game scene's FirstLayer. Allocation builds a
 * sprite below the screen at y CAMERA_HEIGHT, clears its cut flag, fills its blood to 10 and gives
 * it z-index 999 before attaching it. obtainNinjaSprite repeats the cut and blood resets on each
 * reuse, so a boss brought back after dying starts full again. Recycling hides the sprite, parks
 * it at y 700 and stops its updates.
 */
package com.dorranor.war;

import com.jalvovo.scene.ClassicGameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class BossPool extends GenericPool<BossSprite> {
	private ITiledTextureRegion mTextureRegion;
	protected final ClassicGameScene mpScene;

	public BossPool(final ITiledTextureRegion pTextureRegion,
			ClassicGameScene scene) {
		if (pTextureRegion == null)
			throw new IllegalArgumentException(
					"The texture region must not be NULL");

		this.mTextureRegion = pTextureRegion;
		mpScene = scene;
	}

	@Override
	public synchronized BossSprite obtainPoolItem() {
		BossSprite bullet = super.obtainPoolItem();
		bullet.reset();
		return bullet;
	}

	@Override
	public synchronized void recyclePoolItem(BossSprite bullet) {
		bullet.setVisible(false);
		bullet.setPosition(0, 700);
		bullet.setIgnoreUpdate(true);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected BossSprite onAllocatePoolItem() {
		final BossSprite bullet = new BossSprite(0, GameTools.CAMERA_HEIGHT, mTextureRegion);
		bullet.setCullingEnabled(true);
		bullet.clearCut();
		bullet.ResetBlood();
		bullet.setZIndex(999);
		mpScene.FirstLayer.attachChild(bullet);
		return bullet;
	}

	public BossSprite obtainNinjaSprite(float pX, float pY) {
		final BossSprite bs = obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.clearCut();
		bs.ResetBlood();
		return bs;
	}
}
