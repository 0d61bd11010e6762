// Stand-in for AndEngine's AnimatedSprite (AndEngine is not served): shows one tile of its region,
// and animate steps through the tiles.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning, mLoop;
	private float mFrameSeconds, mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		mFrameSeconds = pFrameDurationEach / 1000f;
		mLoop = pLoop;
		mAnimationSeconds = 0;
		mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mAnimationRunning) {
			mAnimationSeconds += pSecondsElapsed;
			final int frame = (int) (mAnimationSeconds / mFrameSeconds);
			mAnimationRunning = mLoop || frame < mTileCount;
			mCurrentTileIndex = mAnimationRunning ? frame % mTileCount : mTileCount - 1;
		}
	}
}
