/*
 * Pools SpiderSprite objects for a ClassicGameScene, attaching each new one to the scene and
 * ordering it by a z-index taken from the scene number. obtainShakeSprite stores that number
 * before obtaining, so a freshly allocated sprite gets it too. It then shows, places and un-cuts
 * the sprite and re-sorts the scene.
 */
package com.dorranor.war;

import com.jalvovo.scene.ClassicGameScene;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class SpiderShakePool extends GenericPool<SpiderSprite> {
	// FIELDS
	private ITextureRegion mTextureRegion;
	protected final ClassicGameScene mScene;
	private int scenenumber=0;
	
	// CONSTRUCTOR
	public SpiderShakePool(final ITextureRegion pTextureRegion, final ClassicGameScene pScene)
	{
		super();
		if (pTextureRegion == null)	
			throw new IllegalArgumentException("The texture region must not be NULL");
		mTextureRegion = pTextureRegion;
		mScene = pScene;
	}
	
	// METHODS
	
	@Override
	public synchronized SpiderSprite obtainPoolItem()
	{
		SpiderSprite bullet = super.obtainPoolItem();
		bullet.reset();
		return bullet;
	}
	
	@Override
	public synchronized void recyclePoolItem(SpiderSprite bullet)
	{
		bullet.setVisible(false);
		// Hidden and ignoring updates, a parked sprite neither draws nor shakes while it waits.
		bullet.setPosition(0,700);
		bullet.setIgnoreUpdate(true);
		super.recyclePoolItem(bullet);
	}

	@Override
	protected SpiderSprite onAllocatePoolItem()
	{
		
		final SpiderSprite bullet = new SpiderSprite(0,GameTools.CAMERA_HEIGHT,mTextureRegion );
		bullet.setCullingEnabled(true);
		bullet.setZIndex(scenenumber);
		mScene.attachChild(bullet);
		// Sorting puts the new z-index into effect at once among the scene's children.
		mScene.sortChildren();
		return bullet;
	}
	
	public SpiderSprite obtainShakeSprite(final float pX, final float pY,final int sceneNumber)
	{
		scenenumber=sceneNumber;
		final SpiderSprite bs = obtainPoolItem();
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		bs.clearCut();
		// Set again here because a reused sprite keeps the z-index it was given when it was made.
		bs.setZIndex(scenenumber);
		mScene.sortChildren();
		return bs;
	}
}
