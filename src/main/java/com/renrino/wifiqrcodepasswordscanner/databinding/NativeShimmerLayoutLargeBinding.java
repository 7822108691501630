/*
 * Binds the native_shimmer_layout_large resource, a CardView root with six children, to final
 * fields. inflate builds the tree and passes it to bind, which checks the six children in field
 * order and throws on the first one missing. Unlike the other bindings here every child is held as
 * a plain View, so the fields give only common View operations such as visibility or layout, and
 * anything type-specific needs a cast by the caller.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class NativeShimmerLayoutLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed View, not TextView, so text methods need a cast that the view's real class must allow.
   */
  @NonNull
  public final View bodyTextView;

  @NonNull
  public final View ctaButton;

  @NonNull
  public final View iconImageView;

  @NonNull
  public final View mediaViewContainer;

  @NonNull
  public final View titleTextView;

  @NonNull
  public final View txtAd;

  /**
   * Six parameters of one type; the order is the only thing tying each argument to its field, so
   * bind must keep it.
   */
  private NativeShimmerLayoutLargeBinding(@NonNull CardView rootView, @NonNull View bodyTextView,
      @NonNull View ctaButton, @NonNull View iconImageView, @NonNull View mediaViewContainer,
      @NonNull View titleTextView, @NonNull View txtAd) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.titleTextView = titleTextView;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShimmerLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_shimmer_layout_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerLayoutLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body_text_view;
      // The lookup asks only for View, so this step fails only when the id is absent, never
      // because of the view's class.
      View bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      View ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      View iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      View mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      View titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtAd;
      View txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // Only the root is cast here; it must be a CardView, and the six children may be any view
      // class.
      return new NativeShimmerLayoutLargeBinding((CardView) rootView, bodyTextView, ctaButton,
          iconImageView, mediaViewContainer, titleTextView, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
