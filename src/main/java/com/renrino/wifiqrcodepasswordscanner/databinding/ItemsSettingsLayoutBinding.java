/*
 * Binds the items_settings_layout resource to typed fields for one settings row with two images
 * and a label. inflate builds the tree and calls bind, which looks up three children in order and
 * throws on the first missing one. The root ConstraintLayout is exposed twice, through getRoot and
 * through recyclerConstraintLayout.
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

public final class ItemsSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBtn;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final TextView nameSetting;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout recyclerConstraintLayout;

  private ItemsSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBtn, @NonNull ImageView iconSetting, @NonNull TextView nameSetting,
      @NonNull ConstraintLayout recyclerConstraintLayout) {
    this.rootView = rootView;
    this.goBtn = goBtn;
    this.iconSetting = iconSetting;
    this.nameSetting = nameSetting;
    this.recyclerConstraintLayout = recyclerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false in the inflater call and done afterwards with addView, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.items_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsSettingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.go_btn;
      ImageView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      ImageView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.name_setting;
      TextView nameSetting = ViewBindings.findChildViewById(rootView, id);
      if (nameSetting == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup can break here; only the cast can fail, if
      // the root is not a ConstraintLayout.
      ConstraintLayout recyclerConstraintLayout = (ConstraintLayout) rootView;

      return new ItemsSettingsLayoutBinding((ConstraintLayout) rootView, goBtn, iconSetting,
          nameSetting, recyclerConstraintLayout);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
