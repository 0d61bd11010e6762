/*
 * Pools EnemySprite objects on the classic game scene's FirstLayer, with draw order set by a scene
 * number. obtainShakeSprite stores the number before it takes a sprite, so a sprite built during
 * that call already gets the number as its z-index. It then sets the z-index again for reused
 * sprites and re-sorts the layer, because a z-index only takes effect after sortChildren. Recycled
 * sprites are hidden, moved to y 700 and stop updating.
 */
package com.dorranor.war;

import com.jalvovo.scene.ClassicGameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class EnemyPool extends GenericPool<EnemySprite> {
	private ITiledTextureRegion mTextureRegion;
	protected final ClassicGameScene mScene;
	private int scenenumber = 0;

	public EnemyPool(final ITiledTextureRegion pTextureRegion,
			ClassicGameScene scene) {
		if (pTextureRegion == null)
			throw new IllegalArgumentException(
					"The texture region must not be NULL");

		this.mTextureRegion = pTextureRegion;
		mScene = scene;
	}

	@Override
	public synchronized EnemySprite obtainPoolItem() {
		EnemySprite bullet = super.obtainPoolItem();
		bullet.reset();
		return bullet;
	}

	@Override
	public synchronized void recyclePoolItem(EnemySprite bullet) {
		bullet.setVisible(false);
		bullet.setPosition(0, 700);
		bullet.setIgnoreUpdate(true);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected EnemySprite onAllocatePoolItem() {
		final EnemySprite bullet = new EnemySprite(0,
				GameTools.CAMERA_HEIGHT, mTextureRegion);
		bullet.setCullingEnabled(true);
		bullet.setZIndex(scenenumber);
		mScene.FirstLayer.attachChild(bullet);
		mScene.FirstLayer.sortChildren();
		return bullet;
	}

	public EnemySprite obtainShakeSprite(float pX, float pY, int sceneNumber) {

		scenenumber = sceneNumber;
		final EnemySprite bs = obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.clearCut();
		bs.setZIndex(scenenumber);
		mScene.FirstLayer.sortChildren();
		return bs;
	}

}
