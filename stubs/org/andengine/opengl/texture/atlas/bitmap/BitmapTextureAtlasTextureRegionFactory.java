// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (AndEngine is not served): sizes
// each region from its PNG asset's header, divided into tiles by columns and rows.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath) {
		return createTiledFromAsset(pAtlas, pContext, pAssetPath, 1, 1);
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		// The position is ignored here, unlike AndEngine, which draws the image into the atlas at
		// that point.
		return createFromAsset(pAtlas, pContext, pAssetPath);
	}

	public static ITiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pTileColumns, final int pTileRows) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(sAssetBasePath + pAssetPath))) {
			// The signature and the IHDR chunk's length and type come before its width and height.
			in.skipBytes(16);
			return new TextureRegion(in.readInt() / pTileColumns, in.readInt() / pTileRows, pTileColumns * pTileRows);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing image " + sAssetBasePath + pAssetPath, e);
		}
	}
}
