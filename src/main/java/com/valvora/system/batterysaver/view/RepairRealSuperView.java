/*
 * Hosts a panel inflated from layout_repair_real_super and wires its controls. initViews runs from
 * the constructor, so every view field is set before a caller reaches startRotation, setAdapter or
 * setIcon. The two click handlers start an activity through MainApplication.instance and then call
 * serviceRegistry.dismiss(). setAdapter fills a four-column RecyclerView, and setIcon shows a
 * drawable or a bundled fallback while sliding and fading it into place.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.repairbatterylife.RepairFinishActivity;
import com.valvora.system.batterysaver.activity.repairbatterylife.RepariBatteryLifeActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.tundem.widget.gridview.AnimatedGridView;

import app.common.AdConfig;
import app.util.DensityUtil;
import core.common.GridItem;
import core.common.GridItemAdapter;
import core.common.ImageLoader;

import java.util.List;

public class RepairRealSuperView extends FrameLayout {
    public AnimatedGridView gridView;
    public ImageView boostButton;
    public RecyclerView recyclerView;
    public Context context;
    public Button finishButton;
    public ImageView rotatingIcon;
    public ImageView iconView;

    public RepairRealSuperView(Context context) {
        this(context, null);
    }

    public RepairRealSuperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepairRealSuperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The view fields are only valid after this call, because the other methods use them
        // without null checks.
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_repair_real_super, this);
        rotatingIcon = findViewById(R.id.imageViewgExitDetail);
        finishButton = findViewById(R.id.button_exit);
        iconView = findViewById(R.id.iconImage);
        boostButton = findViewById(R.id.imageViewg);
        recyclerView = findViewById(R.id.recyclerView);
        gridView = findViewById(R.id.mGrid);
        // The grid is hidden right after inflation, and setAdapter puts the item list into
        // recyclerView instead.
        gridView.setVisibility(GONE);

        boostButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the application context rather than an Activity,
                // which is why FLAG_ACTIVITY_NEW_TASK is set; Android rejects such a start without
                // it.
                MainApplication.instance.startActivity(new Intent(MainApplication.instance, RepariBatteryLifeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // dismiss runs after the start request, so the panel closes only once the next
                // screen has been requested.
                MainApplication.instance.serviceRegistry.dismiss();
            }
        });

        finishButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path differs from the boost button in two ways: it targets
                // RepairFinishActivity and it adds the boolean extra "isRblRA_interrupt" set to
                // true.
                MainApplication.instance.startActivity(new Intent(MainApplication.instance, RepairFinishActivity.class).putExtra("isRblRA_interrupt", true).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                MainApplication.instance.serviceRegistry.dismiss();
            }
        });

    }

    public void startRotation() {
        // The pivot is 0.5 of the view's own size on each axis, which makes the icon spin about
        // its centre. With a linear interpolator and INFINITE repeats it turns at a constant 120
        // degrees per second. Nothing here stops the spin; it lasts until the view's animation is
        // cleared.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotatingIcon.startAnimation(rotateAnimation);
    }

    public void setAdapter(List<GridItem> list) {
        // With four columns, a list of 10 items lays out as rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off, so this list does not pass scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter replaces any earlier one, so each call shows only the list passed in.
        recyclerView.setAdapter(new GridItemAdapter(context, list));
    }

    public void setIcon(Drawable drawable) {

        // A null drawable falls back to the bundled icon_super_big_icon, loaded through
        // ImageLoader.
        if (null == drawable) {
            ImageLoader.with(MainApplication.instance).load(R.mipmap.icon_super_big_icon).into(iconView);
        } else {
            iconView.setImageDrawable(drawable);
        }
        // The icon starts 100 units above its place (converted by DensityUtil.toScreenPixels) and
        // ends at offset 0. Combined with the alpha change from 0.2 to 1, it drops and fades into
        // position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -DensityUtil.toScreenPixels(100), Animation.ABSOLUTE, 0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);


        // Both parts run 300 ms shorter than AdConfig.animDuration; for example, 1000 gives 700
        // ms.
        translateAnimation.setDuration(AdConfig.animDuration - 300);
        alphaAnimation.setDuration(AdConfig.animDuration - 300);

        // fillAfter keeps the end state (offset 0, alpha 1) after the animation ends, so the icon
        // does not jump back.
        translateAnimation.setFillAfter(true);
        alphaAnimation.setFillAfter(true);
        // Passing true makes the set's interpolator apply to both child animations, so they move
        // in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        iconView.startAnimation(animationSet);
    }


}
