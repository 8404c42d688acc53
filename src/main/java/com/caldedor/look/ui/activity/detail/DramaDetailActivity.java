/*
 * Plays one short drama through the SDK's drama-detail widget and gates later episodes behind a
 * free-episode limit and a rewarded unlock popup. The drama id and start episode come from the
 * launching Intent. The drama is fetched once the SDK has started, either right away or after a
 * DPInitEvent arrives on EventBus. Then the widget fragment is placed into fl_container exactly
 * once. The widget listener keeps the shared state current: currentIndex and the set of unlocked
 * episodes. The presenter loads the unlock price and, on pause, reports how far the user has
 * watched.
 */
package com.caldedor.look.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityDramaDetailBinding;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DramaDetailActivity
        extends BaseActivity<ActivityDramaDetailBinding, IDramaDetailView, DramaDetailPresenter> implements IDramaDetailView {

    @Override
    protected DramaDetailPresenter createPresenter() {
        return new DramaDetailPresenter();
    }

    private IDPWidget dpWidget = null;
    private DPDrama drama = null;
    private boolean isInited = false;
    /**
     * Highest episode number that plays without unlocking. It defaults to 3 and is replaced by a
     * stored nonzero "UnlockIndexMap" value.
     */
    private int mUnlockIndexMap = 3;
    /**
     * Episodes unlocked during this screen's lifetime. The list is kept only in memory, so it
     * starts empty each time the activity is created.
     */
    private final List<Integer> mHasUnlockIndexMap = new ArrayList<>();
    private int currentIndex = 1;// 当前显示集数索引（1-based）
    private long dramaId = 0;
    /**
     * Fallback price and name for the unlock popup until getPriceTxt delivers the server values.
     */
    private String price = "0.01元";
    private String priceName = "1小时SVIP试用";

    /**
     * The flag lets a non-Activity context launch this screen. Only the drama's id and index are
     * passed, and the drama is fetched again by id here.
     */
    public static void start(Context context, DPDrama drama) {
        Intent intent = new Intent(context, DramaDetailActivity.class);
        intent.putExtra("id", drama.id);
        intent.putExtra("key_switch_index", drama.index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_drama_detail;
    }

    /**
     * Registers for EventBus before anything else, so a DPInitEvent posted while the SDK is still
     * starting is not missed.
     */
    @Override
    public void initParams() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A stored 0 is treated as "not set" and keeps the default of 3.
        int unlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
        if (unlockIndexMap != 0) {
            mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
        }
    }

    /**
     * Switches episodes inside the existing widget instead of rebuilding it. An unchanged index is
     * ignored, and 0 falls back to episode 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int newIndex = intent.getIntExtra("key_switch_index", 1);
            if (newIndex == currentIndex) {
                return;
            }
            currentIndex = newIndex != 0 ? newIndex : 1;
            if (dpWidget != null) {
                dpWidget.setCurrentDramaIndex(currentIndex);
            }
        }
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("id", 0);
            currentIndex = getIntent().getIntExtra("key_switch_index", 1);
            currentIndex = currentIndex != 0 ? currentIndex : 1;
        }
        // If the SDK is not started yet, dpInit performs the fetch once initialization succeeds.
        if (DPSdk.isStartSuccess()) {
            requestDrama();
        }
    }

    /**
     * Both this method and the dpInit event can trigger the fetch. The isInited guard in init
     * keeps the fragment from being added twice.
     */
    private void requestDrama() {
        if (DPSdk.factory() == null) {
            return;
        }
        List<Long> dramaIds = new ArrayList<>();
        dramaIds.add(dramaId);
        DPSdk.factory().requestDrama(dramaIds, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                Log.e("LOATAG", "requestDrama.onError: " + msg);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                Log.e("LOATAG", "onSuccess: " + dramaList.toString());
                if (!dramaList.isEmpty()) {
                    // Only the first returned drama is used. Its index is overwritten with the
                    // requested episode so the header shows where playback starts.
                    drama = dramaList.get(0);
                    drama.index = currentIndex;
                    setDetailContent();
                }
                if (currentIndex == 0) {
                    currentIndex = 1;
                }
                // Runs even if the list is empty. In that case drama stays null, initWidget
                // creates nothing, and isInited still becomes true, so no widget is built on later
                // calls.
                DramaDetailActivity.this.init();
            }
        });
    }

    private void setDetailContent() {
        if (drama != null) {
            // A status of 0 shows "finished" and any other value shows "ongoing". The header
            // reads, for example, 《title》 plus the status plus "共 24 集".
            String status = drama.status == 0 ? "已完结" : "连载中";
            String title = "《" + drama.title + "》" + status + "共" + drama.total + "集";
            binding.tvDramaMes.setText(title);
            binding.tvIndex.setText("第" + drama.index + "集");
        }
    }

    private void init() {
        if (isInited) {
            return;
        }
        // Skips the fragment transaction when the SDK callback arrives after the activity has
        // started finishing.
        if (isFinishing()) {
            return;
        }
        initWidget();
        if (dpWidget != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = dpWidget.getFragment();
            transaction.replace(R.id.fl_container, fragment).commit();
        }
        isInited = true;
    }

    private void initWidget() {
        if (drama != null) {
            // The "specific" config hides the SDK's "more" entry and top-left tips. The listener
            // below ties the widget into this screen's title, index tracking and unlock rules.
            dpWidget = DPSdk.factory().createDramaDetail(
                    DPWidgetDramaDetailParams.obtain().id(drama.id).index(currentIndex)
                            .detailConfig(DPDramaDetailConfig.obtain("specific")
                                    .hideMore(true)
                                    .bottomOffset(5)
                                    .hideLeftTopTips(true, null)
                                    .listener(new IDPDramaListener() {
                                        @Override
                                        public void onDPPageChange(int index, Map<String, Object> extraMap) {
                                            super.onDPPageChange(index, extraMap);
                                            if (extraMap != null) {
                                                // extraMap values arrive as Objects. The "index"
                                                // value is cast to int, and "title" is required to
                                                // be present.
                                                binding.tvIndex.setText("第" + extraMap.get("index") + "集");
                                                binding.tvTitle.setText(extraMap.get("title").toString());
                                                currentIndex = (int) extraMap.get("index");
                                                UserBiz.getInstance().ig("DramaDetailActivity"
                                                        , DataInfoConstants.TYPE_INTENT, "防抖音页面页面改变", "" + GsonUtils.toJson(extraMap));
                                            }
                                        }

                                        @Override
                                        public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraMap) {
                                            Log.e("LOATAG", "isNeedBlock: ");
                                            if (DramaDetailActivity.this.drama == null) {
                                                return false;
                                            }
                                            if (UserBiz.getInstance().isVip()) {
                                                return false;
                                            }
                                            // Non-VIP users are blocked on any episode past the
                                            // free limit that is not in the unlocked list. With
                                            // the default limit 3, episode 4 is blocked until it
                                            // has been unlocked, while VIP users are never
                                            // blocked.
                                            return index > mUnlockIndexMap && !mHasUnlockIndexMap.contains(index);
                                        }

                                        @Override
                                        public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraMap) {
                                            super.showAdIfNeeded(drama, callback, extraMap);
                                            if (DramaDetailActivity.this.drama == null || extraMap == null) {
                                                return;
                                            }
                                            // The episode to unlock is read from extraMap, not
                                            // from the drama object, because the SDK reports the
                                            // target episode there.
                                            int index = (int) extraMap.get("index");
                                            UnlockGatherPopupView unlockPopupView = new UnlockGatherPopupView(DramaDetailActivity.this
                                                    , price
                                                    , priceName
                                                    , extraMap, new SimpleAdInterface() {
                                                @Override
                                                public void onVideoNetComplete(AdExperienceBean mAdExperienceBean) {

                                                }

                                                @Override
                                                public void onAdClose(boolean is, AdExperienceBean mAdExperienceBean) {
                                                    super.onAdClose(is, mAdExperienceBean);
                                                    // Only a close that reports success unlocks
                                                    // anything. Episode index and index + 1 are added,
                                                    // so finishing the popup for episode 4 also opens
                                                    // episode 5. Calling onDramaRewardArrived tells the
                                                    // SDK the block is lifted.
                                                    if (is) {
                                                        mHasUnlockIndexMap.add(index);
                                                        mHasUnlockIndexMap.add(index + 1);// 同时解锁下一集
                                                        if (callback != null) {
                                                            callback.onDramaRewardArrived();
                                                        }
                                                    }
                                                }
                                            });
                                            // Tapping outside cannot dismiss the popup, so the
                                            // user must act through its own controls.
                                            new XPopup.Builder(DramaDetailActivity.this)
                                                    .dismissOnTouchOutside(false)
                                                    .asCustom(unlockPopupView)
                                                    .show();
                                        }
                                    })
                            ));
        }
    }

    @Override
    public void initData() {
        mPresenter.getPriceTxt();
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Passes the same unlocked list to the episode picker, so the picker sees unlocks made
        // here.
        binding.llSelectNum.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new DetailGatherPopupView(this, drama, currentIndex, mHasUnlockIndexMap)).show());
    }

    @Subscribe
    public void dpInit(DPInitEvent event) {
        if (event.isSuccess()) {
            requestDrama();
        }
    }

    @Override
    public void addUserView(BaseBean mBaseBean) {

    }

    @Override
    public void getFailure(String msg) {

    }

    /**
     * Only the first price entry is used. An empty list keeps the current price and name.
     */
    @Override
    public void getPriceTxt(List<PriceTxtBean> data) {
        if (data.size() > 0) {
            PriceTxtBean priceTxtBean = data.get(0);
            price = priceTxtBean.getPrice();
            priceName = priceTxtBean.getName();
        }
    }

    /**
     * Reports drama id and current episode on every pause, but only when a user profile is loaded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        UserMesBean userMes = UserBiz.getInstance().getUserMes();
        if (userMes != null) {
            mPresenter.addUserView(userMes.getId(), dramaId, currentIndex);
        }
    }

    /**
     * Releases the SDK widget and unregisters from EventBus to balance the registration in
     * initParams.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dpWidget != null) {
            dpWidget.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
