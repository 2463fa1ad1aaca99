// Stand-in for the third-party animated GridView (com.tundem.widget.gridview): a plain GridView whose
// animateDeleteRow fades out the rows holding the given positions and then drops them from the adapter.
package com.tundem.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class AnimatedGridView extends GridView {
    private ListAdapter source;
    private int columns; // set from the layout's numColumns during construction
    private final List<Integer> shown = new ArrayList<>();
    private final BaseAdapter rows = new BaseAdapter() {
        public int getCount() { return shown.size(); }
        public Object getItem(int i) { return source.getItem(shown.get(i)); }
        public long getItemId(int i) { return shown.get(i); }
        public View getView(int i, View convert, ViewGroup parent) { return source.getView(shown.get(i), null, parent); }
    };

    public AnimatedGridView(Context context) { super(context); }

    public AnimatedGridView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setAdapter(ListAdapter adapter) {
        source = adapter;
        shown.clear();
        for (int i = 0; i < adapter.getCount(); i++) shown.add(i);
        super.setAdapter(rows);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        columns = numColumns;
    }

    @Override
    public int getCount() { return shown == null ? 0 : shown.size(); } // also called while GridView is built

    /** Fades the rows of the given positions out over duration ms, then removes their items. */
    public void animateDeleteRow(TreeSet<Integer> positions, long duration) {
        int cols = Math.max(1, columns);
        final TreeSet<Integer> gone = new TreeSet<>();
        for (int p : positions) {
            for (int i = p / cols * cols; i < Math.min(shown.size(), (p / cols + 1) * cols); i++) gone.add(shown.get(i));
        }
        for (int i = 0; i < getChildCount(); i++) {
            int pos = getFirstVisiblePosition() + i;
            if (pos < shown.size() && gone.contains(shown.get(pos))) getChildAt(i).animate().alpha(0).setDuration(duration);
        }
        postDelayed(new Runnable() {
            public void run() {
                shown.removeAll(gone);
                rows.notifyDataSetChanged();
            }
        }, duration);
    }
}
