/*
 * Maps layout resource ids to their binding classes for the Android data binding library, covering
 * 26 layouts. A static table turns each resource id into a local code from 1 to 26. getDataBinder
 * switches on that code, checks the root view's tag against the single string expected for that
 * layout, and builds the matching binding. getLayoutId works the other way, from tag string to
 * resource id, through a second table keyed by the same 26 tag strings. convertBrIdToString
 * reports the one variable name, and collectDependencies returns three other mappers.
 */
package com.caldedor.look;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.databinding.ActivirtBuyHisBindingImpl;
import com.caldedor.look.databinding.ActivityDramaDetailBindingImpl;
import com.caldedor.look.databinding.ActivityLauncherBindingImpl;
import com.caldedor.look.databinding.ActivityLookHistoryBindingImpl;
import com.caldedor.look.databinding.ActivityMainBindingImpl;
import com.caldedor.look.databinding.ActivityMyInfoBindingImpl;
import com.caldedor.look.databinding.ActivitySearchDramaBindingImpl;
import com.caldedor.look.databinding.ActivityVipOpen2BindingImpl;
import com.caldedor.look.databinding.ActivityWebviewBindingImpl;
import com.caldedor.look.databinding.FragmentDramaDetailBindingImpl;
import com.caldedor.look.databinding.FragmentDramaSelBindingImpl;
import com.caldedor.look.databinding.FragmentHomeViewTrialBindingImpl;
import com.caldedor.look.databinding.FragmentHomev3BindingImpl;
import com.caldedor.look.databinding.FragmentMineBindingImpl;
import com.caldedor.look.databinding.FragmentRecommendBindingImpl;
import com.caldedor.look.databinding.FragmentRecommendPalyBindingImpl;
import com.caldedor.look.databinding.ItemDramaSelBindingImpl;
import com.caldedor.look.databinding.ItemHomeDramaListBindingImpl;
import com.caldedor.look.databinding.ItemHomeDramaRankBindingImpl;
import com.caldedor.look.databinding.ItemHomeDramaTypeBindingImpl;
import com.caldedor.look.databinding.ItemLauchBindingImpl;
import com.caldedor.look.databinding.ItemLookHistoryBindingImpl;
import com.caldedor.look.databinding.ItemSearchDramaBindingImpl;
import com.caldedor.look.databinding.ItemVipListBindingImpl;
import com.caldedor.look.databinding.PopVipTrialMain2BindingImpl;
import com.caldedor.look.databinding.TilteEdviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables and the switch must list the same 26 layouts; a layout present in one but
 * missing from another makes these methods return null or 0 for it instead of a binding or an id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 26 and must stay above 0, because SparseIntArray.get returns 0 for
   * an id it does not hold and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVIRTBUYHIS = 1;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLOOKHISTORY = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMYINFO = 6;

  private static final int LAYOUT_ACTIVITYSEARCHDRAMA = 7;

  private static final int LAYOUT_ACTIVITYVIPOPEN2 = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTDRAMADETAIL = 10;

  private static final int LAYOUT_FRAGMENTDRAMASEL = 11;

  private static final int LAYOUT_FRAGMENTHOMEVIEWTRIAL = 12;

  private static final int LAYOUT_FRAGMENTHOMEV3 = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 15;

  private static final int LAYOUT_FRAGMENTRECOMMENDPALY = 16;

  private static final int LAYOUT_ITEMDRAMASEL = 17;

  private static final int LAYOUT_ITEMHOMEDRAMALIST = 18;

  private static final int LAYOUT_ITEMHOMEDRAMARANK = 19;

  private static final int LAYOUT_ITEMHOMEDRAMATYPE = 20;

  private static final int LAYOUT_ITEMLAUCH = 21;

  private static final int LAYOUT_ITEMLOOKHISTORY = 22;

  private static final int LAYOUT_ITEMSEARCHDRAMA = 23;

  private static final int LAYOUT_ITEMVIPLIST = 24;

  private static final int LAYOUT_POPVIPTRIALMAIN2 = 25;

  private static final int LAYOUT_TILTEEDVIEW = 26;

  /**
   * Resource id to local code; the capacity of 26 matches the number of put calls below, so the
   * array need not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once when the class is initialized; no shown code writes to this table after that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activirt_buy_his, LAYOUT_ACTIVIRTBUYHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_look_history, LAYOUT_ACTIVITYLOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_search_drama, LAYOUT_ACTIVITYSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_vip_open2, LAYOUT_ACTIVITYVIPOPEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_drama_detail, LAYOUT_FRAGMENTDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_drama_sel, LAYOUT_FRAGMENTDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_home_view_trial, LAYOUT_FRAGMENTHOMEVIEWTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_homev3, LAYOUT_FRAGMENTHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.fragment_recommend_paly, LAYOUT_FRAGMENTRECOMMENDPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_drama_sel, LAYOUT_ITEMDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_home_drama_list, LAYOUT_ITEMHOMEDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_home_drama_rank, LAYOUT_ITEMHOMEDRAMARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_home_drama_type, LAYOUT_ITEMHOMEDRAMATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_lauch, LAYOUT_ITEMLAUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_look_history, LAYOUT_ITEMLOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_search_drama, LAYOUT_ITEMSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.item_vip_list, LAYOUT_ITEMVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.pop_vip_trial_main2, LAYOUT_POPVIPTRIALMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedor.look.R.layout.tilte_edview, LAYOUT_TILTEEDVIEW);
  }

  /**
   * Given a layout resource id and the root view inflated from it, returns a new binding for that
   * view, or null when the id is not one of the 26 layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, the default of SparseIntArray.get, which skips the
    // whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any
      // other, including a tag that is not a String, since String.equals is false for other types.
      // Example: for R.layout.item_vip_list the table yields 24, case LAYOUT_ITEMVIPLIST compares
      // the tag with "layout/item_vip_list_0" and, on a match, returns a new
      // ItemVipListBindingImpl; a tag of "layout/item_vip_list_1" throws instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVIRTBUYHIS: {
          // The literal sits on the left, so equals is called on the literal, and the tag is used
          // only in the error message when it does not match.
          if ("layout/activirt_buy_his_0".equals(tag)) {
            return new ActivirtBuyHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activirt_buy_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMADETAIL: {
          if ("layout/activity_drama_detail_0".equals(tag)) {
            return new ActivityDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKHISTORY: {
          if ("layout/activity_look_history_0".equals(tag)) {
            return new ActivityLookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDRAMA: {
          if ("layout/activity_search_drama_0".equals(tag)) {
            return new ActivitySearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOPEN2: {
          if ("layout/activity_vip_open2_0".equals(tag)) {
            return new ActivityVipOpen2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_open2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMADETAIL: {
          if ("layout/fragment_drama_detail_0".equals(tag)) {
            return new FragmentDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMASEL: {
          if ("layout/fragment_drama_sel_0".equals(tag)) {
            return new FragmentDramaSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIEWTRIAL: {
          if ("layout/fragment_home_view_trial_0".equals(tag)) {
            return new FragmentHomeViewTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_view_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV3: {
          if ("layout/fragment_homev3_0".equals(tag)) {
            return new FragmentHomev3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homev3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDPALY: {
          if ("layout/fragment_recommend_paly_0".equals(tag)) {
            return new FragmentRecommendPalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMASEL: {
          if ("layout/item_drama_sel_0".equals(tag)) {
            return new ItemDramaSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMALIST: {
          if ("layout/item_home_drama_list_0".equals(tag)) {
            return new ItemHomeDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMARANK: {
          if ("layout/item_home_drama_rank_0".equals(tag)) {
            return new ItemHomeDramaRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMATYPE: {
          if ("layout/item_home_drama_type_0".equals(tag)) {
            return new ItemHomeDramaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUCH: {
          if ("layout/item_lauch_0".equals(tag)) {
            return new ItemLauchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lauch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKHISTORY: {
          if ("layout/item_look_history_0".equals(tag)) {
            return new ItemLookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDRAMA: {
          if ("layout/item_search_drama_0".equals(tag)) {
            return new ItemSearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPLIST: {
          if ("layout/item_vip_list_0".equals(tag)) {
            return new ItemVipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPTRIALMAIN2: {
          if ("layout/pop_vip_trial_main2_0".equals(tag)) {
            return new PopVipTrialMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_trial_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TILTEEDVIEW: {
          if ("layout/tilte_edview_0".equals(tag)) {
            return new TilteEdviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tilte_edview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the table, since every table value is a code from 1
    // to 26 and every case either returns or throws.
    return null;
  }

  /**
   * Overload taking several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on views[0] still throws RuntimeException, the same rule
      // as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch builds a binding from several views, so every path that does not throw ends here
    // with null, including for the 26 known layouts.
    return null;
  }

  /**
   * Turns a root-view tag string back into its layout resource id, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the HashMap lookup; 0 is also what an unknown tag yields, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main"
    // without the suffix is not a key and gives 0. The null check on tmpVal is needed because
    // unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name; the only entry is id 0, "_all", matching BR._all, so any
   * other id returns null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one is combined with: one from the androidx base adapters
   * package and two from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper objects are built on every call; the capacity of 3 matches the
    // number of add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ck.basemodel.DataBinderMapperImpl());
    result.add(new com.zenvira.basewebviewmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first touches sKeys, because Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the single variable id known here, named "_all" as in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-resource-id table, read only by getLayoutId and likewise built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys must match the tag literals tested in getDataBinder character for character, or the
      // two directions of lookup disagree for that layout.
      sKeys.put("layout/activirt_buy_his_0", com.caldedor.look.R.layout.activirt_buy_his);
      sKeys.put("layout/activity_drama_detail_0", com.caldedor.look.R.layout.activity_drama_detail);
      sKeys.put("layout/activity_launcher_0", com.caldedor.look.R.layout.activity_launcher);
      sKeys.put("layout/activity_look_history_0", com.caldedor.look.R.layout.activity_look_history);
      sKeys.put("layout/activity_main_0", com.caldedor.look.R.layout.activity_main);
      sKeys.put("layout/activity_my_info_0", com.caldedor.look.R.layout.activity_my_info);
      sKeys.put("layout/activity_search_drama_0", com.caldedor.look.R.layout.activity_search_drama);
      sKeys.put("layout/activity_vip_open2_0", com.caldedor.look.R.layout.activity_vip_open2);
      sKeys.put("layout/activity_webview_0", com.caldedor.look.R.layout.activity_webview);
      sKeys.put("layout/fragment_drama_detail_0", com.caldedor.look.R.layout.fragment_drama_detail);
      sKeys.put("layout/fragment_drama_sel_0", com.caldedor.look.R.layout.fragment_drama_sel);
      sKeys.put("layout/fragment_home_view_trial_0", com.caldedor.look.R.layout.fragment_home_view_trial);
      sKeys.put("layout/fragment_homev3_0", com.caldedor.look.R.layout.fragment_homev3);
      sKeys.put("layout/fragment_mine_0", com.caldedor.look.R.layout.fragment_mine);
      sKeys.put("layout/fragment_recommend_0", com.caldedor.look.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_paly_0", com.caldedor.look.R.layout.fragment_recommend_paly);
      sKeys.put("layout/item_drama_sel_0", com.caldedor.look.R.layout.item_drama_sel);
      sKeys.put("layout/item_home_drama_list_0", com.caldedor.look.R.layout.item_home_drama_list);
      sKeys.put("layout/item_home_drama_rank_0", com.caldedor.look.R.layout.item_home_drama_rank);
      sKeys.put("layout/item_home_drama_type_0", com.caldedor.look.R.layout.item_home_drama_type);
      sKeys.put("layout/item_lauch_0", com.caldedor.look.R.layout.item_lauch);
      sKeys.put("layout/item_look_history_0", com.caldedor.look.R.layout.item_look_history);
      sKeys.put("layout/item_search_drama_0", com.caldedor.look.R.layout.item_search_drama);
      sKeys.put("layout/item_vip_list_0", com.caldedor.look.R.layout.item_vip_list);
      sKeys.put("layout/pop_vip_trial_main2_0", com.caldedor.look.R.layout.pop_vip_trial_main2);
      sKeys.put("layout/tilte_edview_0", com.caldedor.look.R.layout.tilte_edview);
    }
  }
}
