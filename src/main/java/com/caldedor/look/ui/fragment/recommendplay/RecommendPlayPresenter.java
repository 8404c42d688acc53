/*
 * Presenter for the recommended-play view; it creates its model instance and adds no behaviour.
 */
package com.caldedor.look.ui.fragment.recommendplay;

import com.ck.basemodel.base.BasePresenter;

public class RecommendPlayPresenter extends BasePresenter<IRecommendPlayView> {
    private final IRecommendPlayModel iModel = new RecommendPlayModelImpl();


}
