/*
 * Shows a six-column grid of episode numbers starting at a given index. The current episode is
 * marked in red text, and episodes past the free threshold show the id_iv_vip icon unless the user
 * is VIP. Tapping a number writes it into the drama object, opens the drama through XgAppUtils and
 * posts an EventBus message. The drama, start index and current index come from the argument
 * constructor or, after system recreation, from the arguments bundle, where the drama is stored as
 * JSON.
 */
package com.caldedor.look.ui.fragment.dramadsel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentDramaSelBinding;
import com.caldedor.look.utils.XgAppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DramaSelFragment extends BaseFragment<FragmentDramaSelBinding, BaseView, BasePresenter<BaseView>> {

    //系统重建时用，参数从 arguments 取回
    public DramaSelFragment() {
    }

    /**
     * Sets the fields directly and also copies index, currentIndex and the drama (as JSON) into
     * arguments. The unlocked-index list goes only into the field.
     */
    public DramaSelFragment(int index, int currentIndex, List<Integer> mHasUnlockIndexMap, DPDrama dpDrama) {
        this.index = index;
        this.currentIndex = currentIndex;
        this.mHasUnlockIndexMap = mHasUnlockIndexMap;
        this.dpDrama = dpDrama;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("currentIndex", currentIndex);
        args.putString("dpDrama", GsonUtils.toJson(dpDrama));
        setArguments(args);
    }

    private int index;
    private int currentIndex;
    private List<Integer> mHasUnlockIndexMap;
    private DPDrama dpDrama;

    /**
     * Free threshold, with the same default and storage key as the detail screen. It is refreshed
     * from storage on each bind.
     */
    private int mUnlockIndexMap = 3;

    private BaseQuickAdapter<String, RecyclerView.ViewHolder> baseQuickAdapter;

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_drama_sel;
    }

    @Override
    public void initView() {
        // A null drama means the no-argument constructor ran, so all three values are restored
        // from arguments.
        if (dpDrama == null) {
            index = requireArguments().getInt("index");
            currentIndex = requireArguments().getInt("currentIndex");
            dpDrama = GsonUtils.fromJson(requireArguments().getString("dpDrama"), DPDrama.class);
        }

        List<String> episodeNumbers = new ArrayList<>();
        // Shows at most 30 numbers. Example: total 40 and index 15 give 25 < 30, so there are 26
        // items, 15 through 40. Total 100 and index 1 give 30 items, 1 through 30.
        if ((dpDrama.total - index)<30){

            for (int i = 0; i < dpDrama.total - index + 1; i++) {
                episodeNumbers.add("" + (index + i));
            }

        }else {

            for (int i = 0; i < 30; i++) {
                episodeNumbers.add("" + (index + i));
            }
        }


        binding.idRv.setLayoutManager(new GridLayoutManager(getContext(), 6));
        baseQuickAdapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_drama_sel, parent, false);
                return new QuickViewHolder(inflate);
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {

                TextView id_tv_num = holder.itemView.findViewById(R.id.id_tv_num);
                ImageView id_iv_vip = holder.itemView.findViewById(R.id.id_iv_vip);
                id_tv_num.setText(item);
                // Compares as strings, so the current episode is the item whose text equals
                // currentIndex.
                if (item.equals("" + currentIndex)) {
                    id_tv_num.setTextColor(getActivity().getColor(R.color.cFD4040));
                } else {
                    id_tv_num.setTextColor(getActivity().getColor(R.color.common_text_normal));
                }

                int anInt = Integer.parseInt(item);

                // Read on every bind, so a threshold stored later takes effect when cells rebind.
                // A stored zero keeps the previous value.
                if (KVUtils.get().getInt("UnlockIndexMap", 0) != 0) {
                    mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
                }

                if (anInt > mUnlockIndexMap) {
                    id_iv_vip.setVisibility(View.VISIBLE);
                } else {
                    id_iv_vip.setVisibility(View.GONE);
                }

                // Checked last so that VIP status overrides the threshold result.
                if (UserBiz.getInstance().isVip()){
                    id_iv_vip.setVisibility(View.GONE);
                }

            }

        };
        baseQuickAdapter.setItems(episodeNumbers);
        binding.idRv.setAdapter(baseQuickAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {

        // Reads the number back from the cell's text rather than from the adapter item. It also
        // changes this fragment's drama object by setting its index before the activity starts.
        baseQuickAdapter.setOnItemClickListener((adapter, itemCell, i)->{
            TextView id_tv_num = itemCell.findViewById(R.id.id_tv_num);
            dpDrama.index = Integer.parseInt(id_tv_num.getText().toString());
            XgAppUtils.startActivity(getContext(), dpDrama);
            EventBus.getDefault().post(new EventMessage<>(14, true));

        });
    }

    /**
     * No view logic here needs a presenter, so a plain BasePresenter satisfies BaseFragment.
     */
    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }
}
