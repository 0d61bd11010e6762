// Stand-in for AndEngine's texture regions (AndEngine is not served): the size of one tile of an
// image, and the number of tiles.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITiledTextureRegion {
	private final float mWidth, mHeight;
	private final int mTileCount;

	public TextureRegion(final float pWidth, final float pHeight, final int pTileCount) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTileCount = pTileCount;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}
}
