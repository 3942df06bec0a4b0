/*
 * Subclass that keeps a reference to the main menu scene, builds itself from fixed numbers, and
 * follows the parent's b with a call on the GL state.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

final class BackgroundSprite extends org.andengine.c.e.e {
private final MainMenuScene mainMenuScene;

BackgroundSprite(MainMenuScene mainMenuScene, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
	// The first pair, 600 and 352, is exactly half of the second pair, 1200 and 704.
	super(600, 352, 1200, 704, textureRegion, vertexBufferObjectManager);
	this.mainMenuScene = mainMenuScene;

}

@Override
protected final void b(
		org.andengine.opengl.util.c pGLState,
		org.andengine.b.a.b pCamera) {
	super.b(pGLState, pCamera);
	
	// This call is made only after the parent's b has returned.
	pGLState.c();
}

}
