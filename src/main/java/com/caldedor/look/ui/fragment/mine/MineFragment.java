/*
 * Builds the Mine tab, with a header showing the user id and membership expiry, an open-VIP
 * banner, and rows that open history, profile, agreement, privacy, contact and feedback pages or a
 * cancel-subscription popup. initView sets the visibility of the banner and the
 * cancel-subscription row, and initClickListener wires each row. onResume rewrites the header text
 * from UserBiz's user record every time the fragment comes back. Each click handler calls
 * UserBiz's ig with this class's simple name, the click type constant and a label naming the row,
 * and also navigates or shows a popup.
 */
package com.caldedor.look.ui.fragment.mine;

import android.view.View;

import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.DataInfoConstants;
import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentMineBinding;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.activity.history.LookHistoryActivity;
import com.caldedor.look.ui.activity.myinfo.MyInfoActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.dialog.VIPJYPopView;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

public class MineFragment extends BaseFragment<FragmentMineBinding, IMineView, MinePresenter>
        implements IMineView {

    /**
     * Returns a fresh instance on each call, with no arguments set.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public void initView() {

        // Lets ImmersionBar treat the user header as the title bar so it sits clear of the status
        // bar.
        ImmersionBar.with(MineFragment.this).titleBar(binding.idLlUser).init();
        // The banner is only ever hidden here, for VIP members; nothing in this class shows it
        // again if membership changes while the view lives.
        if (UserBiz.getInstance().isVip()) {
            binding.idLlOpenVip.setVisibility(View.GONE);
        }

        // The row and its divider line are toggled together, so no stray separator remains when
        // the row is hidden.
        if (AppConfig.ME_QXDY) {
            binding.idRlYjjyLine.setVisibility(View.VISIBLE);
            binding.idRlYjjy.setVisibility(View.VISIBLE);
        } else {
            binding.idRlYjjyLine.setVisibility(View.GONE);
            binding.idRlYjjy.setVisibility(View.GONE);
        }
    }


    @Override
    public void initClickListener() {
        //取消订阅
        binding.idRlYjjy.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的取消订阅点击", "");
            // Outside taps are ignored, so the popup stays open until it is dismissed some other
            // way.
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .asCustom(new VIPJYPopView(getContext()))
                    .show();
        });
        //观看历史
        binding.idRlGkls.setOnClickListener(view -> {
            // Unlike the other rows, this one navigates before calling ig.
            LookHistoryActivity.start(mContext);
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的观看历史点击", "");

        });
        //头像
        binding.idUserImg.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的头像点击", "");
            MyInfoActivity.start(mContext);
        });
        //用户协议.
        binding.idRlYhzc.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的用户协议点击", "");
            WebViewActivity.start(mContext, AppConfig.URL_YHXY, "用户协议");
        });
        //隐私协议、
        binding.idRlYsxy.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的隐私协议点击", "");
            WebViewActivity.start(mContext, XgAppUtils.getPrivacyUrl(), "隐私协议");
        });
        //联系我们
        binding.idRlLxkf.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的联系我们点击", "");
            // Contact opens in WebViewSActivity, whereas the agreement, privacy and feedback pages
            // use WebViewActivity.
            WebViewSActivity.start(mContext, AppConfig.URL_LXWM, "联系我们");
        });
        //投诉与建议
        binding.idRlTshjy.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的投诉与建议点击", "");
            // The channel and version name are added as query parameters, so each feedback
            // submission carries the build it came from.
            String url = "https://h5.feedback.example/feedback.html?" +
                    "channel=" + XgAppUtils.getChannel() +
                    "&version_no=" + XgAppUtils.getVersionName() +
                    "&app_id=YOUR_APP_ID";
            WebViewActivity.start(mContext, url, "投诉与建议");
        });
        binding.idLlOpenVip.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "我的VipBanner点击", "");
            VipOpenActivity.start(mContext);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so the id and expiry reflect changes made in pages opened
        // from here, such as the profile or VIP screens.
        binding.idName.setText("用户id：" + UserBiz.getInstance().getUserMes().getId());

        // A null vip_end shows "not yet a member"; otherwise the raw expiry value follows the
        // "valid until" label.
        if (UserBiz.getInstance().getUserMes().getVip_end() == null) {
            binding.idTvUserVip.setText("暂未开通会员");
        } else {
            binding.idTvUserVip.setText("会员有效期" + UserBiz.getInstance().getUserMes().getVip_end());
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {

    }

    /**
     * Left empty, so any failure reported to this view is ignored.
     */
    @Override
    public void getFailure(String msg) {

    }
}
