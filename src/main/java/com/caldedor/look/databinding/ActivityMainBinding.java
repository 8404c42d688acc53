/*
 * Base binding type exposing a BottomNavigationView and a search TextView as public final fields,
 * set once by the subclass constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnvMain;

    @NonNull
    public final TextView tvSearch;

    /**
     * bnvMain comes before tvSearch here, but the subclass's id table numbers tv_search first, so
     * the subclass passes slot 2 before slot 1.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BottomNavigationView bnvMain, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnvMain = bnvMain;
        this.tvSearch = tvSearch;
    }
}
