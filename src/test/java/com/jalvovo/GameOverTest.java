/*
 * Scores one enemy, then lets the game run until every heart is lost. It checks that the score
 * becomes the stored best, that the score card moves in showing score and best, and that an ad is
 * shown.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorranor.war.EnemySprite;
import com.google.android.gms.ads.InterstitialAd;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class GameOverTest extends GameDriver {
	@Test
	public void theLastHeartBringsTheScoreCardAndStoresANewBest() {
		final ClassicGameScene game = play();
		final List<EnemySprite> enemies = get(game, "mZb1Sprite");
		// Waits until the first enemy has grown past half scale so the tap lands on it.
		runUntil(() -> !enemies.isEmpty() && enemies.get(0).getScaleX() > 0.5f, 3);
		tap(enemies.get(0));
		run(0.3);
		final int score = get(game, "scoreget");

		runUntil(() -> get(game, "isOver"), 30);
		assertFalse(get(game, "isStart"));
		// With no earlier best, the single hit's score has been stored as the high score by the
		// time isOver is set.
		assertEquals(score, UserData.getInstance().getClassicHighScore());
		// The extra 1.3 s lets the card settle at 400, 280 before its texts are read.
		run(1.3);
		final Sprite card = get(game, "scoreCardBoard");
		assertEquals(400, card.getX(), 0);
		assertEquals(280, card.getY(), 0.01f);
		assertEquals("Score: " + score, ((Text) get(game, "scoretext")).getText().toString());
		assertEquals("Best: " + score, ((Text) get(game, "highscoretext")).getText().toString());
		final InterstitialAd interstitial = get(activity, "interstitialAd");
		// Either the banner has become visible or the interstitial has been shown once.
		assertTrue(GameActivity.adView.getVisibility() == View.VISIBLE || interstitial.getShownCount() == 1);
	}
}
