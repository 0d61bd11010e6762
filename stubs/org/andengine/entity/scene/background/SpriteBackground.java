// Stand-in for AndEngine's SpriteBackground (AndEngine is not served): keeps the sprite drawn behind
// a scene.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		mSprite = pSprite;
	}
}
