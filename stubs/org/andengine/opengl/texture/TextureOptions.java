// Stand-in for AndEngine's TextureOptions (AndEngine is not served): GL filtering has no meaning here.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
