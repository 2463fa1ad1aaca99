package com.valvora.system.batterysaver.game2048;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvora.system.batterysaver.R;

import app.common.GameBoard;

/**
 * The 2048 board: draws the score line and the tiles, turns swipes into moves and reports a won
 * or lost game to its GameEndListener.
 */
public class MainView extends View {
    public static final int WIN_VALUE = 2048;
    public static final long ANIMATION_MS = 120;
    /** A merge reaching this value wins; "keep playing" lifts it so the round goes on. */
    public static int animationDeadline = WIN_VALUE;
    /** True while the tiles of the last move are popping in. */
    public static boolean animating;
    /** The "enable game" setting. */
    public static boolean gameEnabled;

    public GameBoard gameBoard;
    public boolean canUndo;
    public GameEndListener listener;
    public float downX;
    public float downY;
    public long animationStart;
    public int[][] previousValues;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public interface GameEndListener {
        void onGameWon();

        void onGameLost();
    }

    public MainView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        gameBoard = new GameBoard();
        // The best score survives a restart through the leaderboard Main2048Activity keeps.
        gameBoard.highScore = context.getSharedPreferences("leaderboard", Context.MODE_PRIVATE).getLong("high score", 0);
        gameBoard.resetListener = new Runnable() {
            @Override
            public void run() {
                canUndo = false;
                previousValues = null;
                animationDeadline = WIN_VALUE;
                invalidate();
            }
        };
        gameBoard.reset();
    }

    public void setGameEndListener(GameEndListener listener) {
        this.listener = listener;
    }

    public void restartGame() {
        gameBoard.reset();
    }

    public void undoMove() {
        if (gameBoard.undo()) {
            canUndo = false;
            previousValues = null;
            invalidate();
        }
    }

    /** Plays one move in a GameBoard direction. */
    public void moveTiles(int direction) {
        int merged = gameBoard.move(direction);
        if (merged < 0) {
            return;
        }
        canUndo = true;
        previousValues = gameBoard.undoValues;
        animationStart = SystemClock.uptimeMillis();
        animating = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animating = false;
            }
        }, ANIMATION_MS);
        invalidate();
        if (!gameBoard.won && merged >= animationDeadline) {
            gameBoard.won = true;
            if (listener != null) listener.onGameWon();
        } else if (gameBoard.lost) {
            if (listener != null) listener.onGameLost();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) >= 24 * getResources().getDisplayMetrics().density) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    moveTiles(dx > 0 ? GameBoard.RIGHT : GameBoard.LEFT);
                } else {
                    moveTiles(dy > 0 ? GameBoard.DOWN : GameBoard.UP);
                }
            }
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int n = gameBoard.grid.cells.length;
        float pad = 16 * getResources().getDisplayMetrics().density;
        float header = getWidth() / 8f;
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setTextSize(header / 2.5f);
        canvas.drawText(getResources().getString(R.string.game_score, gameBoard.score, gameBoard.highScore),
                getWidth() / 2f, pad + header / 2, paint);
        float side = Math.min(getWidth() - 2 * pad, getHeight() - header - 3 * pad);
        float left = (getWidth() - side) / 2;
        float top = 2 * pad + header;
        paint.setColor(getResources().getColor(R.color.game_board_color));
        rect.set(left, top, left + side, top + side);
        canvas.drawRoundRect(rect, pad / 2, pad / 2, paint);
        float gap = side / (n * 8 + 1);
        float cell = (side - gap * (n + 1)) / n;
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - animationStart) / (float) ANIMATION_MS);
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                int value = gameBoard.grid.cells[i][j] == null ? 0 : gameBoard.grid.cells[i][j].getValue();
                float x = left + gap + j * (cell + gap);
                float y = top + gap + i * (cell + gap);
                // Tiles that changed in the last move pop in from half size.
                float inset = previousValues != null && value != 0 && previousValues[i][j] != value
                        ? cell * (1 - progress) / 4 : 0;
                rect.set(x + inset, y + inset, x + cell - inset, y + cell - inset);
                paint.setColor(tileColor(value));
                canvas.drawRoundRect(rect, gap, gap, paint);
                if (value != 0) {
                    paint.setColor(value <= 4 ? Color.rgb(119, 110, 101) : Color.WHITE);
                    paint.setTextSize(cell * (value < 100 ? 0.5f : value < 1000 ? 0.4f : 0.3f));
                    canvas.drawText(String.valueOf(value), x + cell / 2, y + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
                }
            }
        }
        if (progress < 1) {
            postInvalidateOnAnimation();
        }
    }

    public static int tileColor(int value) {
        int[] colors = {0xFFCDC1B4, 0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563, 0xFFF67C5F, 0xFFF65E3B,
                0xFFEDCF72, 0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E, 0xFF3C3A32};
        int index = value == 0 ? 0 : Integer.numberOfTrailingZeros(value);
        return colors[Math.min(index, colors.length - 1)];
    }
}
