/*
 * Binds the layout_camera_required resource, a CardView holding two buttons and two text views, to
 * typed fields. inflate builds the view tree and passes it to bind, and bind can also wrap an
 * existing tree. Its four lookups run in a fixed order and the first missing id ends in an
 * exception, so a returned instance never has a null field.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class LayoutCameraRequiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cameraAllow;

  @NonNull
  public final Button cameraDeny;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deleteTitle;

  /**
   * Private; bind is the only way in, and it passes only non-null views.
   */
  private LayoutCameraRequiredBinding(@NonNull CardView rootView, @NonNull Button cameraAllow,
      @NonNull Button cameraDeny, @NonNull TextView deleteText, @NonNull TextView deleteTitle) {
    this.rootView = rootView;
    this.cameraAllow = cameraAllow;
    this.cameraDeny = cameraDeny;
    this.deleteText = deleteText;
    this.deleteTitle = deleteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the CardView root even though the
    // inflater does not attach; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_camera_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field order, so with both buttons missing the exception names camera_allow,
      // the first one checked.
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

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException
      // after all four lookups passed.
      return new LayoutCameraRequiredBinding((CardView) rootView, cameraAllow, cameraDeny,
          deleteText, deleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
