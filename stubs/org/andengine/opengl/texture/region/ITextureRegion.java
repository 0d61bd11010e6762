// Stand-in for AndEngine's ITextureRegion (AndEngine is not served): an image's size.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
