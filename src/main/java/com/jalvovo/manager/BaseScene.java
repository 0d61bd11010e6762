/*
 * Base class for scenes: it copies the engine, activity, vertex buffer manager and camera from the
 * ResourceManager singleton, then calls the subclass's createScene from its constructor.
 */
package com.jalvovo.manager;

import android.app.Activity;

import com.dorranor.war.ShakeCamera;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene{
	protected ResourceManager resourceManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected ShakeCamera camera;
	public BaseScene() {
		super();
		this.resourceManager= ResourceManager.getInstance();
		this.engine = resourceManager.engine;
		this.activity=resourceManager.activity;
		this.vbom=resourceManager.vbom;
		this.camera=resourceManager.camera;
		// This runs inside the super constructor, so subclass field initializers have not run yet,
		// and ResourceManager.prepareManager must already have been called or the fields above are
		// null.
		createScene();
	}
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	public abstract void disposeScene();
}
