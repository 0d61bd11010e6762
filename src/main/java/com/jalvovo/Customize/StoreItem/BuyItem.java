/*
 * Builds one purchasable store row on the frame sprite handed to ItemObject: a tilted weapon icon,
 * a tiled buy button and a scaled description. All three are attached as children, so they move
 * and draw with the frame. StoreOperations later reads and sets the button's tile index to track
 * this row's state.
 */
package com.jalvovo.Customize.StoreItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 这是购买类型的Item的配置文件
 */
public class BuyItem extends ItemObject{
	
	private Sprite icon;
	private AnimatedSprite BuyButton;
	private Text itemDescription;
	
	BuyItem(float x, float y, ITextureRegion FrameTextureRegion,ITextureRegion iconRegion,ITiledTextureRegion buybuttonRegion, String description, VertexBufferObjectManager vbom) 
	{
		super(x, y, FrameTextureRegion, vbom);		//传入父类参数
		//加入武器的icon
		icon = new Sprite(80, 42, iconRegion, vbom);
		// The rotation pivots on the icon's middle, so the -15 degree tilt keeps it centred at its
		// local point (80, 42).
		icon.setRotationCenter(0.5f, 0.5f);
		icon.setRotation(-15);
		attachChild(icon);
		//加入购买的动画按钮
		BuyButton = new AnimatedSprite(325, 42,buybuttonRegion, vbom);
		BuyButton.setCurrentTileIndex(0);		//表示未购买
		attachChild(BuyButton);
		//加入介绍文字
		itemDescription = new Text(210,42,ResourceManager.getInstance().font,description,vbom);
		itemDescription.setScale(0.7f);
		attachChild(itemDescription);
		
	}

	public Text getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(Text itemDescription) {
		this.itemDescription = itemDescription;
	}

	public Sprite getIcon() {
		return icon;
	}

	public void setIcon(AnimatedSprite icon) {
		this.icon = icon;
	}

	public AnimatedSprite getBuyButton() {
		return BuyButton;
	}

	/**
	 * Only the field changes; the sprite attached in the constructor stays on the frame, while
	 * StoreOperations would then read this new one.
	 */
	public void setBuyButton(AnimatedSprite buyButton) {
		BuyButton = buyButton;
	}

	
}
