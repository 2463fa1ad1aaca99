package app.common;

/**
 * A numbered tile of the 2048 board, at row x and column y.
 */
public class Tile {
    public int x;
    public int y;
    public int value;

    public Tile(int x, int y, int value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
