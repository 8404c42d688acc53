/*
 * Recommend model; holds a DataManager over a new Retrofit API but defines no calls.
 */
package com.caldedor.look.ui.fragment.recommend;

import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;

public class RecommendModelImpl implements IRecommendModel {

    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());
}
