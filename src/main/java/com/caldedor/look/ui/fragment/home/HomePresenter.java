/*
 * Links the home view to HomeModelImpl. Each public method starts one model request and gives it a
 * listener. On success the listener unwraps BaseBean.getData and passes the list to the matching
 * IHomeView success method. Every failure goes to the shared getFailure. onComplete does nothing,
 * so the view hears about each request only through success or failure.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

	private final IHomeModel iModel = new HomeModelImpl();

	public void getHomeBannerList() {
		iModel.getHomeBannerList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {

			@Override
			public void onSuccess(BaseBean<List<BannerBean>> baseBean) {
				// getData is passed on unchecked; the view's handlers call methods on the list, so
				// they depend on it being non-null.
				List<BannerBean> responseBean = baseBean.getData();
				getView().getHomeBannerListSuccess(responseBean);
			}

			@Override
			public void onFailure(String msg) {
				getView().getFailure(msg);
			}

			@Override
			public void onComplete() {

			}
		});
	}

	public void getRankDramaList() {
		iModel.getRankDramaList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {

			@Override
			public void onSuccess(BaseBean<List<BannerBean>> baseBean) {
				List<BannerBean> responseBean = baseBean.getData();
				getView().getRankDramaListSuccess(responseBean);
			}

			@Override
			public void onFailure(String msg) {
				getView().getFailure(msg);
			}

			@Override
			public void onComplete() {

			}
		});
	}

	public void getDramaTypeList() {
		iModel.getDramaTypeList(new OnLoadDataListener<BaseBean<List<DramaTypeBean>>>() {

			@Override
			public void onSuccess(BaseBean<List<DramaTypeBean>> baseBean) {
				List<DramaTypeBean> responseBean = baseBean.getData();
				getView().getDramaTypeListSuccess(responseBean);
			}

			@Override
			public void onFailure(String msg) {
				getView().getFailure(msg);
			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * type and page go to the model unchanged. The view has already set its own page counter, and
	 * it reads that counter when this result arrives to choose between clearing and appending.
	 */
	public void getDramaList(String type, int page) {
		iModel.getDramaList(type, page, new OnLoadDataListener<BaseBean<List<BannerBean>>>() {

			@Override
			public void onSuccess(BaseBean<List<BannerBean>> baseBean) {
				List<BannerBean> responseBean = baseBean.getData();
				getView().getDramaListSuccess(responseBean);
			}

			@Override
			public void onFailure(String msg) {
				getView().getFailure(msg);
			}

			@Override
			public void onComplete() {

			}
		});
	}
}
