/*
 * Shows a drama's episodes as a vertical pager, one page per episode, and reports the episode
 * being watched to the server when the screen pauses. The drama arrives as JSON in the launch
 * intent; initView decodes it, builds the pager and jumps to the starting episode, and onNewIntent
 * moves the pager when a new episode index reaches the running screen. Episode numbers are 1-based
 * in currentIndex and in the header text, while pager positions are 0-based, so each conversion
 * adds or subtracts one. The episode picker popup and the onPause report both read currentIndex,
 * which page changes keep current.
 */
package com.caldedor.look.ui.activity.detailself;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityDramaDetailBinding;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.fragment.dramadetail.DramaDetailFragment;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class DramaDetailSelfActivity extends BaseActivity<ActivityDramaDetailBinding,
        IDramaDetailSelfView, DramaDetailSelfPresenter> implements IDramaDetailSelfView {

    /**
     * Serves a fixed list of fragments built up front, so position n returns the fragment made for
     * episode n + 1.
     */
    class DramaDetailsAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        public DramaDetailsAdapter(@NonNull FragmentManager fragmentManager,
                                   @NonNull Lifecycle lifecycle,
                                   List<Fragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Decoded in initView from the "key_drama_bean" extra; later steps check it for null before
     * use.
     */
    private DramaBean drama;
    private ViewPager2 viewPager;
    /**
     * Current episode, 1-based, so the pager position is currentIndex - 1; for example, episode 3
     * is page 2.
     */
    private int currentIndex;

    /**
     * Only passed to the episode picker popup; this class itself never adds to it.
     */
    private final List<Integer> mHasUnlockIndexMap = new ArrayList<>();

    /**
     * Sends the drama as JSON plus its index, which becomes the episode to open first.
     */
    public static void start(Context activity, DPDrama drama) {
        Intent intent = new Intent(activity, DramaDetailSelfActivity.class);
        intent.putExtra("key_drama_bean", GsonUtils.toJson(drama));
        intent.putExtra("key_switch_index", drama.index);
        // NEW_TASK lets a Context that is not an Activity, such as the application context, start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected DramaDetailSelfPresenter createPresenter() {
        return new DramaDetailSelfPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra falls back to episode 1, and an index equal to the current one
            // returns early, so the pager is not moved.
            int index = intent.getIntExtra("key_switch_index", 1);
            if (index == currentIndex) {
                return;
            }
            currentIndex = index;
            if (viewPager != null) {
                // viewPager exists only once initView has run; for example, episode 5 selects page
                // 4.
                viewPager.setCurrentItem(currentIndex - 1);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            String dramaStr = getIntent().getStringExtra("key_drama_bean");
            drama = GsonUtils.fromJson(dramaStr, DramaBean.class);
        }
        if (drama != null) {
            currentIndex = drama.index;
        }
        setDetailContent();
        // The pager is built in code and replaces whatever the container held, so the container
        // ends up holding only this pager.
        viewPager = new ViewPager2(this);
        binding.flContainer.removeAllViews();
        binding.flContainer.addView(viewPager);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Leaves 56dp for the header bar; on a 2000px-tall screen at density 3 this gives 2000 -
        // 168 = 1832px.
        layoutParams.height = DensityUtils.getScreenHeight() - DensityUtils.dp2px(56);
        layoutParams.width = DensityUtils.getScreenWidth();
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        List<Fragment> fragments = new ArrayList<>();
        if (drama != null) {
            // Builds one fragment per episode, numbered 1 to total; a total of 0 gives an empty
            // pager.
            for (int i = 1; i < drama.total + 1; i++) {
                fragments.add(DramaDetailFragment.newInstance(drama.id, i, drama.getIs_like()));
            }
        }
        DramaDetailsAdapter adapter = new DramaDetailsAdapter(getSupportFragmentManager(),
                getLifecycle(), fragments);
        viewPager.setAdapter(adapter);
        // Passing false jumps without animation; a drama index of 1 opens page 0.
        viewPager.setCurrentItem(currentIndex - 1, false);
    }

    @SuppressLint("SetTextI18n")
    private void setDetailContent() {
        if (drama != null) {
            String status;
            if (drama.status == 0) {
                status = "已完结";
            } else {
                status = "连载中";
            }
            String dramaMes = "《"+drama.title +"》" + status +"共"+ drama.total + "集";
            binding.tvDramaMes.setText(dramaMes);
            binding.tvIndex.setText("第"+drama.index +"集");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(view -> finish());
        // The popup cannot be dismissed by touching outside it, and it receives the episode
        // current at the moment of the tap.
        binding.llSelectNum.setOnClickListener(v -> new XPopup.Builder(DramaDetailSelfActivity.this)
                .dismissOnTouchOutside(false)
                .asCustom(new DetailGatherPopupView(this, drama, currentIndex, mHasUnlockIndexMap))
                .show());

        // 监听分页切换
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentIndex in step with swipes, so the picker and the onPause report see
                // the visible episode; page 0 becomes episode 1.
                currentIndex = position + 1;
                binding.tvIndex.setText("第"+(position + 1)+"集");
            }
        });
    }

    /**
     * Touch-down point, used as the origin for the drag distance on the move events that follow.
     */
    private float initialX = 0;
    private float initialY = 0;

    /**
     * Runs the gesture check on every touch and then dispatches as usual, returning the superclass
     * result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        handleDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void handleDispatchTouchEvent(MotionEvent ev) {

        if (viewPager == null) {
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            // On touch-down, sets the disallow-intercept flag on the pager and up its parent chain
            // until the direction of the drag is known.
            viewPager.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVerticalSliding = viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
            // 按翻页方向加权的滑动距离
            float dxAbs = Math.abs(dx) * (isVerticalSliding ? 0.5f : 1f);
            float dyAbs = Math.abs(dy) * (isVerticalSliding ? 1f : 0.5f);
            // Interception is allowed again only when the weighted drag follows the paging axis;
            // with vertical paging, dx 100 and dy 60 weigh as 50 and 60, so it counts as vertical.
            if (isVerticalSliding == (dyAbs > dxAbs)) {
                viewPager.requestDisallowInterceptTouchEvent(false);
            } else {
                viewPager.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserMesBean userMes = UserBiz.getInstance().getUserMes();
        if (userMes != null){
            // Reports the user id, drama id and current episode, but only when UserBiz has user
            // info.
            mPresenter.addUserView(userMes.getId(), drama.id, currentIndex);
        }
    }

    @Override
    public void addUserView(BaseBean resp) {

    }

    @Override
    public void getFailure(String failure) {

    }
}
