/*
 * A 2048 game screen that switches between a menu and a game view, saves and restores the board
 * for each chosen size, and keeps a three-entry leaderboard. Choosing a size in the menu sets
 * gameSize. gameSize names the "state_"+gameSize preferences file that startGame, saveGame and
 * clearSavedGame all use, so it must be set before they run. Pressing back in a game saves the
 * board and scores, and buttons on the win and loss overlays can drop the saved state. The fade
 * helpers animate the switches between menu, game and overlays, and the options menu enables new
 * game or undo from the view's animation and undo state.
 */
package com.valvora.system.batterysaver.game2048;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.game2048.settings.SettingsActivity;

import app.common.BatteryWidgetUpdater;
import app.util.EventLogger;
import app.common.GameBoard;
import app.common.SettingsPrefs;
import app.common.Tile;

public class Main2048Activity extends BaseActivity {

    public MainView gameView;
    public MenuView menuView;
    public View overlayView;
    public View gameLostView;
    public View infoPanel;

    /**
     * True while the best-scores panel is open. onBackPressed checks it first, so back closes the
     * panel before doing anything else.
     */
    public boolean infoShown = false;

    /**
     * Static reference, set to the latest instance in onCreate.
     */
    public static Activity instance;
    public static boolean keepState = true;
    /**
     * leaderboardPrefs holds "high score", "second score" and "third score" in the "leaderboard"
     * file. startGame points savedStatePrefs at the state file for the current size.
     */
    public SharedPreferences leaderboardPrefs;
    public SharedPreferences savedStatePrefs;


    public TextView scoreView;
    public TextView secondScoreView;
    public TextView thirdScoreView;

    /**
     * Menu value of the chosen game, used only to pick the state file name. For example, a value
     * of 4 gives "state_4".
     */
    public int gameSize = 0;

    public final void showMenu() {
        fadeIn(menuView);
        fadeOut(gameView);
        placeholder();
    }

    public final void clearSavedGame() {
        // Only the "size" key is removed, and the row and score keys stay. A missing key reads
        // back as 0, so startGame's size check fails and nothing is restored unless GameBoard.size
        // is itself 0.
        SharedPreferences.Editor editor = getSharedPreferences("state_" + gameSize, MODE_PRIVATE).edit();
        editor.remove("size").commit();
        keepState = false;
    }

    public final void startGame() {
        EventLogger.logEvent("游戏", "开始");
        // Each start discards the previous MainView and builds a fresh one, so no listener or
        // board of the old game carries over.
        final ViewGroup container = findViewById(R.id.container);

        container.removeAllViews();

        gameView = new MainView(getBaseContext());
        gameView.setGameEndListener(new MainView.GameEndListener() {


            @Override
            public void onGameWon() {
                fadeIn(overlayView);
                recordScores();
                TextView scoreText = overlayView.findViewById(R.id.game_over_score);
                scoreText.setText("" + gameView.gameBoard.roundScore);
            }

            @Override
            public void onGameLost() {
                recordScores();
                fadeIn(gameLostView);
                // postDelayed on the game view runs promptRate on the UI thread 2000 ms after the
                // loss overlay starts to fade in.
                gameView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        promptRate();
                    }
                }, 2000);
            }
        });


        container.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fadeIn(gameView);

        savedStatePrefs = getSharedPreferences("state_" + gameSize, MODE_PRIVATE);

        // The board is restored only when the saved size equals the current GameBoard.size, so a
        // file written for another board shape is ignored. The row count comes from
        // cells[0].length, and keys "0" up to rows-1 hold one row each.
        if (savedStatePrefs.getInt("size", 0) == GameBoard.size) {
            int rows = gameView.gameBoard.grid.cells[0].length;
            String[] grid = new String[rows];
            for (int i = 0; i < rows; i++) {
                grid[i] = savedStatePrefs.getString("" + i, "");
            }
            for (int i = 0; i < rows; i++) {
                // saveGame joins each row's cell values with "|". The pipe is escaped because
                // split takes a regex. For example, "2|0|4|0" gives tiles 2 and 4 in columns 0 and
                // 2, and nulls in columns 1 and 3.
                String[] row = grid[i].split("\\|");
                for (int j = 0; j < row.length; j++) {
                    // A token starting with "0" stands for an empty cell, and any other token is
                    // parsed as the tile value.
                    if (!row[j].startsWith("0")) {
                        gameView.gameBoard.grid.cells[i][j] = new Tile(i, j, Integer.valueOf(row[j]));
                    } else {
                        gameView.gameBoard.grid.cells[i][j] = null;
                    }
                }
            }

            gameView.gameBoard.score = savedStatePrefs.getLong("score", 0);
            gameView.gameBoard.highScore = savedStatePrefs.getLong("high score", 0);
            gameView.gameBoard.won = savedStatePrefs.getBoolean("won", false);
            gameView.gameBoard.lost = savedStatePrefs.getBoolean("lose", false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back works in three steps: it closes the scores panel, then leaves a running game for
        // the menu, then from the menu opens MainActivity in a new task.
        if (infoShown) {
            infoShown = false;
            infoPanel.setVisibility(View.GONE);
        } else if (menuView.getVisibility() == View.GONE) {

            // The undo runs before the save, so when an undo is available the stored board is the
            // one from before the last move.
            if (gameView.canUndo) {
                gameView.undoMove();
            }
            saveGame();

            showMenu();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Main2048Activity.this.startActivity(intent);

        }
    }

    /**
     * Writes the format that startGame reads. Each row becomes values joined by "|", with 0 for an
     * empty cell, stored under keys "0", "1" and so on. Scores, the won and lost flags and
     * GameBoard.size go into the same file, and the size key is what lets startGame restore it.
     */
    public final void saveGame() {

        String fileName = "state_" + gameSize;
        SharedPreferences.Editor editor = getSharedPreferences(fileName, MODE_PRIVATE).edit();

        String[] grid = new String[gameView.gameBoard.grid.cells[0].length];
        Tile[][] cells = gameView.gameBoard.grid.cells;

        for (int i = 0; i < cells.length; i++) {
            grid[i] = new String();
            for (int j = 0; j < cells[0].length; j++) {
                if (cells[i][j] != null) {
                    grid[i] += String.valueOf(cells[i][j].getValue());
                } else {
                    grid[i] += "0";
                }
                if (j < cells[0].length - 1) {
                    grid[i] += "|";
                }
            }
        }

        for (int i = 0; i < grid.length; i++) {
            editor.putString("" + i, grid[i]);
        }

        editor.putLong("score", gameView.gameBoard.score);
        editor.putLong("high score", gameView.gameBoard.highScore);
        editor.putBoolean("won", gameView.gameBoard.won);
        editor.putBoolean("lose", gameView.gameBoard.lost);
        editor.putInt("size", GameBoard.size);


        // commit writes the state to storage before recordScores updates the leaderboard.
        editor.commit();
        recordScores();

    }

    /**
     * Keeps the top three scores and shifts lower entries down. With 500, 300 and 100 stored, a
     * score of 600 gives 600, 500, 300; a score of 400 gives 500, 400, 300; a score of 200 gives
     * 500, 300, 200; and 50 changes nothing. A score equal to the top one returns early, so it is
     * not entered a second time.
     */
    public final void recordScores() {
        long highScore = leaderboardPrefs.getLong("high score", 0);
        long secondScore = leaderboardPrefs.getLong("second score", 0);
        long thirdScore = leaderboardPrefs.getLong("third score", 0);
        if (gameView.gameBoard.score > highScore) {
            leaderboardPrefs.edit().putLong("high score", gameView.gameBoard.score).commit();
            leaderboardPrefs.edit().putLong("second score", highScore).commit();
            leaderboardPrefs.edit().putLong("third score", secondScore).commit();
        } else if (gameView.gameBoard.score == highScore) {
            return;
        } else if (gameView.gameBoard.score >= secondScore) {
            leaderboardPrefs.edit().putLong("second score", gameView.gameBoard.score).commit();
            leaderboardPrefs.edit().putLong("third score", secondScore).commit();
        } else if (gameView.gameBoard.score >= thirdScore) {
            leaderboardPrefs.edit().putLong("third score", gameView.gameBoard.score).commit();
        }
    }

    public static void placeholder() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EventLogger.logEvent("游戏界面", "页面开启");
        instance = this;
        SettingsPrefs.init(this);
        BatteryWidgetUpdater.refresh();

        // Hardware acceleration is requested for the window before the layout is set.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_2048_main);

        leaderboardPrefs = getSharedPreferences("leaderboard", MODE_PRIVATE);

        infoPanel = findViewById(R.id.info_panel);
        overlayView = findViewById(R.id.score_overlay);
        // The empty click listener makes the overlay clickable, so taps on it are consumed and do
        // not reach the game view behind it.
        overlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                infoShown = false;
                infoPanel.setVisibility(View.GONE);
            }
        });

        menuView = findViewById(R.id.menu_view);
        scoreView = findViewById(R.id.highest_score);
        secondScoreView = findViewById(R.id.second_highest_score);
        thirdScoreView = findViewById(R.id.third_highest_score);
        gameLostView = findViewById(R.id.game_lost);
        menuView.setListener(new MenuView.MenuListener() {


            @Override
            public void onMenuItemSelected(int value) {
                // BEST_SCORES opens the info panel filled with the three leaderboard values. Any
                // other value is a game size: it is stored through SettingsPrefs and set as
                // gameSize before startGame, so the matching state file is read.
                if (value == MenuView.BEST_SCORES) {
                    infoShown = true;
                    infoPanel.setVisibility(View.VISIBLE);
                    scoreView.setText("" + leaderboardPrefs.getLong("high score", 0));
                    secondScoreView.setText("" + leaderboardPrefs.getLong("second score", 0));
                    thirdScoreView.setText("" + leaderboardPrefs.getLong("third score", 0));
                } else {
                    gameSize = value;
                    fadeOut(menuView);
                    SettingsPrefs.saveValue(SettingsPrefs.prefs, value);
                    startGame();
                }
            }
        });

        findViewById(R.id.resume_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the saved state, hides the win overlay and resets the board on the current
                // game view. The menu button below drops the state too but returns to the menu.
                clearSavedGame();
                fadeOut(overlayView);
                gameView.gameBoard.reset();
            }
        });

        findViewById(R.id.menu_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSavedGame();
                fadeOut(overlayView);
                showMenu();
            }
        });

        findViewById(R.id.retry_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSavedGame();

                fadeOut(gameLostView);

                gameView.gameBoard.reset();
            }
        });
        // Keep playing hides the win overlay, clears the won flag and sets the animation
        // deadline to Integer.MAX_VALUE.
        findViewById(R.id.keep_playing_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                fadeOut(overlayView);

                gameView.gameBoard.won = false;
                MainView.animationDeadline = Integer.MAX_VALUE;
            }
        });
    }

    /**
     * Makes v visible when its 300 ms fade from alpha 0 to 1 starts. The view stays visible
     * afterwards.
     */
    public final void fadeIn(final View v) {
        AlphaAnimation a = new AlphaAnimation(0, 1);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        a.setDuration(300);
        v.setAnimation(a);
        v.startAnimation(a);
    }

    public final void fadeOut(final View v) {
        // The view is made visible first so the 1-to-0 fade shows even on a view that was GONE.
        // The end callback then sets it GONE, so it stops taking space and touches.
        v.setVisibility(View.VISIBLE);

        AlphaAnimation a = new AlphaAnimation(1, 0);
        a.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }
        });
        a.setDuration(300);
        v.setAnimation(a);
        v.startAnimation(a);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);

        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including unknown ids. New game and undo act only once a
        // game view exists.
        switch (item.getItemId()) {
            case R.id.new_game_item:
                if (gameView != null) {
                    gameView.restartGame();
                }
                break;
            case R.id.undo_game_item:
                if (gameView != null) {
                    gameView.undoMove();
                }
                break;
            case R.id.setting_item:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.setClass(this, SettingsActivity.class);
                this.startActivity(intent);
                break;
                default:break;
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // While MainView is animating, both items are disabled. Otherwise undo is enabled exactly
        // when the view can undo, and new game is enabled only when it cannot.
        if (MainView.animating) {
            menu.findItem(R.id.new_game_item).setEnabled(false);
            menu.findItem(R.id.undo_game_item).setEnabled(false);
        } else if (gameView != null && gameView.canUndo) {
            menu.findItem(R.id.new_game_item).setEnabled(false);
            menu.findItem(R.id.undo_game_item).setEnabled(true);
        } else {
            menu.findItem(R.id.new_game_item).setEnabled(true);
            menu.findItem(R.id.undo_game_item).setEnabled(false);
        }
        return true;
    }

    public final void promptRate() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = prefs.edit();
        // "five_rate" in the default preferences is set before the dialog shows. So the dialog
        // appears at most once while those preferences are kept, even if it is closed without a
        // choice.
        if (!prefs.getBoolean("five_rate", false)) {
            editor.putBoolean("five_rate", true).commit();
            final Dialog noticeDialog = new Dialog(this, R.style.transDialog);
            noticeDialog.setContentView(R.layout.game2048_activity_rate_notice_window);
            noticeDialog.setCanceledOnTouchOutside(false);
            noticeDialog.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    try {
                        // Opens the store details page for this package through a market URI. The
                        // catch covers devices with no app to handle it, where startActivity
                        // throws ActivityNotFoundException.
                        Uri uri = Uri.parse("market://details?id=" + Main2048Activity.this.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            noticeDialog.findViewById(R.id.close_dia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });

            noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            noticeDialog.show();
        }
    }
}
