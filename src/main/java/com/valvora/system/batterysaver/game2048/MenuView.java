package com.valvora.system.batterysaver.game2048;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valvora.system.batterysaver.R;

/**
 * The game menu: one button per board size (R.array.gameSize; the value is its index) and one for
 * the best scores (value 4).
 */
public class MenuView extends LinearLayout {
    public static final int BEST_SCORES = 4;
    public MenuListener listener;

    public interface MenuListener {
        void onMenuItemSelected(int value);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] sizes = context.getResources().getStringArray(R.array.gameSize);
        for (int i = 0; i < sizes.length; i++) {
            addItem(sizes[i], i);
        }
        addItem(context.getString(R.string.game_best_scores), BEST_SCORES);
    }

    public void addItem(String text, final int value) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onMenuItemSelected(value);
            }
        });
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }
}
