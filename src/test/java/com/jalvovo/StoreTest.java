/*
 * Opens the store from the menu, buys the second weapon and equips it with a second tap. It then
 * goes back and checks that a new game starts with that weapon.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.jalvovo.Customize.StoreItem.BuyItem;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.manager.UserData;

import org.junit.Test;

public class StoreTest extends GameDriver {
	@Test
	public void theStoreBuysAndEquipsAWeaponForTheNextGame() {
		final UserData user = UserData.getInstance();
		run(0.2);
		tap(620, 100);
		run(0.8);
		assertEquals(SceneType.SCENE_STORE, sceneType());
		final BuyItem[] items = get(SceneManager.getInstance().getCurrentScene(), "buyItems");
		// Tile 1 on a buy button marks the equipped item and tile 0 one that is not, as the states
		// after each tap below confirm.
		assertEquals(1, items[0].getBuyButton().getCurrentTileIndex());
		assertEquals(0, items[1].getBuyButton().getCurrentTileIndex());

		// The first tap only buys: weapon 2 gets status 1 while weapon 1 keeps status 2, which
		// moves to weapon 2 once the second tap equips it.
		tap(items[1].getBuyButton());
		assertEquals(1, user.getmWeapon2Status());
		assertEquals(2, user.getmWeapon1Status());
		assertEquals(0, items[1].getBuyButton().getCurrentTileIndex());

		tap(items[1].getBuyButton());
		assertEquals(2, user.getmWeapon2Status());
		assertEquals(1, user.getmWeapon1Status());
		assertEquals(1, user.getmCurrentWeapon());
		assertEquals(1, items[1].getBuyButton().getCurrentTileIndex());
		assertEquals(0, items[0].getBuyButton().getCurrentTileIndex());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(0.15);
		assertEquals(SceneType.SCENE_MENU, sceneType());
		// Clearing the current weapon before play() shows that starting a game sets it again from
		// the equipped weapon.
		user.setmCurrentWeapon(0);
		play();
		assertEquals(SceneType.SCENE_CLASSICGAME, sceneType());
		assertEquals(1, user.getmCurrentWeapon());
	}
}
