/*
 * Plays one episode of a drama in a GSY video player and gates episodes past a free threshold
 * behind a rewarded-ad popup. The arguments give the drama id, episode index and like flag.
 * initView reads them, sets the threshold and wires the like icon. Each time the fragment becomes
 * visible, onFragmentResume either shows the popup or asks DramaDetailPresenter for the episode,
 * and the presenter's callback to getDramaInfo loads the URL into the player. Player resume, pause
 * and release follow the fragment lifecycle.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentDramaDetailBinding;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class DramaDetailFragment extends BaseFragment<FragmentDramaDetailBinding, IDramaDetailView, DramaDetailPresenter>
        implements IDramaDetailView {

    private long id;
    private int index;
    /**
     * Highest episode index that plays without unlocking. It is 3 unless a nonzero value is stored
     * under UnlockIndexMap.
     */
    private int mUnlockIndexMap = 3;
    /**
     * Episode indexes unlocked by watching an ad. The list is held only in memory for this
     * fragment instance.
     */
    private final List<Integer> mHasUnlockIndexMap = new ArrayList<>();
    /**
     * Paired with the like icon: true shows ic_sc_no and false shows ic_sc_act. Each click toggles
     * it.
     */
    private boolean isFavorite = true;
    private String is_like = "0";

    /**
     * Packs the values into arguments so initView can read them back, including after the system
     * recreates the fragment.
     */
    public static DramaDetailFragment newInstance(long id, int index, String is_like) {
        DramaDetailFragment fragment = new DramaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("index", index);
        bundle.putString("is_like", is_like);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_drama_detail;
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
            index = bundle.getInt("index");
            is_like = bundle.getString("is_like");
        }

        // Zero is treated as unset, so a stored 0 keeps the default of 3.
        if (KVUtils.get().getInt("UnlockIndexMap", 0) != 0) {
            mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
        }

        binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
        binding.detailPlayer.setPlayPosition(index);
        //音频焦点冲突时是否释放
        binding.detailPlayer.setReleaseWhenLossAudio(false);

        ImageView iv_sc = binding.detailPlayer.findViewById(R.id.id_iv_sc);
        iv_sc.setOnClickListener(view -> {

            // The request carries only the drama id and episode index, not the new state. The icon
            // is flipped right after the request is issued, without waiting for a result, and
            // onFailure flips it back.
            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getlikeView(id, index), new OnLoadDataListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {

                }

                @Override
                public void onFailure(String msg) {
                    //没有记上：图标退回
                    isFavorite = !isFavorite;
                    // After the toggle back, true again maps to ic_sc_no, so the icon shown before
                    // the click is restored.
                    iv_sc.setImageResource(isFavorite ? R.drawable.ic_sc_no : R.drawable.ic_sc_act);
                }

                @Override
                public void onComplete() {

                }
            });

            if (isFavorite) {
                isFavorite = false;
                iv_sc.setImageResource(R.drawable.ic_sc_act);
            } else {
                isFavorite = true;
                iv_sc.setImageResource(R.drawable.ic_sc_no);
            }

        });

        // A null flag leaves the icon as laid out. Any value other than "1" shows ic_sc_no without
        // changing isFavorite.
        if (is_like != null) {
            if (is_like.equals("1")) {
                isFavorite = false;
                iv_sc.setImageResource(R.drawable.ic_sc_act);
            } else {
                iv_sc.setImageResource(R.drawable.ic_sc_no);
            }
        }


    }

    @Override
    public void initData() {


    }

    @Override
    public void initClickListener() {

    }

    @Override
    protected void onFragmentResume(Boolean isFragmentVisible) {
        super.onFragmentResume(isFragmentVisible);
        // Runs on every visible resume, so a locked episode past the threshold shows the popup
        // again instead of loading.
        if (isFragmentVisible) {
            if (needShowUnlockPop()) {
                showUnlockPop();
            } else {
                mPresenter.getDramaInfo(id, index);

            }
        }
    }


    /**
     * 续看弹窗
     *
     */
    private void showUnlockPop() {
        // Touching outside does not dismiss the popup, so the episode is only requested from the
        // ad callback.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(new UnlockGatherPopupView(mContext, new SimpleAdInterface() {
                    @Override
                    public void onAdClose(boolean isCompleted, AdExperienceBean adExperienceBean) {
                        super.onAdClose(isCompleted, adExperienceBean);
                        // Only a completed ad unlocks. Both this index and the next one are
                        // recorded, then the episode is requested.
                        if (isCompleted) {

                            mHasUnlockIndexMap.add(index);
                            mHasUnlockIndexMap.add(index + 1);
                            mPresenter.getDramaInfo(id, index);

                        }
                    }

                    @Override
                    public void onVideoNetComplete(AdExperienceBean adExperienceBean) {

                    }

                }))
                .show();
    }

    /**
     * Example with threshold 3: index 3 plays freely, while index 4 shows the popup until 4 is in
     * the unlocked list. VIP users never see it.
     */
    private boolean needShowUnlockPop() {
        if (UserBiz.getInstance().isVip()){
            return false;
        }
        return index > mUnlockIndexMap && !mHasUnlockIndexMap.contains(index);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes the current player instance, then starts playback if it is not already in a
        // playing state.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = binding.detailPlayer.getCurrentPlayer();
        if (gsyBaseVideoPlayer != null) {
            gsyBaseVideoPlayer.onVideoResume(false);
        }
        if (!binding.detailPlayer.isInPlayingState()) {
            binding.detailPlayer.startPlayLogic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYBaseVideoPlayer gsyBaseVideoPlayer = binding.detailPlayer.getCurrentPlayer();
        if (gsyBaseVideoPlayer != null) {
            gsyBaseVideoPlayer.onVideoPause();
        }
    }

    /**
     * Releases the current player so it does not hold resources after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYBaseVideoPlayer gsyBaseVideoPlayer = binding.detailPlayer.getCurrentPlayer();
        if (gsyBaseVideoPlayer != null) {
            gsyBaseVideoPlayer.release();
        }
    }

    @Override
    protected DramaDetailPresenter createPresenter() {
        return new DramaDetailPresenter();
    }

    @Override
    public void getFailure(String error) {
        showToast(error);
    }

    @Override
    public void getDramaInfo(DramaInfo result) {

        // The second argument, false, plays without caching. The empty title matches the title
        // view hidden in initView.
        binding.detailPlayer.setUp(result.getVideo_url(), false, "");
        binding.detailPlayer.startPlayLogic();

    }




}
