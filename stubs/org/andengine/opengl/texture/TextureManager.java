// Stand-in for AndEngine's TextureManager (AndEngine is not served): no GPU here, so it holds
// nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
