/*
 * Gives typed access to the six views of layout_gold_anim, which are inflated directly into a
 * caller-supplied parent. inflate adds them there and hands the parent to bind. bind looks each
 * view up by id in a fixed order and either builds the binding or throws naming the first id not
 * found.
 */
package com.welrirel.sgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.framework.widegt.NoPaddingTextView;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.widegt.GoldAnimView;
import com.welrirel.sgl.widegt.MultipleTextView;
import com.welrirel.sgl.widegt.RadiusTextView;

public final class LayoutGoldAnimBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields are not named after their ids: this one comes from anim_gold_bg_rtv and contentView
   * from gold_layout; bind shows the full mapping.
   */
  @NonNull
  public final RadiusTextView bottomView;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final NoPaddingTextView topView;

  @NonNull
  public final MultipleTextView amountView;

  @NonNull
  public final GoldAnimView goldAnimView;

  @NonNull
  public final LinearLayout contentView;

  private LayoutGoldAnimBinding(@NonNull View rootView, @NonNull RadiusTextView bgRtv,
      @NonNull ImageView animGoldIv, @NonNull NoPaddingTextView animGoldTitleTv,
      @NonNull MultipleTextView animGoldTv, @NonNull GoldAnimView goldAnimV,
      @NonNull LinearLayout goldLayout) {
    this.rootView = rootView;
    this.bottomView = bgRtv;
    this.startView = animGoldIv;
    this.topView = animGoldTitleTv;
    this.amountView = animGoldTv;
    this.goldAnimView = goldAnimV;
    this.contentView = goldLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The result of the inflate call below is dropped, so parent is the only handle on the new
    // views.
    if (parent == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }
    inflater.inflate(R.layout.layout_gold_anim, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGoldAnimBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the one not found.
    int id;
    // Example: with anim_gold_bg_rtv and anim_gold_iv present but anim_gold_title_tv absent, id
    // stays at R.id.anim_gold_title_tv and the three later lookups never run.
    missingId: {
      id = R.id.anim_gold_bg_rtv;
      RadiusTextView bgRtv = rootView.findViewById(id);
      if (bgRtv == null) {
        break missingId;
      }

      id = R.id.anim_gold_iv;
      ImageView animGoldIv = rootView.findViewById(id);
      if (animGoldIv == null) {
        break missingId;
      }

      id = R.id.anim_gold_title_tv;
      NoPaddingTextView animGoldTitleTv = rootView.findViewById(id);
      if (animGoldTitleTv == null) {
        break missingId;
      }

      id = R.id.anim_gold_tv;
      MultipleTextView animGoldTv = rootView.findViewById(id);
      if (animGoldTv == null) {
        break missingId;
      }

      id = R.id.gold_anim_v;
      GoldAnimView goldAnimV = rootView.findViewById(id);
      if (goldAnimV == null) {
        break missingId;
      }

      id = R.id.gold_layout;
      LinearLayout goldLayout = rootView.findViewById(id);
      if (goldLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new LayoutGoldAnimBinding(rootView, bgRtv, animGoldIv, animGoldTitleTv, animGoldTv,
          goldAnimV, goldLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
