/*
 * Gives typed access to main_activity, a RelativeLayout root holding a LinearLayout, a CardView, a
 * BottomNavView, a RedBagView and a NoScrollViewPager. Both inflate overloads end in bind. bind
 * looks the children up by id in a fixed order, reuses the root as rootLayout, and throws naming
 * the first id not found.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.BottomNavView;
import com.welrirel.sgl.widegt.NoScrollViewPager;
import com.welrirel.sgl.widegt.RedBagView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * From R.id.banner_layout; field names differ from ids here, for example bottomNav comes from
   * main_footer and floatBall from red_bag_custom_view.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView cvMainTab;

  @NonNull
  public final BottomNavView bottomNav;

  /**
   * The root itself, cast in bind; identical to rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RedBagView floatBall;

  @NonNull
  public final NoScrollViewPager viewPager;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull CardView cvMainTab,
      @NonNull BottomNavView mainFooter, @NonNull RelativeLayout rootLayout,
      @NonNull RedBagView redBagCustomView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerLayout;
    this.cvMainTab = cvMainTab;
    this.bottomNav = mainFooter;
    this.rootLayout = rootLayout;
    this.floatBall = redBagCustomView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root; it is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the one not found.
    int id;
    // Example: if banner_layout is present but cv_main_tab is not, the thrown message names
    // cv_main_tab, and main_footer, red_bag_custom_view and view_pager are never checked.
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cv_main_tab;
      CardView cvMainTab = rootView.findViewById(id);
      if (cvMainTab == null) {
        break missingId;
      }

      id = R.id.main_footer;
      BottomNavView mainFooter = rootView.findViewById(id);
      if (mainFooter == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.red_bag_custom_view;
      RedBagView redBagCustomView = rootView.findViewById(id);
      if (redBagCustomView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((RelativeLayout) rootView, bannerLayout, cvMainTab, mainFooter,
          rootLayout, redBagCustomView, viewPager);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
