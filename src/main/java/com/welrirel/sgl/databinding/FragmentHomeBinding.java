/*
 * Binds the fragment_home layout to seventeen typed final fields, one per view id, plus the root.
 * inflate builds the tree from that layout and hands its root to bind; callers holding an inflated
 * tree can call bind directly. bind checks the ids one at a time in a fixed order, and the first
 * one with no matching view stops the search and becomes the id named in the thrown
 * NullPointerException. Several fields are named differently from the ids they hold, so the
 * constructor's parameter names, which follow the ids, are the reliable guide to which view each
 * field refers to.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * Typed as a plain View, so any kind of view under content_view satisfies the lookup.
   */
  @NonNull
  public final View contentView;

  /**
   * Holds the view with id download_list_rv.
   */
  @NonNull
  public final RecyclerView rvAppList;

  /**
   * Holds the view with id fun_menu_list_rv.
   */
  @NonNull
  public final RecyclerView rvFunMenu;

  /**
   * Holds the view with id install_no_empty_go_home_tv.
   */
  @NonNull
  public final RadiusTextView installEmptyButton;

  /**
   * Holds the view with id install_no_empty_hint_tv.
   */
  @NonNull
  public final NoPaddingTextView installEmptyText;

  /**
   * Holds the view with id install_no_empty_iv.
   */
  @NonNull
  public final ImageView installEmptyImage;

  /**
   * Holds the view with id install_rv.
   */
  @NonNull
  public final RecyclerView rvInstallList;

  @NonNull
  public final LottieAnimationView lottieGroupBtn;

  /**
   * Holds the LinearLayout with id no_data_layout.
   */
  @NonNull
  public final LinearLayout appListEmpty;

  /**
   * Holds the button with id rb_1, and the next field holds rb_2; these names come from the
   * fields, not from the layout.
   */
  @NonNull
  public final RadioButton rbAppList;

  @NonNull
  public final RadioButton rbInstalled;

  @NonNull
  public final TextView refreshNetwork;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final ImageView searchIv;

  /**
   * Typed as a plain View like contentView, so the lookup accepts any view carrying
   * status_bar_height_view.
   */
  @NonNull
  public final View statusBarHeightView;

  /**
   * Parameter order must match the argument order in bind; the two RadioButton parameters rb1 and
   * rb2 share a type, so swapping them would compile yet bind the buttons to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull View contentView, @NonNull RecyclerView downloadListRv,
      @NonNull RecyclerView funMenuListRv, @NonNull RadiusTextView installNoEmptyGoHomeTv,
      @NonNull NoPaddingTextView installNoEmptyHintTv, @NonNull ImageView installNoEmptyIv,
      @NonNull RecyclerView installRv, @NonNull LottieAnimationView lottieGroupBtn,
      @NonNull LinearLayout noDataLayout, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView refreshNetwork, @NonNull TextView refreshTv, @NonNull RadioGroup rgLayout,
      @NonNull ImageView searchIv, @NonNull View statusBarHeightView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentView = contentView;
    this.rvAppList = downloadListRv;
    this.rvFunMenu = funMenuListRv;
    this.installEmptyButton = installNoEmptyGoHomeTv;
    this.installEmptyText = installNoEmptyHintTv;
    this.installEmptyImage = installNoEmptyIv;
    this.rvInstallList = installRv;
    this.lottieGroupBtn = lottieGroupBtn;
    this.appListEmpty = noDataLayout;
    this.rbAppList = rb1;
    this.rbInstalled = rb2;
    this.refreshNetwork = refreshNetwork;
    this.refreshTv = refreshTv;
    this.rgLayout = rgLayout;
    this.searchIv = searchIv;
    this.statusBarHeightView = statusBarHeightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout's own root; a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order of the ids, from adLayout down to status_bar_height_view;
      // when several ids are absent, only the first in this order is reported.
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.download_list_rv;
      RecyclerView downloadListRv = rootView.findViewById(id);
      if (downloadListRv == null) {
        break missingId;
      }

      id = R.id.fun_menu_list_rv;
      RecyclerView funMenuListRv = rootView.findViewById(id);
      if (funMenuListRv == null) {
        break missingId;
      }

      id = R.id.install_no_empty_go_home_tv;
      RadiusTextView installNoEmptyGoHomeTv = rootView.findViewById(id);
      if (installNoEmptyGoHomeTv == null) {
        break missingId;
      }

      id = R.id.install_no_empty_hint_tv;
      NoPaddingTextView installNoEmptyHintTv = rootView.findViewById(id);
      if (installNoEmptyHintTv == null) {
        break missingId;
      }

      id = R.id.install_no_empty_iv;
      ImageView installNoEmptyIv = rootView.findViewById(id);
      if (installNoEmptyIv == null) {
        break missingId;
      }

      id = R.id.install_rv;
      RecyclerView installRv = rootView.findViewById(id);
      if (installRv == null) {
        break missingId;
      }

      id = R.id.lottie_group_btn;
      LottieAnimationView lottieGroupBtn = rootView.findViewById(id);
      if (lottieGroupBtn == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.refresh_network;
      TextView refreshNetwork = rootView.findViewById(id);
      if (refreshNetwork == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = rootView.findViewById(id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast needs the layout's root to be
      // a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adLayout, contentView,
          downloadListRv, funMenuListRv, installNoEmptyGoHomeTv, installNoEmptyHintTv,
          installNoEmptyIv, installRv, lottieGroupBtn, noDataLayout, rb1, rb2, refreshNetwork,
          refreshTv, rgLayout, searchIv, statusBarHeightView);
    }
    // id holds the id that failed when the block was left; if adLayout exists but content_view
    // does not, the message names content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
