package com.DorvoVo.SuperMonsters.Monsters.scenes;

/** Switch map of GameScene.checkMonsterContact's contact codes: 1 no contact, 2 contact handled before, 3 new contact. */
final class ContactSwitchMap {
	static final int[] cases = {1, 2, 3};
}
