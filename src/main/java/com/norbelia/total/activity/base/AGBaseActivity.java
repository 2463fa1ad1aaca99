package com.norbelia.total.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the launcher and the Compose screens. */
public class AGBaseActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
