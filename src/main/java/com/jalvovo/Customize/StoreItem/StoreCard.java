/*
 * A card sprite that shows a name Text and holds the store rows StoreFactory attaches to it.
 * Showing or hiding only changes its z-index, so draw order decides which overlapping card is on
 * top.
 */
package com.jalvovo.Customize.StoreItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 武器选择存在时将其显示在调用场景，写在Item的功能应该写在这里。
 */
public class StoreCard extends Sprite{
	private Text cardName;
	
	StoreCard(float x, float y, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom,String name) 
	{
		super(x, y, pTextureRegion, vbom);
		cardName = new Text(100, 100, ResourceManager.getInstance().font, name , vbom);
		this.attachChild(cardName);
	}

	public Text getCardName() {
		return cardName;
	}


	public void ShowThisCard()
	{
		this.setZIndex(999);
	}
	
	public void HideThisCard()
	{
		this.setZIndex(2);
	}
	
	public void setCardName(Text cardName) {
		this.cardName = cardName;
	}
	
}
