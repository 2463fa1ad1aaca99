package app.util;

/** Rows of the high-power processes on the repair screen. */
public class ProcessAdapter extends ProcessListAdapter {
}
