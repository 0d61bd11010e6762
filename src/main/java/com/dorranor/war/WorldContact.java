/*
 * Listens for Box2D contacts and reads each body's user data as a string map keyed by "type".
 * beginContact checks for a touching pair typed "player" and "front", in either order. The other
 * callbacks do nothing. isTouching and findUserData are helpers for that kind of type matching and
 * key lookup.
 */
package com.dorranor.war;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.jalvovo.GameActivity;
import com.jalvovo.manager.BaseScene;

import java.util.HashMap;

public class WorldContact implements ContactListener{

	protected final GameActivity mParent;
	protected final BaseScene mGameLevel;
	
	public WorldContact(final GameActivity pParent,final BaseScene gameLevel)
	{
		mParent = pParent;
		mGameLevel  =gameLevel;
	}

	@Override
	public void beginContact(Contact contact) {
		// Each colliding body must carry a HashMap<String,String> as user data, with a "type"
		// entry, or this cast and the checks below fail.
		final HashMap<String, String> userDataA = (HashMap<String, String>) contact.getFixtureA().getBody().getUserData();
		final HashMap<String, String> userDataB = (HashMap<String, String>) contact.getFixtureB().getBody().getUserData();
		if (isTouching(contact, userDataA.get("type"), "player", userDataB.get("type"), "front"))
		{
		}
	}

	@Override
	public void endContact(Contact contact) {
		
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse contactImpulse) {
		
	}

	@Override
	public void preSolve(Contact contact, Manifold manifold) {
		
	}
	
	/**
	 * True when the two actual types match the expected pair in either order
	 * and the contact is touching.
	 */
	public boolean isTouching(final Contact pContact, 
			final String pActualA, final String pExpectedA, 
			final String pActualB, final String pExpectedB)
	{
		
		// Order does not matter: actual A "front" and B "player" match the expected pair
		// ("player","front") through the first two tests.
		return (pActualB.equals(pExpectedA) && pActualA.equals(pExpectedB) 
				|| pActualA.equals(pExpectedA) && pActualB.equals(pExpectedB)) &&
				pContact.isTouching();
	}

	
	public String findUserData(final HashMap<String, String> pA, 
			final HashMap<String, String> pB, final String pKey)
	{
		// pA wins when both maps hold the key; null means neither does, though a key mapped to
		// null also gives null.
		return (pA.containsKey(pKey)) ? pA.get(pKey) : ((pB.containsKey(pKey)) ? pB.get(pKey) : null);
	}
}
