// Stand-in for AndEngine's Entity (AndEngine is not served): the entity tree with position (the
// centre, y up), size, scale and rotation about their centres, alpha, colour, visibility, z-order,
// entity modifiers and update handlers. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity, ITouchArea {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private float mX, mY, mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1, mScaleCenterX = 0.5f, mScaleCenterY = 0.5f;
	private float mRotation, mRotationCenterX = 0.5f, mRotationCenterY = 0.5f;
	private float mAlpha = 1;
	private Color mColor = new Color(1, 1, 1);
	private boolean mVisible = true, mIgnoreUpdate;
	private int mZIndex;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this(pX, pY, 0, 0);
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(final float pScale) {
		setScale(pScale, pScale);
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setScaleX(final float pScaleX) {
		mScaleX = pScaleX;
	}

	/** Centres are relative to the size: 0.5, 0.5 is the middle. */
	public void setScaleCenter(final float pX, final float pY) {
		mScaleCenterX = pX;
		mScaleCenterY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	/** Degrees, clockwise. */
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(final float pX, final float pY) {
		mRotationCenterX = pX;
		mRotationCenterY = pY;
	}

	public float getRotationCenterY() {
		return mRotationCenterY;
	}

	public void setRotationCenterY(final float pY) {
		mRotationCenterY = pY;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setColor(final Color pColor) {
		mColor = pColor;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return mIgnoreUpdate;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		mZIndex = pZIndex;
	}

	/** Culling and blending only matter to a renderer, which this stand-in has not. */
	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			throw new IllegalStateException("The entity already has a parent");
		}
		mChildren.add(child);
		child.mParent = this;
		child.onAttached();
	}

	public boolean detachSelf() {
		if (mParent == null) {
			return false;
		}
		mParent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	public void onAttached() {
	}

	/** Stable: children with the same z-index keep their attach order. */
	public void sortChildren() {
		mChildren.sort((a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	/** Gives a pooled entity and its children back their plain state. */
	public void reset() {
		// Unlike AndEngine's reset, which also resets each registered entity modifier to its
		// start, this reset leaves modifiers and their elapsed time as they are.
		mVisible = true;
		mIgnoreUpdate = false;
		mScaleX = mScaleY = mAlpha = 1;
		mRotation = 0;
		mColor = new Color(1, 1, 1);
		for (final Entity child : mChildren) {
			child.reset();
		}
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Modifiers, then update handlers, then children. Each runs from a copy of its list; a modifier
	 * cleared or a child detached by a callback meanwhile is skipped.
	 */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : mChildren.toArray(new Entity[0])) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Local coordinates start at the bottom-left corner; scale, then rotation, then position. */
	private float[] convertLocalCoordinatesToParentCoordinates(final float pX, final float pY) {
		final float scaleCenterX = mScaleCenterX * mWidth, scaleCenterY = mScaleCenterY * mHeight;
		final float x = scaleCenterX + (pX - scaleCenterX) * mScaleX - mRotationCenterX * mWidth;
		final float y = scaleCenterY + (pY - scaleCenterY) * mScaleY - mRotationCenterY * mHeight;
		final double angle = Math.toRadians(-mRotation);
		final float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		return new float[] { mRotationCenterX * mWidth + x * cos - y * sin + mX - mWidth * 0.5f,
				mRotationCenterY * mHeight + x * sin + y * cos + mY - mHeight * 0.5f };
	}

	private float[] convertParentCoordinatesToLocalCoordinates(final float pX, final float pY) {
		final float x = pX - mX + mWidth * 0.5f - mRotationCenterX * mWidth;
		final float y = pY - mY + mHeight * 0.5f - mRotationCenterY * mHeight;
		final double angle = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		final float scaleCenterX = mScaleCenterX * mWidth, scaleCenterY = mScaleCenterY * mHeight;
		return new float[] {
				scaleCenterX + (mRotationCenterX * mWidth + x * cos - y * sin - scaleCenterX) / mScaleX,
				scaleCenterY + (mRotationCenterY * mHeight + x * sin + y * cos - scaleCenterY) / mScaleY };
	}

	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		final float[] parent = convertLocalCoordinatesToParentCoordinates(pX, pY);
		return mParent == null ? parent : mParent.convertLocalCoordinatesToSceneCoordinates(parent[0], parent[1]);
	}

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = mParent == null ? new float[] { pX, pY }
				: mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return convertParentCoordinatesToLocalCoordinates(parent[0], parent[1]);
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[1] >= 0 && local[0] <= mWidth && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
