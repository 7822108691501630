/*
 * Gives typed access to the views of the activity_setting layout, among them a RecyclerView, a
 * NativeAdLayout and a CardView container. inflate builds the tree from that layout and passes its
 * root to bind, which finds seven required child views by id in a fixed order and builds the
 * instance through the private constructor. Unlike the screens with a toolbar include, every field
 * here is a plain view with no nested binding. A missing view makes bind throw rather than return.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.renrino.wifiqrcodepasswordscanner.R;

/**
 * Created only through bind; the fields are final and point at the same views for the object's
 * lifetime.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayoutSettingScannerScreen;

  @NonNull
  public final CardView adSettingContainer;

  @NonNull
  public final ImageView backSetting;

  @NonNull
  public final ImageView blueQrIcon;

  @NonNull
  public final NativeAdLayout facebookAdNative;

  /**
   * Only the RecyclerView reference is held; no adapter is attached here, so the caller must set
   * one before any rows appear.
   */
  @NonNull
  public final RecyclerView settingRecycler;

  @NonNull
  public final TextView versionQr;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayoutSettingScannerScreen,
      @NonNull CardView adSettingContainer, @NonNull ImageView backSetting,
      @NonNull ImageView blueQrIcon, @NonNull NativeAdLayout facebookAdNative,
      @NonNull RecyclerView settingRecycler, @NonNull TextView versionQr) {
    this.rootView = rootView;
    this.adFrameLayoutSettingScannerScreen = adFrameLayoutSettingScannerScreen;
    this.adSettingContainer = adSettingContainer;
    this.backSetting = backSetting;
    this.blueQrIcon = blueQrIcon;
    this.facebookAdNative = facebookAdNative;
    this.settingRecycler = settingRecycler;
    this.versionQr = versionQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      // If this first id is missing, id still holds R.id.adFrameLayoutSettingScannerScreen at the
      // break, and that name goes into the thrown message.
      id = R.id.adFrameLayoutSettingScannerScreen;
      FrameLayout adFrameLayoutSettingScannerScreen = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayoutSettingScannerScreen == null) {
        break missingId;
      }

      id = R.id.adSettingContainer;
      CardView adSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (adSettingContainer == null) {
        break missingId;
      }

      id = R.id.back_setting;
      ImageView backSetting = ViewBindings.findChildViewById(rootView, id);
      if (backSetting == null) {
        break missingId;
      }

      id = R.id.blue_qr_icon;
      ImageView blueQrIcon = ViewBindings.findChildViewById(rootView, id);
      if (blueQrIcon == null) {
        break missingId;
      }

      id = R.id.facebookAdNative;
      NativeAdLayout facebookAdNative = ViewBindings.findChildViewById(rootView, id);
      if (facebookAdNative == null) {
        break missingId;
      }

      id = R.id.setting_recycler;
      RecyclerView settingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingRecycler == null) {
        break missingId;
      }

      id = R.id.version_qr;
      TextView versionQr = ViewBindings.findChildViewById(rootView, id);
      if (versionQr == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after all seven
      // lookups pass.
      return new ActivitySettingBinding((ConstraintLayout) rootView,
          adFrameLayoutSettingScannerScreen, adSettingContainer, backSetting, blueQrIcon,
          facebookAdNative, settingRecycler, versionQr);
    }
    // Builds the error from the id left by the failed step, turning it into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
