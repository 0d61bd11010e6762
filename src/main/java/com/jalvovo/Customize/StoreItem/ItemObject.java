/*
 * Common base sprite for store rows; its package-private constructor passes position, frame
 * texture and buffer manager to Sprite.
 */
package com.jalvovo.Customize.StoreItem;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemObject extends Sprite{
	ItemObject(float x, float y, ITextureRegion pTextureRegion,	VertexBufferObjectManager vbom) 
	{
		super(x, y, pTextureRegion, vbom);
		
	}
	
}
