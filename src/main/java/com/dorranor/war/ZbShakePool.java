/*
 * Pools ShakeSprite objects for a ClassicGameScene, attaching each new one to the scene's
 * FirstLayer rather than to the scene itself. obtainShakeSprite records the scene number first, so
 * a freshly allocated sprite gets it as its z-index. It then shows, places and un-cuts the sprite
 * and re-sorts FirstLayer. Recycled sprites are hidden, parked at y 700 and stop updating.
 */
package com.dorranor.war;

import com.jalvovo.scene.ClassicGameScene;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class ZbShakePool extends GenericPool<ShakeSprite> {
	// FIELDS
	private ITextureRegion mTextureRegion;
	protected final ClassicGameScene mScene;
	private int scenenumber=0;
	
	// CONSTRUCTOR
	public ZbShakePool(final ITextureRegion pTextureRegion, final ClassicGameScene pScene)
	{
		super();
		if (pTextureRegion == null)	
			throw new IllegalArgumentException("The texture region must not be NULL");
		mTextureRegion = pTextureRegion;
		mScene = pScene;
	}
	
	// METHODS
	
	@Override
	public synchronized ShakeSprite obtainPoolItem()
	{
		ShakeSprite bullet = super.obtainPoolItem();
		// Each obtain resets the sprite, whether it is new or reused.
		bullet.reset();
		return bullet;
	}
	
	@Override
	public synchronized void recyclePoolItem(ShakeSprite bullet)
	{
		bullet.setVisible(false);
		bullet.setPosition(0,700);
		bullet.setIgnoreUpdate(true);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected ShakeSprite onAllocatePoolItem()
	{
		
		final ShakeSprite bullet = new ShakeSprite(0,GameTools.CAMERA_HEIGHT,mTextureRegion );
		bullet.setCullingEnabled(true);
		bullet.setZIndex(scenenumber);
		mScene.FirstLayer.attachChild(bullet);
		// Sorts FirstLayer, where the sprite is attached.
		mScene.FirstLayer.sortChildren();
		return bullet;
	}
	
	public ShakeSprite obtainShakeSprite(final float pX, final float pY,final int sceneNumber)
	{
		scenenumber=sceneNumber;
		final ShakeSprite bs = obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.clearCut();
		// Set again here because a reused sprite keeps the z-index from its first use.
		bs.setZIndex(scenenumber);
		mScene.FirstLayer.sortChildren();
		return bs;
	}
}
