/*
 * Keeps reusable NinjaSprite objects for one texture, so the scene does not build a new sprite for
 * each spawn. A sprite is built below the screen and attached to the scene only when the pool has
 * none free. obtainNinjaSprite takes a sprite, resets it, clears its cut flag and shows it at the
 * given spot with updates on. recyclePoolItem hides the sprite, parks it at y 700 and stops its
 * updates before it returns to the pool.
 */
package com.dorranor.war;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class BombObject1Pool extends GenericPool<NinjaSprite> {
	private ITiledTextureRegion mTextureRegion;
	protected final BaseScene mpScene;

	public BombObject1Pool(final ITiledTextureRegion pTextureRegion,
			BaseScene scene) {
		// The region is checked once here because every later allocation passes it to the sprite
		// constructor.
		if (pTextureRegion == null)
			throw new IllegalArgumentException(
					"The texture region must not be NULL");

		this.mTextureRegion = pTextureRegion;
		mpScene = scene;
	}

	@Override
	public synchronized NinjaSprite obtainPoolItem() {
		NinjaSprite bullet = super.obtainPoolItem();
		bullet.reset();
		return bullet;
	}

	@Override
	public synchronized void recyclePoolItem(NinjaSprite bullet) {
		bullet.setVisible(false);
		bullet.setPosition(0, 700);
		bullet.setIgnoreUpdate(true);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected NinjaSprite onAllocatePoolItem() {
		final NinjaSprite bullet = new NinjaSprite(0, GameTools.CAMERA_HEIGHT
				, mTextureRegion, ResourceManager
				.getInstance().vbom);
		bullet.setCullingEnabled(true);
		mpScene.attachChild(bullet);
		return bullet;
	}

	public NinjaSprite obtainNinjaSprite(float pX, float pY) {
		final NinjaSprite bs = obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.clearCut();
		return bs;
	}
}
