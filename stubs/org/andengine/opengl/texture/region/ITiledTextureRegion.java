// Stand-in for AndEngine's ITiledTextureRegion (AndEngine is not served): an image cut into tiles;
// its size is one tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
