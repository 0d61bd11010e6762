/*
 * A bullet sprite that tracks its own lifetime and, once given an angle, a velocity split into x
 * and y parts. update marks the sprite dead once the time since creationTime reaches lifeTime.
 * BulletPool clears the dead flag on recycle and restarts the clock on reuse, so each shot gets a
 * fresh timer.
 */
package com.jalvovo.Customize.New;

import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Shell extends Sprite {

	private Random random = new Random();

	private boolean dead = false;

	private Double angle;

	private float Speed = 5;
	private float xSpeed;
	private float ySpeed;

	private long creationTime;
	private long lifeTime;
	private boolean CouldMove = false;
	private float BulletPower = 5;

	public Shell(final float px, final float py,
			final ITextureRegion textureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(px, py, textureRegion, pVertexBufferObjectManager);

		// nextInt(7) gives 0 to 6, so lifeTime is 3 to 9 times 500, which is 1500 to 4500 ms; a
		// roll of 2 gives 2500. It is not re-rolled by renewTime, so a pooled shell keeps it
		// across reuse unless setLifeTime changes it.
		this.lifeTime = (this.random.nextInt(7) + 3) * 500;
		this.creationTime = System.currentTimeMillis();

	}

	public void update() {

		if ((System.currentTimeMillis() - this.creationTime) >= this.lifeTime) {
			this.dead = true;

		}
		if (!this.dead) {
			if (this.CouldMove) {
			}
		}
	}

	public float getBulletPower() {
		return this.BulletPower;
	}

	public void setBulletPower(final float bulletPower) {
		this.BulletPower = bulletPower;
	}

	public float getSpeed() {
		return this.Speed;
	}

	public void setSpeed(final float speed) {
		this.Speed = speed;
	}

	/**
	 * Speed is read when the components are computed, so setSpeed must come before this call;
	 * angle is a boxed Double, so a null angle fails when the cosine is taken.
	 */
	public void setAngle(final Double ag, final boolean isRight) {
		this.angle = ag;
		this.CalXSpeed(isRight);
		this.CalYSpeed(isRight);
		this.CouldMove = true;
	}

	public void CalXSpeed(final boolean isRight) {
		this.xSpeed = (float) (Math.cos(this.angle)) * this.Speed;
		if (!isRight) {
			this.xSpeed = -this.xSpeed;
		}
	}

	/**
	 * Worked signs for angle 0.5 rad and speed 5: when isRight is true, x is about 4.39 and y
	 * about -2.40; when it is false, x is about -4.39 and y about +2.40, so the mirror flips both
	 * parts.
	 */
	public void CalYSpeed(final boolean isRight) {
		this.ySpeed = (float) (Math.sin(this.angle)) * this.Speed;
		if (isRight) {
			this.ySpeed = -this.ySpeed;
		}
	}

	/**
	 * Also clears CouldMove, which resetDead does not restore; the shell needs setAngle again to
	 * move.
	 */
	public void setDead() {

		this.dead = true;
		this.CouldMove = false;
	}

	public boolean isDead() {

		return this.dead;
	}

	public void resetDead() {

		this.dead = false;
	}

	public void renewTime() {
		this.creationTime = System.currentTimeMillis();

	}

	public void setLifeTime(final int time) {
		this.lifeTime = time;

	}

}
