// Stand-in for AndEngine's TMXLayer (AndEngine is not served): a tile layer; the loader reads no
// tiles, having nothing to draw them with.
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXLayer extends Entity {
}
