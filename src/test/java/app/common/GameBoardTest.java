package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameBoardTest {

    /** A 4 x 4 board holding these rows (0 = empty). */
    static GameBoard board(int[]... rows) {
        GameBoard.size = 4;
        GameBoard board = new GameBoard();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                board.grid.cells[i][j] = rows[i][j] == 0 ? null : new Tile(i, j, rows[i][j]);
            }
        }
        return board;
    }

    static int[] row(GameBoard board, int i) {
        return board.values()[i];
    }

    static int[] column(GameBoard board, int j) {
        int[] c = new int[4];
        for (int i = 0; i < 4; i++) {
            c[i] = board.values()[i][j];
        }
        return c;
    }

    static int tiles(GameBoard board) {
        int n = 0;
        for (int[] r : board.values()) {
            for (int v : r) {
                if (v != 0) n++;
            }
        }
        return n;
    }

    static final int[] EMPTY = {0, 0, 0, 0};

    @Test
    public void equalNeighboursMergeOncePerMoveTowardsTheSwipe() {
        GameBoard left = board(new int[]{2, 2, 2, 2}, new int[]{2, 2, 4, 0}, new int[]{0, 4, 0, 4}, EMPTY);
        assertEquals(8, left.move(GameBoard.LEFT));
        assertEquals(4, row(left, 0)[0]);
        assertEquals(4, row(left, 0)[1]);
        // The 4 made by this move does not merge again with the 4 beside it.
        assertEquals(4, row(left, 1)[0]);
        assertEquals(4, row(left, 1)[1]);
        assertEquals(8, row(left, 2)[0]);
        assertEquals(8 + 4 + 8, left.score);
        assertEquals(5 + 1, tiles(left));

        GameBoard right = board(new int[]{2, 0, 2, 4}, EMPTY, EMPTY, EMPTY);
        right.move(GameBoard.RIGHT);
        assertEquals(4, row(right, 0)[3]);
        assertEquals(4, row(right, 0)[2]);

        GameBoard up = board(new int[]{0, 8, 0, 0}, new int[]{0, 0, 0, 0}, new int[]{0, 8, 0, 0}, new int[]{0, 2, 0, 0});
        assertEquals(16, up.move(GameBoard.UP));
        assertEquals(16, column(up, 1)[0]);
        assertEquals(2, column(up, 1)[1]);

        GameBoard down = board(new int[]{0, 0, 2, 0}, new int[]{0, 0, 2, 0}, new int[]{0, 0, 2, 0}, EMPTY);
        down.move(GameBoard.DOWN);
        assertEquals(4, column(down, 2)[3]);
        assertEquals(2, column(down, 2)[2]);
    }

    @Test
    public void aMoveThatChangesNothingAddsNoTile() {
        GameBoard board = board(new int[]{2, 4, 0, 0}, new int[]{8, 0, 0, 0}, EMPTY, EMPTY);
        assertEquals(-1, board.move(GameBoard.LEFT));
        assertEquals(3, tiles(board));
        assertEquals(0, board.score);
    }
}
