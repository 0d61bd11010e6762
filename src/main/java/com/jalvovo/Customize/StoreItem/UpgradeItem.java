/*
 * Builds one upgrade row on its frame: an upgrade button carrying a red price label, time and
 * bullet backgrounds each paired with a value Text to their right, and a level Text. Every piece
 * is a child of the frame and is placed in its local coordinates. The String setters rewrite the
 * existing Text objects in place rather than replacing them.
 */
package com.jalvovo.Customize.StoreItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * 这是升级界面的Item的配置文件
 */
public class UpgradeItem extends ItemObject{

	private Sprite UpgradeButton;		//升级的按钮
	private Sprite timeFrame;			//时间的整个背景
	private Sprite bulletFrame;			//子弹背景		
	private Text moneytext;
	private Text timetext;
	private Text bulletstext;
	private Text leveltext;
	UpgradeItem(float x, float y, ITextureRegion FrameTextureRegion,ITextureRegion timeRegion,ITextureRegion BulletRegion,ITextureRegion upgradeButtonRegion,
			String Level,String time,String bullets, String Money,VertexBufferObjectManager vbom) 
	{
		super(x, y, FrameTextureRegion, vbom);	//传入父类参数
		/*
		 * 这是最主要的部分
		 */
		UpgradeButton = new Sprite(320, 55,upgradeButtonRegion, vbom);		//初始参数为可升级状态
		attachChild(UpgradeButton);
		// The price label is a child of the button rather than the frame, so (75, 20) is relative
		// to the button and it moves with it; no field holds it.
		Text price = new Text(75,20,ResourceManager.getInstance().font,Money,vbom);
		price.setColor(1,0,0);
		price.setScale(0.5f);
		UpgradeButton.attachChild(price);
		
		/*
		 * 这是第一部分
		 */
		timeFrame = new Sprite(190, 70,timeRegion, vbom);
		timeFrame.setScale(0.75f);
		attachChild(timeFrame);

	
		/*
		 * 这是第二部分
		 */
		bulletFrame = new Sprite(190, 35,BulletRegion, vbom);
		bulletFrame.setScale(0.8f);
		attachChild(bulletFrame);
		

		/*
		 * 添加文字到图片
		 */

		
		timetext = new Text(235,70,ResourceManager.getInstance().font,time,vbom);		
		// The time and bullet values sit at x=235, beside their backgrounds at x=190, on the same
		// rows y=70 and y=35.
		timetext.setScale(0.5f);
		attachChild(timetext);
	
		bulletstext = new Text(235,35,ResourceManager.getInstance().font,bullets,vbom);		
		bulletstext.setScale(0.5f);
		attachChild(bulletstext);
		
		leveltext = new Text(110,42,ResourceManager.getInstance().font,Level,vbom);
		leveltext.setScale(1f);
		attachChild(leveltext);

	}

	public Sprite getBulletFrame() {
		return bulletFrame;
	}

	public void setBulletFrame(Sprite bulletFrame) {
		this.bulletFrame = bulletFrame;
	}

	public Text getBulletstext() {
		return bulletstext;
	}

	/**
	 * AndEngine sizes a Text's glyph buffer from the constructor string when no capacity is given,
	 * so a longer string here throws; setLeveltext and setTimetext follow the same rule.
	 */
	public void setBulletstext(String text) {
		this.bulletstext.setText(text);
	}

	public Text getLeveltext() {
		return leveltext;
	}

	public void setLeveltext(String text) {
		this.leveltext.setText(text);
	}

	public void setTimetext(String text) {
		this.timetext.setText(text);
	}

	public Text getMoneytext() {
		return moneytext;
	}

	public void setMoneytext(Text moneytext) {
		this.moneytext = moneytext;
	}


	public Sprite getUpgradeButton() {
		return UpgradeButton;
	}

	public void setUpgradeButton(Sprite upgradeButton) {
		UpgradeButton = upgradeButton;
	}


	
}
