/*
 * Mine presenter; owns a MineModelImpl but adds no methods.
 */
package com.caldedor.look.ui.fragment.mine;

import com.ck.basemodel.base.BasePresenter;

public class MinePresenter extends BasePresenter<IMineView> {

    private final IMineModel iModel = new MineModelImpl();
}
