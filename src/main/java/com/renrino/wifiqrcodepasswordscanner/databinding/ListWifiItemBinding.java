/*
 * Binds the list_wifi_item resource, a ConstraintLayout root with a name text and an image, to
 * typed fields for one list row. inflate builds the tree and passes it to bind, which checks both
 * children in turn and throws on the first missing one.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class ListWifiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final ImageView wifi;

  private ListWifiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtWifiName,
      @NonNull ImageView wifi) {
    this.rootView = rootView;
    this.txtWifiName = txtWifiName;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it while attaching
    // stays off in the inflater.
    View root = inflater.inflate(R.layout.list_wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWifiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If txt_wifi_name is missing the block exits at once and wifi is never searched for.
      id = R.id.txt_wifi_name;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.wifi;
      ImageView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // Both lookups passed; the root is cast to ConstraintLayout, the type getRoot returns.
      return new ListWifiItemBinding((ConstraintLayout) rootView, txtWifiName, wifi);
    }
    // Yields the package-qualified name of whichever of the two ids was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
