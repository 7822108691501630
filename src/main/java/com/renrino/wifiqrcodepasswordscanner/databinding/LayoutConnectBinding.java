/*
 * Binds the layout_connect resource, a CardView with two buttons, a title, a ConstraintLayout
 * group, three text views and two image views, to typed final fields. inflate builds the view tree
 * and hands it to bind, which performs nine lookups in a fixed order and throws on the first one
 * that finds nothing. After bind returns the instance is a fixed set of references and nothing is
 * looked up again.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class LayoutConnectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * camera_allow and camera_deny are also the ids used by LayoutCameraRequiredBinding; each bind
   * searches only under its own root, so the shared ids do not clash.
   */
  @NonNull
  public final Button cameraAllow;

  @NonNull
  public final Button cameraDeny;

  /**
   * Typed as a ConstraintLayout, not a TextView; a layout change to another view type under
   * connect_text makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout connectText;

  @NonNull
  public final TextView connectTitle;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Ten parameters in the same order as the fields; several share a type, so a swapped argument
   * would still compile.
   */
  private LayoutConnectBinding(@NonNull CardView rootView, @NonNull Button cameraAllow,
      @NonNull Button cameraDeny, @NonNull ConstraintLayout connectText,
      @NonNull TextView connectTitle, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.cameraAllow = cameraAllow;
    this.cameraDeny = cameraDeny;
    this.connectText = connectText;
    this.connectTitle = connectTitle;
    this.img2 = img2;
    this.img3 = img3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_allow;
      Button cameraAllow = ViewBindings.findChildViewById(rootView, id);
      if (cameraAllow == null) {
        break missingId;
      }

      id = R.id.camera_deny;
      Button cameraDeny = ViewBindings.findChildViewById(rootView, id);
      if (cameraDeny == null) {
        break missingId;
      }

      id = R.id.connect_text;
      ConstraintLayout connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.connect_title;
      TextView connectTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectTitle == null) {
        break missingId;
      }

      // img2 and img3 are checked before text1 to text3, so when an image and a text view are both
      // absent the message names the image.
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Arguments line up with the constructor's parameter order; text1, text2 and text3 are all
      // TextViews, so a swap here would compile and bind the wrong views without error.
      return new LayoutConnectBinding((CardView) rootView, cameraAllow, cameraDeny, connectText,
          connectTitle, img2, img3, text1, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
