package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * A view binding class for the layout <code>video_layout_standard_my.xml</code>.
 * 该类使用视图绑定功能，用于绑定布局文件 <code>video_layout_standard_my.xml</code>。
 */
public final class VideoLayoutStandardMyBinding implements ViewBinding {         // 定义一个名为 VideoLayoutStandardMyBinding 的公共最终类，实现了 ViewBinding 接口
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so the layout root
   * must stay a RelativeLayout.
   */
  private final RelativeLayout rootView;                                         // 声明一个私有的最终 RelativeLayout 类型的 rootView 成员变量

  /**
   * Each view field is non-null, because bind throws before construction if any one is absent from
   * the hierarchy.
   */
  public final ImageView back;                                                   // 声明一个公共的 ImageView 类型的成员变量 back

  public final ImageView backTiny;                                               // 声明一个公共的 ImageView 类型的成员变量 backTiny

  public final ProgressBar bottomProgressbar;                                   // 声明一个公共的 ProgressBar 类型的成员变量 bottomProgressbar

  public final TextView current;                                                 // 声明一个公共的 TextView 类型的成员变量 current

  public final ImageView idIvSc;                                                 // 声明一个公共的 ImageView 类型的成员变量 idIvSc

  public final TextView idTvNum;                                                 // 声明一个公共的 TextView 类型的成员变量 idTvNum

  public final LinearLayout layoutBottom;                                       // 声明一个公共的 LinearLayout 类型的成员变量 layoutBottom

  public final LinearLayout layoutTop;                                          // 声明一个公共的 LinearLayout 类型的成员变量 layoutTop

  public final ENDownloadView loading;                                          // 声明一个公共的 ENDownloadView 类型的成员变量 loading

  public final ImageView lockScreen;                                             // 声明一个公共的 ImageView 类型的成员变量 lockScreen

  public final SeekBar progress;                                                 // 声明一个公共的 SeekBar 类型的成员变量 progress

  public final ImageView smallClose;                                             // 声明一个公共的 ImageView 类型的成员变量 smallClose

  public final ENPlayView start;                                                 // 声明一个公共的 ENPlayView 类型的成员变量 start

  public final RelativeLayout surfaceContainer;                                 // 声明一个公共的 RelativeLayout 类型的成员变量 surfaceContainer

  public final RelativeLayout thumb;                                           // 声明一个公共的 RelativeLayout 类型的成员变量 thumb

  public final TextView title;                                                   // 声明一个公共的 TextView 类型的成员变量 title

  public final TextView total;                                                   // 声明一个公共的 TextView 类型的成员变量 total

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private VideoLayoutStandardMyBinding(@NonNull RelativeLayout rootView,        // 定义 VideoLayoutStandardMyBinding 的私有构造函数
      @NonNull ImageView back, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView idIvSc, @NonNull TextView idTvNum,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;                                                  // 将 rootView 赋值给成员变量
    this.back = back;                                                          // 将 back 赋值给成员变量
    this.backTiny = backTiny;                                                  // 将 backTiny 赋值给成员变量
    this.bottomProgressbar = bottomProgressbar;                                // 将 bottomProgressbar 赋值给成员变量
    this.current = current;                                                    // 将 current 赋值给成员变量
    this.idIvSc = idIvSc;                                                      // 将 idIvSc 赋值给成员变量
    this.idTvNum = idTvNum;                                                    // 将 idTvNum 赋值给成员变量
    this.layoutBottom = layoutBottom;                                          // 将 layoutBottom 赋值给成员变量
    this.layoutTop = layoutTop;                                                // 将 layoutTop 赋值给成员变量
    this.loading = loading;                                                    // 将 loading 赋值给成员变量
    this.lockScreen = lockScreen;                                              // 将 lockScreen 赋值给成员变量
    this.progress = progress;                                                  // 将 progress 赋值给成员变量
    this.smallClose = smallClose;                                              // 将 smallClose 赋值给成员变量
    this.start = start;                                                          // 将 start 赋值给成员变量
    this.surfaceContainer = surfaceContainer;                                  // 将 surfaceContainer 赋值给成员变量
    this.thumb = thumb;                                                        // 将 thumb 赋值给成员变量
    this.title = title;                                                        // 将 title 赋值给成员变量
    this.total = total;                                                        // 将 total 赋值给成员变量
  }

  /**
   * Returns the view handed to bind; this is what callers place in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {           // 实现父接口中的 getRoot() 方法，返回根视图
    return rootView;                        // 返回根视图 RelativeLayout
  }

  /**
   * Inflates {@link VideoLayoutStandardMyBinding} using the layout inflater.
   * 使用布局解析器解析 {@link VideoLayoutStandardMyBinding}.
   */
  @NonNull
  public static VideoLayoutStandardMyBinding inflate(
      @NonNull LayoutInflater inflater) {  // 静态方法，用于解析 video_layout_standard_my.xml 布局并创建 VideoLayoutStandardMyBinding 实例
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);  // 调用 inflate() 方法，并传入 inflater 和 null (不需要 parent) 和 false (不附加到父对象)
  }

  /**
   * Inflates {@link VideoLayoutStandardMyBinding} as a child of the given parent view.
   * 使用给定父视图的布局器解析 {@link VideoLayoutStandardMyBinding}.
   */
  @NonNull
  public static VideoLayoutStandardMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {     // 静态方法，用于解析 video_layout_standard_my.xml 布局并创建 VideoLayoutStandardMyBinding 实例
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // step below, so both paths return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.video_layout_standard_my, parent, false); // 调用 inflater.inflate() 方法解析 video_layout_standard_my.xml 布局，返回解析后的根视图
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {                   // 如果需要将解析后的根视图添加到父视图
      parent.addView(root);                 // 将根视图添加到父视图
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);                      // 调用 bind(root) 方法，并传入根视图，返回与该根视图绑定的 VideoLayoutStandardMyBinding 实例
  }

  /**
   * Binds the given {@link View} to a new instance of {@link VideoLayoutStandardMyBinding}.
   * 将给定的 {@link View} 绑定到 {@link VideoLayoutStandardMyBinding} 的新实例。
   */
  @NonNull
  public static VideoLayoutStandardMyBinding bind(@NonNull View rootView) {   // 静态方法，用于使用给定的根视图创建 VideoLayoutStandardMyBinding 实例
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: every break skips the return and falls through to the throw below. Lookups
    // run in field order, so only the first missing view is reported.
    missingId:
    {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.id_iv_sc;
      ImageView idIvSc = ViewBindings.findChildViewById(rootView, id);
      if (idIvSc == null) {
        break missingId;
      }

      id = R.id.id_tv_num;
      TextView idTvNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvNum == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new VideoLayoutStandardMyBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, idIvSc, idTvNum, layoutBottom, layoutTop, loading,
          lockScreen, progress, smallClose, start, surfaceContainer, thumb, title, total);
    }
    // getResourceName gives the package:type/entry form, e.g. R.id.back resolves to
    // "com.caldedor.look:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with a message such as "Missing required view with ID:
    // com.caldedor.look:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
