/*
 * Binds the layout_rateus resource, a CardView holding a RatingBar with a button, two images and
 * two texts around it, to typed final fields. inflate builds the view tree and passes it to bind,
 * which makes six lookups in order and stops at the first absent view with an exception naming it.
 * Callers then reach every child, including the rating bar, straight from the returned instance.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class LayoutRateusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final TextView rateNote;

  @NonNull
  public final TextView rateText;

  /**
   * Kept as RatingBar so callers can read and set the rating without a cast; the assignment in
   * bind throws ClassCastException if rating is another view type in the layout.
   */
  @NonNull
  public final RatingBar rating;

  /**
   * Private; only bind creates instances, after all six views are found.
   */
  private LayoutRateusBinding(@NonNull CardView rootView, @NonNull ImageView crossIcon,
      @NonNull Button rateBtn, @NonNull ImageView rateImg, @NonNull TextView rateNote,
      @NonNull TextView rateText, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.crossIcon = crossIcon;
    this.rateBtn = rateBtn;
    this.rateImg = rateImg;
    this.rateNote = rateNote;
    this.rateText = rateText;
    this.rating = rating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches; addView below does,
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cross_icon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.rate_img;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.rate_note;
      TextView rateNote = ViewBindings.findChildViewById(rootView, id);
      if (rateNote == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // rating is looked up last, so it is only reached after the five views before it were all
      // found.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new LayoutRateusBinding((CardView) rootView, crossIcon, rateBtn, rateImg, rateNote,
          rateText, rating);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
