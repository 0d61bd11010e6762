// Stand-in for AndEngine's HUD (AndEngine is not served): a scene fixed to the camera, which gets
// touches before the game scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
