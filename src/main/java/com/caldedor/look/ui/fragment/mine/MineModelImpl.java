/*
 * Mine model; holds a DataManager over a new Retrofit API but defines no calls.
 */
package com.caldedor.look.ui.fragment.mine;

import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;

public class MineModelImpl implements IMineModel {

    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

}
