/*
 * Makes an animated sprite that holds two values for game code, a tooth number (0 by default) and
 * a dead flag (false by default), each with a plain getter and setter.
 */
package com.dorranor.war;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ToothSprite extends AnimatedSprite {
	/**
	 * Public as well as behind accessors, so callers may read or write it directly.
	 */
	public boolean deadkey=false;
	public int toothnumber=0;

	public ToothSprite(float pX, float pY,ITiledTextureRegion pITiledTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pITiledTextureRegion, pVertexBufferObjectManager);
		
	}	

	
	public int getToothnumber() {
		return toothnumber;
	}


	public void setToothnumber(int toothnumber) {
		this.toothnumber = toothnumber;
	}


	public boolean isDeadkey() {
		return deadkey;
	}
	
	public void setDeadkey(boolean deadkey){
		this.deadkey=deadkey;
	}
		

}
