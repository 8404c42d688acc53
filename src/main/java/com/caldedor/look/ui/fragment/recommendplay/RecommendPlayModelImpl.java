/*
 * Model for the recommended-play screen that holds a DataManager built over the Retrofit API but
 * exposes no operations.
 */
package com.caldedor.look.ui.fragment.recommendplay;

import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;

public class RecommendPlayModelImpl  implements IRecommendPlayModel {
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());


}
