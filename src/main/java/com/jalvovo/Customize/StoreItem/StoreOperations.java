/*
 * Applies store actions to the UserData singleton, where a weapon status becomes 1 after buying
 * and 2 while equipped. After EquipOperation, only the chosen weapon holds 2, because it demotes
 * the others to 1.
 */
package com.jalvovo.Customize.StoreItem;

import com.jalvovo.manager.UserData;

/**
 * 所有有关武器商店的操作都在此，每个Item，每个Item的每个部分
 * 有不同的动作：均在此进行
 *	
 */
public class StoreOperations {

	public void StoreOperations(){}

	//购买物品之后，将该物品加入到User数据中；
	public void BuyOperation(BuyItem buyItem, int gunType)
	
	{
		// gunType 0, 1 and 2 map to weapon slots 1, 2 and 3; any other value writes no status,
		// though the button tile below is still set.
		switch(gunType){
			case 0: UserData.getInstance().setWeapon1(1);break;
			case 1: UserData.getInstance().setWeapon2(1);break;
			case 2: UserData.getInstance().setWeapon3(1);break;
		}
		buyItem.getBuyButton().setCurrentTileIndex(0);		//表示未装备
	}
	
	//装备物品之后，将User设置为装备之后的状态；
	public void EquipOperation(BuyItem buyItem,int gunType)
	{
		// Runs only while the button shows tile 0, the tile BuyOperation and the BuyItem
		// constructor leave it on. Example: with weapon 2 equipped, gunType 0 sets weapon1 to 2,
		// weapon2 back to 1 and the current weapon to 0.
		if (buyItem.getBuyButton().getCurrentTileIndex() == 0)
		{
			switch(gunType){
				case 0:
					UserData.getInstance().setWeapon1(2);		//装备第一把物品，此时设置其他两个为没有安装的，1
					if (UserData.getInstance().getmWeapon2Status() == 2)
						UserData.getInstance().setWeapon2(1);
					if (UserData.getInstance().getmWeapon3Status() == 2)
						UserData.getInstance().setWeapon3(1);
					UserData.getInstance().setmCurrentWeapon(0);
					break;
				case 1:
					UserData.getInstance().setWeapon2(2);
					if (UserData.getInstance().getmWeapon1Status() == 2)
						UserData.getInstance().setWeapon1(1);
					if (UserData.getInstance().getmWeapon3Status() == 2)
						UserData.getInstance().setWeapon3(1);
					UserData.getInstance().setmCurrentWeapon(1);
					break;
				case 2:
					UserData.getInstance().setWeapon3(2);
					if (UserData.getInstance().getmWeapon2Status() == 2)
						UserData.getInstance().setWeapon2(1);
					if (UserData.getInstance().getmWeapon1Status() == 2)
						UserData.getInstance().setWeapon1(1);
					UserData.getInstance().setmCurrentWeapon(2);
					break;
			}
		}
	}
	
}
