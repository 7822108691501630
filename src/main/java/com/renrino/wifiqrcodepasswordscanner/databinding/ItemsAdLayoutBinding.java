/*
 * Holds typed references into the ad item layout, whose ConstraintLayout root contains a
 * NativeAdLayout, a FrameLayout and a CardView, each looked up by id. inflate creates the tree
 * from R.layout.items_ad_layout and hands it to bind. bind resolves the three children in a fixed
 * order and only then builds the holder. A missing child stops binding with an exception naming
 * that id.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.renrino.wifiqrcodepasswordscanner.R;

public final class ItemsAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLayout FbNativeLargeRv;

  @NonNull
  public final FrameLayout adFrameLayoutRv;

  @NonNull
  public final CardView adRvContainer;

  private ItemsAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FbNativeLargeRv, @NonNull FrameLayout adFrameLayoutRv,
      @NonNull CardView adRvContainer) {
    this.rootView = rootView;
    this.FbNativeLargeRv = FbNativeLargeRv;
    this.adFrameLayoutRv = adFrameLayoutRv;
    this.adRvContainer = adRvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.items_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.FbNativeLargeRv;
      // findChildViewById is generic, so the result is cast to NativeAdLayout here. A view with
      // this id but another type fails with ClassCastException before reaching the null check.
      NativeAdLayout FbNativeLargeRv = ViewBindings.findChildViewById(rootView, id);
      if (FbNativeLargeRv == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutRv;
      FrameLayout adFrameLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayoutRv == null) {
        break missingId;
      }

      id = R.id.adRvContainer;
      CardView adRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (adRvContainer == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new ItemsAdLayoutBinding((ConstraintLayout) rootView, FbNativeLargeRv, adFrameLayoutRv,
          adRvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
