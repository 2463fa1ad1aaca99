package app.common;

/**
 * Applies the stored game settings: the board size of the next game (index of R.array.gameSize + 3).
 */
public class BatteryWidgetUpdater {
    public static void refresh() {
        GameBoard.size = SettingsPrefs.getInt(SettingsPrefs.KEY_DIFFICULTY, 0) + 3;
    }
}
