// Stand-in for AndEngine's FontManager (AndEngine is not served): no glyphs are drawn, so it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
