/*
 * Draws a progress ring: a stroked arc that grows clockwise from the top and, optionally, a white
 * dot that travels around the same circle. setValue resets the state, sizes everything from one
 * dimension resource, builds the paints and arranges for two background threads to start on the
 * next draw pass. After a 400 ms pause, ArcSweepTask raises arcSweep and SmallCircleTask raises
 * counter every 15 ms, each calling postInvalidate, while onDraw reads those fields on the UI
 * thread. setValue must run before the first draw, because only it creates arcRect and arcPaint,
 * which drawArc uses; the constructors taking an AttributeSet do not call it.
 */
package com.valvora.system.batterysaver.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import com.valvora.system.batterysaver.common.MainApplication;

import app.util.DensityUtil;

public class HomeArcView extends View {
    public static float animatedAngle;
    public Paint accentPaint;
    public RectF arcRect;
    public float arcSweep;
    /**
     * Position of the dot in steps of 3.6 degrees; it starts at 2 and the dot worker advances it
     * up to value.
     */
    public int counter;
    public float dotSweep;
    public boolean showSmallCircle;
    public int value;
    public Paint arcPaint = null;
    public int[] gradientColors = {Color.parseColor("#42e7e0"), Color.parseColor("#91ffa1"), Color.parseColor("#5ef0c9")};
    public int arcColor = Color.parseColor("#ffffff");
    public Paint smallCirclePaint = new Paint();
    public float radius;
    public float margin;
    public int maxCount = 555;
    /** The newest workers. A worker that is no longer the newest stops at its next check. */
    public volatile ArcSweepTask arcTask;
    public volatile SmallCircleTask circleTask;

    public class ArcSweepTask implements Runnable {
        /**
         * 0 while waiting out the initial 400 ms delay, 1 while stepping the arc.
         */
        public int phase;
        public int ticks;
        public Thread worker;

        public ArcSweepTask() {
            this.phase = 0;
            this.ticks = 0;
            // Registering before the thread starts means the first loop check already finds this
            // task current.
            HomeArcView.this.arcTask = this;
            this.worker = new Thread(this);
            this.worker.start();
        }

        @Override
        public void run() {
            do {
                switch (this.phase) {
                    case 0:
                        try {
                            Thread.sleep(400L);
                            this.phase = 1;
                        } catch (InterruptedException e) {
                        }
                        break;
                    case 1:
                        try {
                            Thread.sleep(15L);
                            // Each tick adds 3.6 degrees, so 100 ticks make a full circle and
                            // value reads as a percentage. For value 50 the loop ends with ticks
                            // at 48, leaving arcSweep at 48 * 3.6 = 172.8 degrees; a value of 2 or
                            // less stops after the initial delay with the arc at 0.
                            HomeArcView.this.arcSweep = (this.ticks + 1) * 3.6f;
                            this.ticks++;
                            HomeArcView.this.postInvalidate();
                            break;
                        } catch (InterruptedException e2) {
                            e2.printStackTrace();
                            // continue in a do-while jumps to the loop condition, so an
                            // interrupted tick is retried while the task is still current.
                            continue;
                        }
                }
            } while (HomeArcView.this.arcTask == this && this.ticks < HomeArcView.this.value - 2);
        }
    }

    public HomeArcView(Context context, int value) {
        super(context);
        this.arcSweep = 0.0f;
        this.dotSweep = 0.0f;
        this.counter = 2;
        setValue(value);
    }

    public void setShowSmallCircle(boolean showSmallCircle) {
        this.showSmallCircle = showSmallCircle;
    }

    private static void setAnimatedAngle(float val) {
        animatedAngle = val;
    }

    public class SmallCircleTask implements Runnable {
        public int phase;
        public Thread worker;

        public SmallCircleTask() {
            this.phase = 0;
            HomeArcView.this.circleTask = this;
            this.worker = new Thread(this);
            this.worker.start();
        }

        @Override
        public void run() {
            // The dot stops once counter reaches value; for value 50 it rests at 50 * 3.6 = 180
            // degrees, and with value 2 or less it never leaves its start.
            do {
                int i = this.phase;
                if (i != 0) {
                    if (i == 1) {
                        try {
                            Thread.sleep(15L);
                            HomeArcView.this.counter++;
                            HomeArcView.this.postInvalidate();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        Thread.sleep(400L);
                        this.phase = 1;
                    } catch (InterruptedException e2) {
                    }
                }
            } while (HomeArcView.this.circleTask == this && HomeArcView.this.counter < HomeArcView.this.value);
        }
    }

    public HomeArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.arcSweep = 0.0f;
        this.dotSweep = 0.0f;
        this.counter = 2;
    }

    public HomeArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.arcSweep = 0.0f;
        this.dotSweep = 0.0f;
        this.counter = 2;
    }

    public final void drawArc(Canvas canvas) {
        canvas.rotate(0.0f, getWidth() / 2, getHeight() / 2);
        // The sweep starts at -90 degrees, the top of the oval, and positive sweeps run clockwise;
        // passing false for useCenter draws only the stroked rim.
        canvas.drawArc(this.arcRect, -90.0f, this.arcSweep, false, this.arcPaint);
    }

    public final void drawDotArc(Canvas canvas) {
        // Rotates to just past where the arc will end, (value + 2) * 3.6 degrees, which is 187.2
        // degrees for value 50.
        canvas.rotate((float) (0.0d + ((this.value + 2) * 3.6d)), getWidth() / 2, getHeight() / 2);
        canvas.drawArc(this.arcRect, -90.0f, this.dotSweep, false, this.arcPaint);
    }

    public final void resetPaints() {
        this.smallCirclePaint.reset();
        this.smallCirclePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetPaints();
        if (this.showSmallCircle) {
            drawSmallCircle(canvas);
        }
        drawArc(canvas);
        drawDotArc(canvas);
    }

    public final void drawSmallCircle(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setTextAlign(Paint.Align.CENTER);
        p.setStyle(Paint.Style.FILL);
        resetPaints();
        // The dot moves along the circle, 3.6 degrees per counter step
        double sin = Math.sin(this.counter * 3.6d * Math.PI / 180.0d);
        // The centre is at (9r, 9r) and the dot orbits at 8.5r, the radius of arcRect's
        // centreline, so the dot sits on the ring. Angles run clockwise from the top: counter 25
        // gives 90 degrees and puts the dot at (17.5r, 9r).
        float x = (float) (this.radius * 9.0f + this.radius * 8.5f * sin);
        double cos = Math.cos(this.counter * 3.6d * Math.PI / 180.0d);
        float y = (float) (this.radius * 9.0f - this.radius * 8.5f * cos);
        canvas.drawCircle(x, y, DensityUtil.dpToPx(MainApplication.getContext(), 5.0f), p);
    }

    public void setValue(int value) {
        this.value = value;
        // The arc and the dot start over, and the workers of an earlier call stop.
        this.arcSweep = 0.0f;
        this.counter = 2;
        this.arcTask = null;
        this.circleTask = null;
        // Every size follows from this one dimension r: margin is a quarter of it, arcRect spans
        // 0.5r to 17.5r, and the stroke is 0.2r wide.
        this.radius = getResources().getDimension(2131165363);
        this.margin = this.radius * 0.25f;
        this.arcRect = new RectF();
        this.arcRect.set(this.margin * 2.0f, this.margin * 2.0f, this.radius * 17.5f, this.radius * 17.5f);
        // The animator starts from the static animatedAngle, so it begins where the last animation
        // of any instance stopped.
        ValueAnimator anim = ValueAnimator.ofFloat(animatedAngle, 360.0f);
        anim.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float x) {
                // A cubic ease-out curve that moves fast at first and slows toward the end;
                // halfway through, it gives 1 - 0.125 = 0.875 of the change.
                return 1.0f - ((1.0f - x) * (1.0f - x) * (1.0f - x));
            }
        });
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                HomeArcView.setAnimatedAngle(((Float) animation.getAnimatedValue()).floatValue());
                HomeArcView.this.invalidate();
            }
        });
        anim.start();
        this.arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setColor(this.arcColor);
        this.arcPaint.setStrokeWidth(this.radius * 0.2f);
        this.arcPaint.setTextAlign(Paint.Align.CENTER);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.accentPaint = new Paint();
        this.accentPaint.setAntiAlias(true);
        this.accentPaint.setColor(Color.parseColor("#F58019"));
        this.accentPaint.setStrokeWidth(6.0f);
        // Each of these two one-shot listeners starts a worker on the first draw pass, removes
        // itself, and returns false to cancel that pass. Every setValue call adds another pair;
        // only the last worker of each kind keeps running.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                new ArcSweepTask();
                HomeArcView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                new SmallCircleTask();
                HomeArcView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }
}
