/*
 * Plays two games to their end, using the score card's reset button to start the second and its
 * back button to leave it for the menu.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ClassicGameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class ScoreCardTest extends GameDriver {
	private static void playToGameOver(final ClassicGameScene pGame) {
		runUntil(() -> get(pGame, "isOver"), 30);
		// The extra 1.3 s lets the score card finish moving in before its buttons are tapped.
		run(1.3);
	}

	@Test
	public void resetStartsANewGameAndBackReturnsToTheMenu() {
		// No enemy is tapped, so the game's score cannot pass 999 and the stored best must stay
		// unchanged.
		UserData.getInstance().setClassicHighScore(999);
		final ClassicGameScene game = play();
		playToGameOver(game);
		assertEquals("Best: 999", ((Text) get(game, "highscoretext")).getText().toString());
		assertEquals(999, UserData.getInstance().getClassicHighScore());

		tap((Sprite) get(game, "resetbutton"));
		run(0.3);
		final ClassicGameScene next = (ClassicGameScene) SceneManager.getInstance().getCurrentScene();
		assertNotSame(game, next);
		// The new game starts with score 0 and all four hearts.
		assertEquals(0, (int) get(next, "scoreget"));
		assertEquals(4, (int) get(next, "currentheart"));

		playToGameOver(next);
		tap((Sprite) get(next, "backbutton"));
		run(0.2);
		assertEquals(SceneType.SCENE_MENU, sceneType());
		// Back also removes the HUD from the camera.
		assertNull(ResourceManager.getInstance().camera.getHUD());
	}
}
