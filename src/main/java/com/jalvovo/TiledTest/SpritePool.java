/*
 * Recycles Sprites that share one texture region on a single scene. New sprites are created
 * already attached to that scene. Recycling hides a sprite, moves it away and stops its updates
 * instead of detaching it. ObtainSprite revives one at a requested position, and obtaining and
 * recycling lock on the pool.
 */
package com.jalvovo.TiledTest;

import com.jalvovo.GameActivity;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.toothScene;
import com.dorranor.war.GameTools;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class SpritePool extends GenericPool <Sprite>
{
	private ITextureRegion mTextureRegion;
	protected final GameActivity mParent;
	private BaseScene mScene;
	public SpritePool(final ITextureRegion pTextureRegion, final GameActivity pParent, final toothScene scene)
	{
		this.mTextureRegion = pTextureRegion;
		this.mParent = pParent;
		this.mScene = scene;
	}
	public SpritePool(final ITextureRegion pTextureRegion, final GameActivity pParent, final MainMenuScene menu)
	{
		this.mTextureRegion = pTextureRegion;
		this.mParent = pParent;
		this.mScene = menu;
	}
	@Override
	public synchronized Sprite obtainPoolItem()
	{
		final Sprite mBullet = super.obtainPoolItem();
		// reset() restores the Entity defaults changed during the sprite's last use before it is
		// handed out.
		mBullet.reset();
		return mBullet;
	}
	@Override
	public synchronized void recyclePoolItem(final Sprite mBullet)
	{
		mBullet.setVisible(false);
		// The sprite stays attached; being hidden, moved away and skipped by updates keeps it
		// inert until it is obtained again.
		mBullet.setPosition(0, 700);
		mBullet.setIgnoreUpdate(true);
		super.recyclePoolItem(mBullet);
	}
	@Override
	protected Sprite onAllocatePoolItem()
	{
		final Sprite mBullet = new Sprite(0, GameTools.CAMERA_HEIGHT, this.mTextureRegion, ResourceManager.getInstance().vbom);
		mScene.attachChild(mBullet);
		mBullet.setZIndex(1);
		mBullet.setVisible(true);
		// The sprite is drawn at z-index 1 on the pool's scene from creation onward, whether it is
		// in use or waiting in the pool.
		return mBullet;
	}
	public Sprite ObtainSprite(float px,float py)
	{
		final Sprite mBullet = obtainPoolItem();
		mBullet.setIgnoreUpdate(false);
		mBullet.setVisible(true);
		mBullet.setPosition(px, py);
		return mBullet;
	}
}
