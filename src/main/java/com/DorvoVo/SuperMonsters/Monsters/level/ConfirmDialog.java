package com.DorvoVo.SuperMonsters.Monsters.level;

import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

/**
 * A modal dialog over a screen: a half-transparent backdrop and a back
 * button that closes it, giving the screen back the layer it covered when
 * that layer is a child scene (the main menu's items).
 */
public final class ConfirmDialog extends org.andengine.c.c.e {

	public ConfirmDialog(org.andengine.opengl.d.e vertexBufferObjectManager, final BaseScene owner, final org.andengine.c.a_2 layer) {
		GameContext context = GameContext.getInstance();
		aD = false;
		org.andengine.c.b.b backdrop = new org.andengine.c.b.b(600, 352, context.cameraWidth, context.cameraHeight, vertexBufferObjectManager);
		backdrop.a(org.andengine.g.a.c.a_2.b_3);
		backdrop.h(0.5f);
		c(backdrop);
		org.andengine.c.e.c back = new org.andengine.c.e.c(600, 200, context.backButtonRegion, vertexBufferObjectManager) {
			@Override
			public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {
				super.a(touchEvent, x, y);
				if (touchEvent.f() && layer instanceof org.andengine.c.c.e) {
					owner.a((org.andengine.c.c.e) layer);
				} else if (touchEvent.f()) {
					owner.p();
				}
				return true;
			}
		};
		c(back);
		a((org.andengine.c.c.d) back);
	}
}
