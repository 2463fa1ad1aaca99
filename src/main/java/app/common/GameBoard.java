package app.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The 2048 rules: a square grid of tiles (cells[row][column]) that slide to one side, equal
 * neighbours merging once per move; each merge adds the new value to the score. After a move a new
 * tile (2, or 4 one time in ten) appears on an empty cell; the game is lost when no move is left.
 */
public class GameBoard {
    /** Board size of the next game; set from the settings by BatteryWidgetUpdater.refresh(). */
    public static int size = 4;

    public static final int UP = 0;
    public static final int RIGHT = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;

    public final Grid grid;
    public long score;
    public long highScore;
    /** Score of the current round, as shown when it is won. */
    public long roundScore;
    public boolean won;
    public boolean lost;
    /** Told after reset(), so the view can redraw. */
    public Runnable resetListener;
    public Random random = new Random();

    public int[][] undoValues;
    public long undoScore;
    public boolean undoWon;

    public static class Grid {
        public Tile[][] cells;

        public Grid(int size) {
            cells = new Tile[size][size];
        }
    }

    public GameBoard() {
        grid = new Grid(size);
    }

    /** Starts a new round at the size now set; the high score stays. */
    public void reset() {
        grid.cells = new Tile[size][size];
        score = 0;
        roundScore = 0;
        won = false;
        lost = false;
        undoValues = null;
        addRandomTile();
        addRandomTile();
        if (resetListener != null) {
            resetListener.run();
        }
    }

    public void addRandomTile() {
        List<int[]> empty = new ArrayList<>();
        Tile[][] cells = grid.cells;
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                if (cells[i][j] == null) {
                    empty.add(new int[]{i, j});
                }
            }
        }
        if (!empty.isEmpty()) {
            int[] cell = empty.get(random.nextInt(empty.size()));
            cells[cell[0]][cell[1]] = new Tile(cell[0], cell[1], random.nextInt(10) == 0 ? 4 : 2);
        }
    }

    /**
     * Slides the tiles towards UP, RIGHT, DOWN or LEFT. Returns -1 when nothing moved (the board is
     * unchanged and no tile is added), else the largest value merged in this move (0 for none).
     */
    public int move(int direction) {
        Tile[][] cells = grid.cells;
        int n = cells.length;
        int[][] before = values();
        long scoreBefore = score;
        int largest = 0;
        boolean moved = false;
        for (int line = 0; line < n; line++) {
            int[] in = new int[n];
            int count = 0;
            for (int k = 0; k < n; k++) {
                Tile t = cells[row(direction, line, k, n)][col(direction, line, k, n)];
                if (t != null) {
                    in[count++] = t.value;
                }
            }
            int[] out = new int[n];
            int m = 0;
            for (int k = 0; k < count; k++) {
                if (k + 1 < count && in[k] == in[k + 1]) {
                    out[m] = in[k] * 2;
                    score += out[m];
                    largest = Math.max(largest, out[m]);
                    k++;
                } else {
                    out[m] = in[k];
                }
                m++;
            }
            for (int k = 0; k < n; k++) {
                int r = row(direction, line, k, n);
                int c = col(direction, line, k, n);
                if (before[r][c] != out[k]) {
                    moved = true;
                    cells[r][c] = out[k] == 0 ? null : new Tile(r, c, out[k]);
                }
            }
        }
        if (!moved) {
            return -1;
        }
        undoValues = before;
        undoScore = scoreBefore;
        undoWon = won;
        addRandomTile();
        roundScore = score;
        highScore = Math.max(highScore, score);
        lost = !movesAvailable();
        return largest;
    }

    /** Puts back the board as it was before the last move. */
    public boolean undo() {
        if (undoValues == null) {
            return false;
        }
        int n = undoValues.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                grid.cells[i][j] = undoValues[i][j] == 0 ? null : new Tile(i, j, undoValues[i][j]);
            }
        }
        score = undoScore;
        roundScore = score;
        won = undoWon;
        lost = false;
        undoValues = null;
        return true;
    }

    public boolean movesAvailable() {
        Tile[][] cells = grid.cells;
        int n = cells.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                if (cells[i][j] == null) {
                    return true;
                }
                int v = cells[i][j].value;
                if ((i + 1 < n && cells[i + 1][j] != null && cells[i + 1][j].value == v)
                        || (j + 1 < n && cells[i][j + 1] != null && cells[i][j + 1].value == v)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int[][] values() {
        int n = grid.cells.length;
        int[][] v = new int[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                v[i][j] = grid.cells[i][j] == null ? 0 : grid.cells[i][j].value;
            }
        }
        return v;
    }

    /** Row of the k-th cell of a line, counted from the side the tiles slide to. */
    public static int row(int direction, int line, int k, int n) {
        return direction == UP ? k : direction == DOWN ? n - 1 - k : line;
    }

    public static int col(int direction, int line, int k, int n) {
        return direction == LEFT ? k : direction == RIGHT ? n - 1 - k : line;
    }
}
