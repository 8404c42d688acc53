/*
 * Pairs each bottom-navigation item id with the fragment shown for it. The three constants are
 * built once, when the enum is first initialised, so each getInstance() result is held by its
 * constant from then on.
 */
package com.caldedor.look.ui.activity.main;

import androidx.fragment.app.Fragment;

import com.caldedor.look.R;
import com.caldedor.look.ui.fragment.home.HomeFragment;
import com.caldedor.look.ui.fragment.mine.MineFragment;
import com.caldedor.look.ui.fragment.recommend.RecommendFragment;

/**
 * Desc: 首页底部Tab
 */
public enum MainTab {
    DUBBING(R.id.act_main_tab_home, HomeFragment.getInstance()),
    FILE(R.id.act_main_tab_recommend, RecommendFragment.getInstance()),
    /**
     * 我的
     */
    MINE(R.id.act_main_tab_mine, MineFragment.getInstance()),
    ;

    /**
     * Navigation item id that belongs to the fragment stored beside it.
     */
    private final int bnvId;
    private final Fragment fragment;

    MainTab(int bnvId, Fragment fragment) {
        this.bnvId = bnvId;
        this.fragment = fragment;
    }

    public int getBnvId() {
        return bnvId;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
