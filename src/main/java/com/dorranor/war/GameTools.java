package com.dorranor.war;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.Entity;

/**
 * Shared geometry helpers for an 800 by 480 camera.
 */
public class GameTools {
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	public float DistanceFromOneToOne(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x1 - x2) * (x1 - x2)
				+ (y1 - y2) * (y1 - y2));
	}

	public float KeepTwoDecimals(float number) {
		// Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, then gives 3.14.
		return Math.round(number * 100) / 100f;
	}

	// Negated angle in degrees of the line from one point to another, measured from the X axis
	public float rotateFromPointToPoint(final float fromx, final float fromy,
			final float tox, final float toy)
	{
		float k1 = toy - fromy;
		float k2 = tox - fromx;
		// When the points share an x, this divides by zero; atan of infinity then gives 90
		// degrees.
		float tan = k1 / k2;
		float angle = (float) Math.atan(tan);
		float rotation = (float) Math.toDegrees(angle);
		// atan only covers -90 to 90 degrees, so adding 180 covers targets to the left: from (0,0)
		// to (-1,1) gives -45+180=135, returned as -135.
		if (tox < fromx) {
			rotation = (float) Math.toDegrees(angle) + 180;
		}
		return -rotation;
	}

	public float getDistance(Vector2 src, Vector2 des) {
		return (float) Math.sqrt((des.x - src.x) * (des.x - src.x)
				+ (des.y - src.y) * (des.y - src.y));
	}

	/**
	 * Turns a top-left position with y growing downward into a centre position with y growing
	 * upward: with y 100, height 40 and a 480 camera, the new y is 360.
	 */
	public void TransferPosition(Entity entity) {
		entity.setPosition(entity.getX() + entity.getWidth() / 2, CAMERA_HEIGHT
				- entity.getY() - entity.getHeight() / 2);
	}
}
