/*
 * An animated boss that carries ten points of blood and a health bar. The bar is a frame sprite
 * just above the boss's top edge with a fill sprite inside it. HitBoss lowers blood and rescales
 * the fill; once blood reaches zero or less, it stops the boss's modifiers and moves the boss far
 * off screen.
 */
package com.dorranor.war;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BossSprite extends AnimatedSprite {
	private boolean iscuted = false;
	private int blood = 10;
	private Sprite Process;

	// ===========================================================
	// Constructors
	// ===========================================================

	public BossSprite(float x, float y,
			ITiledTextureRegion pTiledTextureRegion) {
		super(x, y, pTiledTextureRegion, ResourceManager.getInstance().vbom);

		Sprite frame = new Sprite(this.getWidth() * 0.5f,
				this.getHeight() + 5, ResourceManager.getInstance().EnemyProcessFrameTextureRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(frame);
		Process = new Sprite(frame.getWidth() * 0.5f, frame.getHeight() * 0.5f,
				ResourceManager.getInstance().EnemyProcessRealTextureRegion,
				ResourceManager.getInstance().vbom);
		// Scaling about the left edge and vertical middle makes the fill shrink toward its left
		// end.
		Process.setScaleCenter(0, 0.5f);
		frame.attachChild(Process);
	}

	public boolean HitBoss(int dmg) {
		blood -= dmg;
		boolean alive = false;
		// Each point of blood is a tenth of the bar's width: a hit of 3 from full leaves blood at
		// 7 and scaleX at 0.7.
		float scale = blood * 0.1f;
		Process.setScaleCenter(0, 0.5f);
		if (blood > 0) {
			Process.setScaleX(scale);
			alive = true;
		} else {
			Process.setScaleX(0);
			this.clearEntityModifiers();
			this.setPosition(10000, -10000);
			alive = false;
		}
		return alive;
	}

	public int getBlood() {
		return blood;
	}
	
	public void ResetBlood()
	{
		blood=10;
	}

	public void markCut() {
		iscuted = true;
	}

	public void clearCut() {
		iscuted = false;
	}

	public boolean getCut() {
		return iscuted;
	}
}
