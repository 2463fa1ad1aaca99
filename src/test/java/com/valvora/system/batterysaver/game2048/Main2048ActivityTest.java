package com.valvora.system.batterysaver.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.common.GameBoard;
import app.common.Tile;

@RunWith(RobolectricTestRunner.class)
public class Main2048ActivityTest {

    static Main2048Activity open() {
        return Robolectric.buildActivity(Main2048Activity.class).setup().get();
    }

    /** Picks a menu item by its text. */
    static void pick(Main2048Activity game, String text) {
        for (int i = 0; i < game.menuView.getChildCount(); i++) {
            TextView item = (TextView) game.menuView.getChildAt(i);
            if (item.getText().toString().equals(text)) item.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void set(MainView view, int[]... rows) {
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].length; j++) {
                view.gameBoard.grid.cells[i][j] = rows[i][j] == 0 ? null : new Tile(i, j, rows[i][j]);
            }
        }
    }

    static void swipe(View view, float fromX, float toX, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playUndoLoseAndKeepTheBestScoreOverARestart() {
        Main2048Activity game = open();
        pick(game, "4 x 4");
        MainView view = game.gameView;
        assertEquals(4, view.gameBoard.grid.cells.length);
        set(view, new int[]{2, 2, 0, 0}, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0});

        swipe(view, 400, 100, 300, 310);
        assertEquals(4, view.gameBoard.grid.cells[0][0].getValue());
        assertEquals(4, view.gameBoard.score);
        shadowOf(game).clickMenuItem(R.id.undo_game_item);
        assertEquals(2, view.gameBoard.grid.cells[0][1].getValue());
        assertEquals(0, view.gameBoard.score);

        // A 1024 pair merged wins; keep playing hides the win.
        set(view, new int[]{1024, 1024, 0, 0}, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0});
        swipe(view, 400, 100, 300, 300);
        assertEquals(View.VISIBLE, game.overlayView.getVisibility());
        assertEquals("2048", ((TextView) game.findViewById(R.id.game_over_score)).getText().toString());
        game.findViewById(R.id.keep_playing_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, game.overlayView.getVisibility());

        // A full board without moves ends the game.
        set(view, new int[]{2, 4, 2, 4}, new int[]{4, 2, 4, 2}, new int[]{64, 4, 2, 4}, new int[]{8, 16, 32, 0});
        swipe(view, 100, 400, 300, 300);
        assertEquals(View.VISIBLE, game.gameLostView.getVisibility());
        assertEquals(2048, game.leaderboardPrefs.getLong("high score", 0));

        game.findViewById(R.id.retry_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(view.gameBoard.lost);
        game.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, game.menuView.getVisibility());

        // After a restart the best score is still there, in the menu's scores and on the board.
        Main2048Activity again = open();
        pick(again, again.getString(R.string.game_best_scores));
        assertEquals("2048", ((TextView) again.findViewById(R.id.highest_score)).getText().toString());
        again.findViewById(R.id.ok).performClick();
        pick(again, "4 x 4");
        assertEquals(2048, again.gameView.gameBoard.highScore);
    }

    @Test
    public void boardSizeSettingSetsTheNextNewGame() {
        Main2048Activity game = open();
        pick(game, "4 x 4");
        ActivityController<com.valvora.system.batterysaver.game2048.settings.SettingsActivity> controller =
                Robolectric.buildActivity(com.valvora.system.batterysaver.game2048.settings.SettingsActivity.class).setup();
        com.valvora.system.batterysaver.game2048.settings.SettingsActivity settings = controller.get();
        assertTrue(settings.listPreference.getOnPreferenceChangeListener().onPreferenceChange(settings.listPreference, "3"));
        assertEquals("6 x 6", settings.listPreference.getSummary().toString());
        shadowOf(game).clickMenuItem(R.id.new_game_item);
        assertEquals(6, game.gameView.gameBoard.grid.cells.length);
    }
}
