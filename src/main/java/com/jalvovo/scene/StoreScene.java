/*
 * Builds a store card holding three buy items, one per gun type, and registers each item's buy
 * button as a touch area with the scene as its area-touch listener. A release on a button reads
 * that gun's status from UserData: status 0 calls BuyOperation and any other status calls
 * EquipOperation. After either call, every button's tile is reset from the statuses. Back goes to
 * the menu through SceneManager.
 */
package com.jalvovo.scene;

import com.jalvovo.Customize.StoreItem.BuyItem;
import com.jalvovo.Customize.StoreItem.StoreCard;
import com.jalvovo.Customize.StoreItem.StoreFactory;
import com.jalvovo.Customize.StoreItem.StoreOperations;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Weapon store: one card with a buy item per weapon, indexed by gun type (0 revolver, 1 AK, 2
 * machine gun). Releasing an item's button buys a weapon not owned yet and equips an owned one.
 */
public class StoreScene extends BaseScene implements IOnAreaTouchListener {
	private BuyItem[] buyItems;
	private StoreOperations storeOperations;

	@Override
	public void createScene() {
		storeOperations = new StoreOperations();
		StoreCard storeCard = StoreFactory.CreateStoreCard(400, 240,
				resourceManager.StoreCardRegion, vbom, "Store", this);
		ITextureRegion[] icons = { resourceManager.Weapon1Region,
				resourceManager.Weapon2Region, resourceManager.Weapon3Region };
		String[] names = { "Revolver", "AK", "Machine gun" };
		// The array takes its length from icons, so names must hold at least as many entries, in
		// the same gun-type order that getWeaponStatus maps.
		buyItems = new BuyItem[icons.length];
		for (int gunType = 0; gunType < buyItems.length; gunType++) {
			buyItems[gunType] = StoreFactory.createBuyItem(storeCard.getWidth() * 0.5f,
					340 - gunType * 90, resourceManager.StoreItemFrameRegion, icons[gunType],
					resourceManager.BuyButtonRegion, names[gunType], vbom, storeCard);
			registerTouchArea(buyItems[gunType].getBuyButton());
		}
		// Runs after the loop because it reads every entry of buyItems.
		showEquipped();
		setOnAreaTouchListener(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea iTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the release acts, so a press and release on one button buys or equips once; down
		// and move events fall through and return false.
		if (touchEvent.isActionUp()) {
			for (int gunType = 0; gunType < buyItems.length; gunType++) {
				if (iTouchArea == buyItems[gunType].getBuyButton()) {
					SFXManager.playClick(1f, 0.5f);
					// Status 2 (equipped) also goes to EquipOperation, not only status 1.
					if (getWeaponStatus(gunType) == 0) {
						storeOperations.BuyOperation(buyItems[gunType], gunType);
					} else {
						storeOperations.EquipOperation(buyItems[gunType], gunType);
					}
					// All buttons are refreshed because an operation can change other weapons'
					// statuses, as equipping one drops the previously equipped one to owned.
					showEquipped();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 0 not owned, 1 owned, 2 equipped.
	 */
	private int getWeaponStatus(int gunType) {
		switch (gunType) {
		case 0:
			return UserData.getInstance().getmWeapon1Status();
		case 1:
			return UserData.getInstance().getmWeapon2Status();
		// Any gun type other than 0 or 1, out-of-range values included, reads weapon 3's status.
		default:
			return UserData.getInstance().getmWeapon3Status();
		}
	}

	/**
	 * The equipped weapon's button shows tile 1 and the others tile 0, the tile EquipOperation
	 * reads before it equips.
	 */
	private void showEquipped() {
		for (int gunType = 0; gunType < buyItems.length; gunType++) {
			buyItems[gunType].getBuyButton().setCurrentTileIndex(
					getWeaponStatus(gunType) == 2 ? 1 : 0);
		}
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().createMenuFromGameScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_STORE;
	}

	@Override
	public void disposeScene() {
	}
}
