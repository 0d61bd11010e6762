// Stand-in for AndEngine's IBitmapTextureAtlasSource (AndEngine is not served): only a type argument here.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
