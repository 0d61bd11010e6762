// Stand-in for AndEngine's ITexture (AndEngine is not served).
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();
}
