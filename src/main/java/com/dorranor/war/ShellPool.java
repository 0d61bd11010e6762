/*
 * Keeps a pool of reusable sprites that share one texture region, attaching each to the given
 * scene once, when it is first made. Recycled sprites are hidden, moved to (-50,-50) and stop
 * updating. obtainNinjaSprite undoes that and places the sprite.
 */
package com.dorranor.war;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class ShellPool extends GenericPool<Sprite> {
	// FIELDS
	private ITextureRegion mTextureRegion;
	protected final BaseScene mpScene;
	
	// CONSTRUCTOR
	public ShellPool(final ITextureRegion pTextureRegion, final BaseScene pScene)
	{
		super();
		// A null region is refused here, before any sprite is allocated with it.
		if (pTextureRegion == null)	
			throw new IllegalArgumentException("The texture region must not be NULL");
		mTextureRegion = pTextureRegion;
		mpScene = pScene;
	}
	
	// METHODS
	
	@Override
	public synchronized Sprite obtainPoolItem()
	{
		Sprite bullet = super.obtainPoolItem();
		// Clears entity state left over from the sprite's last use, before the caller sets it up
		// again.
		bullet.reset();
		return bullet;
	}
	
	@Override
	public synchronized void recyclePoolItem(Sprite bullet)
	{
		// get it out of the way while it waits
		bullet.setVisible(false);
		bullet.setPosition(-50, -50);
		bullet.setIgnoreUpdate(true);
		
		super.recyclePoolItem(bullet);
	}

	@Override
	protected Sprite onAllocatePoolItem()
	{
		final Sprite bullet = new Sprite(0, 0, mTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		bullet.setCullingEnabled(true);
		// Attached only at allocation; recycling leaves the sprite a child of the scene, so reuse
		// needs no re-attach.
		mpScene.attachChild(bullet);
		return bullet;
	}
	
	public Sprite obtainNinjaSprite(final float pX, final float pY )
	{
		final Sprite bs = obtainPoolItem();
		
		bs.setIgnoreUpdate(false);
		bs.setVisible(true);
		bs.setPosition(pX, pY);
		
		return bs;
	}
}
