package com.jalvovo.Customize.StoreItem;

import com.jalvovo.manager.BaseScene;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 负责创建一些有关的精灵，
 */
public class StoreFactory {
	
	/**
	 * 创建一个新的StoreCard并加入到storeScene
	 * @param x
	 * @param y
	 * @param pTextureRegion
	 * @param vbom
	 * @param name
	 * @param storeScene
	 * @return
	 */
	
	public static StoreCard CreateStoreCard(float x, float y, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom,String name, BaseScene storeScene)
	{
		// The card is attached to storeScene here, so callers must not attach it again; attaching
		// an entity that already has a parent makes AndEngine throw.
		StoreCard storeCard = new StoreCard(x, y, pTextureRegion, vbom,name);
		storeScene.attachChild(storeCard);
		return storeCard;
	}
	
	/**
	 * 创建一个新的BuyItem
	 * @param x
	 * @param y
	 * @param FrameTextureRegion
	 * @param iconRegion
	 * @param buybuttonRegion
	 * @param description
	 * @param vbom
	 * @param storeCard
	 * @return
	 */
	public static BuyItem createBuyItem(float x, float y, ITextureRegion FrameTextureRegion,ITextureRegion iconRegion,ITiledTextureRegion buybuttonRegion,
			String description,	VertexBufferObjectManager vbom,StoreCard storeCard)
	{
		// Attached to storeCard, so it is drawn, moved and reordered with that card, and
		// ShowThisCard and HideThisCard affect it too.
		BuyItem buyItem = new BuyItem(x, y, FrameTextureRegion, iconRegion,buybuttonRegion,description, vbom);		//传入父类参数
		storeCard.attachChild(buyItem);
		return buyItem;
	}
	
	/**
	 * 在上面的storeCard创建一个新的UpgradeItem
	 * @param x
	 * @param y
	 * @param FrameTextureRegion
	 * @param timeRegion
	 * @param BulletRegion
	 * @param upgradeButtonRegion
	 * @param Level
	 * @param time
	 * @param bullets
	 * @param Money
	 * @param vbom
	 * @param storeCard
	 * @return
	 */
	public static UpgradeItem createUpgradeItem(float x, float y, ITextureRegion FrameTextureRegion,ITextureRegion timeRegion,
			ITextureRegion BulletRegion,ITextureRegion upgradeButtonRegion,String Level,String time,String bullets,String Money,
			VertexBufferObjectManager vbom,StoreCard storeCard)
	{
		// Level, time, bullets and Money are passed as already formatted strings; no number
		// formatting happens here.
		UpgradeItem upgradeItem = new UpgradeItem(x, y, FrameTextureRegion, timeRegion,BulletRegion,upgradeButtonRegion,Level,time,bullets,Money, vbom);
		storeCard.attachChild(upgradeItem);
		return upgradeItem;
	}
	
	
}
