// Stand-in for AndEngine's BitmapTextureAtlas (AndEngine is not served): keeps whether it is loaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private boolean mLoaded;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public void load() {
		// Only sets a flag; AndEngine instead queues the texture for GPU upload.
		mLoaded = true;
	}

	@Override
	public void unload() {
		mLoaded = false;
	}
}
