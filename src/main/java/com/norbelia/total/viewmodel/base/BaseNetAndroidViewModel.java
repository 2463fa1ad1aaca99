package com.norbelia.total.viewmodel.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** Base of the view models that need the application. */
public abstract class BaseNetAndroidViewModel extends AndroidViewModel {
    public BaseNetAndroidViewModel(Application application) {
        super(application);
    }
}
