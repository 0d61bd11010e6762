package com.jalvovo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.scene.ClassicGameScene;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches the game once, then plays it as a player would: frames pass by the clock and touches
 * go to the render view in camera coordinates (800 x 480, y up). The game's singletons outlive a
 * test, so each test class holds one test and gets a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	@Before
	public void launch() {
		// setup runs create, start and resume, so the game is live on return.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	protected static void run(final double pSeconds) {
		// Idling the main looper runs the frames and posted work due in that time. Seconds are cut
		// to whole milliseconds, so 0.016 becomes 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Runs frame by frame until the condition holds, for at most the seconds given. */
	protected static void runUntil(final BooleanSupplier pCondition, final double pMaxSeconds) {
		// The condition is checked before each 16 ms step, so one that already holds costs no
		// time. The error comes once more than pMaxSeconds have run.
		for (double seconds = 0; !pCondition.getAsBoolean(); seconds += 0.016) {
			if (seconds > pMaxSeconds) {
				throw new AssertionError("Not reached within " + pMaxSeconds + " s");
			}
			run(0.016);
		}
	}

	protected static SceneManager.SceneType sceneType() {
		return SceneManager.getInstance().getCurrentSceneType();
	}

	protected View renderView() {
		// The render view is the first child of the first child of the content view.
		return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	protected void touch(final int pAction, final float pX, final float pY) {
		final View view = renderView();
		final long now = SystemClock.uptimeMillis();
		// x scales by view width over 800. y is flipped because the camera's y points up, so on an
		// 800 x 480 view camera y 100 becomes view y 380.
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, pX * view.getWidth() / 800f,
				(480 - pY) * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(final float pX, final float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** Taps the middle of the entity, where it stands in the scene now. */
	protected void tap(final Entity pEntity) {
		// Converts the local centre to scene coordinates, so moved, scaled or nested entities are
		// still hit.
		final float[] centre = pEntity.convertLocalCoordinatesToSceneCoordinates(pEntity.getWidth() / 2,
				pEntity.getHeight() / 2);
		tap(centre[0], centre[1]);
	}

	/** Plays of the three hit sounds together. */
	protected static int hitSounds() {
		int count = 0;
		for (final String name : new String[] { "mHit1", "mHit2", "mHit3" }) {
			// These fields are static, so get reads them through the class.
			count += ((Sound) get(SFXManager.class, name)).getPlayCount();
		}
		return count;
	}

	/** Play on the menu, then the loading scene, then the classic game. */
	protected ClassicGameScene play() {
		// Waits 0.2 s for the menu, taps Play at 400, 100, then gives the menu's exit and the
		// loading scene 0.8 s.
		run(0.2);
		tap(400, 100);
		run(0.8);
		return (ClassicGameScene) SceneManager.getInstance().getCurrentScene();
	}

	@SuppressWarnings("unchecked")
	protected static <T> T get(final Object pObject, final String pName) {
		try {
			// A Class object means a static field, which is read with a null receiver.
			return (T) field(pObject, pName).get(pObject instanceof Class ? null : pObject);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(final Object pObject, final String pName) throws NoSuchFieldException {
		// Walks up through the superclasses so inherited fields are found too. The match nearest
		// the object's own class wins.
		for (Class<?> c = pObject instanceof Class ? (Class<?>) pObject : pObject.getClass(); c != null; c = c.getSuperclass()) {
			try {
				final Field f = c.getDeclaredField(pName);
				f.setAccessible(true);
				return f;
			} catch (final NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(pName);
	}
}
