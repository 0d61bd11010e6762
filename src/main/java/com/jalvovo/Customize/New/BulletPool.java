/*
 * Recycles bullet sprites of type Shell, so firing does not build a new sprite for every shot.
 * Each new item is built once and attached to the scene's FirstLayer, where it stays. Recycling
 * hides the sprite, parks it off-screen and stops its updates. obtainNinjaSprite turns a pooled
 * sprite back on at the requested spot and restarts its life timer.
 */
package com.jalvovo.Customize.New;

import com.jalvovo.GameActivity;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.scene.ClassicGameScene;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class BulletPool extends GenericPool<Shell> {

	// ===========================================================
	// Fields
	// ===========================================================

	private ITextureRegion mTextureRegion;
	private ClassicGameScene mScene;
	protected final GameActivity mParent;

	// ===========================================================
	// Constructors
	// ===========================================================

	public BulletPool(final ITextureRegion pTextureRegion,
			final GameActivity pParent, final ClassicGameScene toothscene) {
		// Every Shell the pool allocates is built from this region, so a null region is rejected
		// here rather than on the first allocation.
		if (pTextureRegion == null) {
			throw new IllegalArgumentException(
					"The texture region must not be NULL");
		}
		this.mTextureRegion = pTextureRegion;
		this.mParent = pParent;
		this.mScene = toothscene;

	}

	// ===========================================================
	// Pool
	// ===========================================================

	@Override
	public synchronized Shell obtainPoolItem() {
		final Shell gs = super.obtainPoolItem();

		// Runs the entity's reset on every item handed out, whether it is newly allocated or
		// recycled.
		gs.reset();
		return gs;
	}

	@Override
	public synchronized void recyclePoolItem(final Shell gs) {
		// Modifiers are cleared before the sprite is repositioned, so no running modifier can move
		// it back out of its parked spot.
		gs.clearEntityModifiers();
		gs.setVisible(false);

		// Recycled bullets stay attached to the layer, so they are parked far off-screen at y =
		// -700 as well as hidden.
		gs.setPosition(0, -700);

		gs.setIgnoreUpdate(true);
		// Clears the dead flag so the next user of this shell does not see it as already expired.
		gs.resetDead();
		super.recyclePoolItem(gs);
	}

	@Override
	protected Shell onAllocatePoolItem() {

		Shell bs = new Shell(0, -580, this.mTextureRegion,
				ResourceManager.getInstance().vbom);
		bs.setCullingEnabled(true);
		bs.setAlpha(1f);
		bs.setZIndex(999);
		// The sprite is attached only here and is never detached on recycle, so the layer keeps
		// one child for every shell ever allocated; z-index 999 plus the sort keeps bullets above
		// lower-z children.
		this.mScene.FirstLayer.attachChild(bs);
		this.mScene.FirstLayer.sortChildren();

		return bs;
	}

	public Shell obtainNinjaSprite(final float pX, final float pY) {
		final Shell ns = this.obtainPoolItem();

		ns.setIgnoreUpdate(false);
		ns.setVisible(true);
		ns.setPosition(pX, pY);
		// Restarts the lifetime clock so Shell.update measures from this shot, not from when the
		// shell was first allocated.
		ns.renewTime();

		ns.setAlpha(1f);
		return ns;
	}

}
