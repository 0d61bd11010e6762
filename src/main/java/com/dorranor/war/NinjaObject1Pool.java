/*
 * Pools NinjaSprite objects attached straight to the given scene, and also clears their collision
 * flag. Allocation builds a sprite below the screen with the engine's vertex buffer manager and
 * clears the cut and collision flags. obtainNinjaSprite clears both flags again on every reuse,
 * turns updates and visibility on, and places the sprite. Recycling hides the sprite, parks it at
 * y 700 and stops its updates before it returns to the pool.
 */
package com.dorranor.war;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class NinjaObject1Pool extends GenericPool<NinjaSprite> {
	private ITiledTextureRegion mTextureRegion;
	protected final BaseScene mpScene;

	public NinjaObject1Pool(final ITiledTextureRegion pTextureRegion,
			BaseScene scene) {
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
				.getInstance().engine.getVertexBufferObjectManager());
		bullet.setCullingEnabled(true);
		bullet.clearIscolliesone();
		bullet.clearCut();
		mpScene.attachChild(bullet);
		return bullet;
	}

	public NinjaSprite obtainNinjaSprite(float pX, float pY) {
		final NinjaSprite bs = obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.clearCut();
		bs.clearIscolliesone();
		return bs;
	}
}
