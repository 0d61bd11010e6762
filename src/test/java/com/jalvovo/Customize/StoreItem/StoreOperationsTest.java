/*
 * Runs StoreOperations against UserData using a bare scene and a store card built from blank
 * texture regions. After each buy or equip it checks the weapon statuses (0 not owned, 1 owned, 2
 * equipped) and the current weapon.
 */
package com.jalvovo.Customize.StoreItem;

import static org.junit.Assert.assertEquals;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreOperationsTest {
	private static void assertWeapons(final int pFirst, final int pSecond, final int pThird, final int pCurrent) {
		final UserData user = UserData.getInstance();
		assertEquals(pFirst, user.getmWeapon1Status());
		assertEquals(pSecond, user.getmWeapon2Status());
		assertEquals(pThird, user.getmWeapon3Status());
		assertEquals(pCurrent, user.getmCurrentWeapon());
	}

	@Test
	public void buyingOwnsAndEquippingLeavesOneWeaponEquipped() {
		// UserData needs a context before any status is read; fresh data starts with weapon 1
		// equipped and current weapon 0.
		UserData.getInstance().init(RuntimeEnvironment.getApplication());
		final BaseScene scene = new BaseScene() {
			@Override
			public void createScene() {
			}

			@Override
			public void onBackKeyPressed() {
			}

			@Override
			public SceneManager.SceneType getSceneType() {
				return SceneManager.SceneType.SCENE_STORE;
			}

			@Override
			public void disposeScene() {
			}
		};
		final TextureRegion region = new TextureRegion(10, 10, 1);
		final StoreCard card = StoreFactory.CreateStoreCard(0, 0, region, null, "Store", scene);
		// The buy button gets a two-tile region, so its tile index can be set to 0 or 1.
		final BuyItem item = StoreFactory.createBuyItem(0, 0, region, region, new TextureRegion(10, 10, 2),
				"Machine gun", null, card);
		final StoreOperations operations = new StoreOperations();
		assertWeapons(2, 0, 0, 0);

		// BuyOperation on gun 2 makes it owned and resets the button to tile 0; a further
		// BuyOperation with gun type 3 changes nothing.
		item.getBuyButton().setCurrentTileIndex(1);
		operations.BuyOperation(item, 2);
		assertWeapons(2, 0, 1, 0);
		assertEquals(0, item.getBuyButton().getCurrentTileIndex());
		operations.BuyOperation(item, 3);
		assertWeapons(2, 0, 1, 0);

		// EquipOperation does nothing while the button shows tile 1.
		item.getBuyButton().setCurrentTileIndex(1);
		operations.EquipOperation(item, 2);
		assertWeapons(2, 0, 1, 0);

		// With tile 0, equipping gun 2 makes it both the equipped and the current weapon and drops
		// weapon 1 to owned; equipping gun 0 then reverses that.
		item.getBuyButton().setCurrentTileIndex(0);
		operations.EquipOperation(item, 2);
		assertWeapons(1, 0, 2, 2);
		operations.EquipOperation(item, 0);
		assertWeapons(2, 0, 1, 0);
	}
}
