/*
 * Holds typed references to the views of activity_main: the scanner area, the torch, wifi, create
 * and history icons, the permission and setting prompt panels, the included toolbar, and the ad
 * card with its frame, shimmer placeholder and native ad layout. inflate builds the layout and
 * passes it to bind. bind looks each view up by id in the same order as the fields and throws
 * naming the first id it cannot find, so a screen gets either a complete binding or an exception.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.renrino.wifiqrcodepasswordscanner.R;

/**
 * Views of activity_main: the scanner frame, its icons, the permission cards and the ad containers.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final FrameLayout adFrameLayoutScannerScreen;

  @NonNull
  public final ConstraintLayout cardPermission;

  @NonNull
  public final ConstraintLayout cardPermissionSettingGuide;

  @NonNull
  public final ImageView createIcon;

  @NonNull
  public final NativeAdLayout facebookAdNative;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ConstraintLayout requestConnect;

  @NonNull
  public final RelativeLayout scannerView;

  @NonNull
  public final ConstraintLayout settingRequestConnect;

  /**
   * Typed as ShimmerFrameLayout, the type that AdmobPreLoadedNativeAd.requestNativeAd takes and
   * sets to GONE once a native ad request loads or fails.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutScannerScreen;

  /**
   * Not a View but the binding of the included toolbar, built in bind from the include's root.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView torchIcon;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer,
      @NonNull FrameLayout adFrameLayoutScannerScreen, @NonNull ConstraintLayout cardPermission,
      @NonNull ConstraintLayout cardPermissionSettingGuide, @NonNull ImageView createIcon,
      @NonNull NativeAdLayout facebookAdNative, @NonNull ImageView historyIcon,
      @NonNull ConstraintLayout requestConnect, @NonNull RelativeLayout scannerView,
      @NonNull ConstraintLayout settingRequestConnect,
      @NonNull ShimmerFrameLayout shimmerLayoutScannerScreen, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull ImageView torchIcon, @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrameLayoutScannerScreen = adFrameLayoutScannerScreen;
    this.cardPermission = cardPermission;
    this.cardPermissionSettingGuide = cardPermissionSettingGuide;
    this.createIcon = createIcon;
    this.facebookAdNative = facebookAdNative;
    this.historyIcon = historyIcon;
    this.requestConnect = requestConnect;
    this.scannerView = scannerView;
    this.settingRequestConnect = settingRequestConnect;
    this.shimmerLayoutScannerScreen = shimmerLayoutScannerScreen;
    this.toolbar = toolbar;
    this.torchIcon = torchIcon;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching, when asked, is a separate addView, so
    // inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump: every failed lookup breaks out to the throw
    // below with id still holding the id it was looking for. For example, if card_permission is
    // absent, id equals R.id.card_permission and the message names it.
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutScannerScreen;
      FrameLayout adFrameLayoutScannerScreen = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayoutScannerScreen == null) {
        break missingId;
      }

      id = R.id.card_permission;
      ConstraintLayout cardPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardPermission == null) {
        break missingId;
      }

      id = R.id.card_permission_setting_guide;
      ConstraintLayout cardPermissionSettingGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardPermissionSettingGuide == null) {
        break missingId;
      }

      id = R.id.create_icon;
      ImageView createIcon = ViewBindings.findChildViewById(rootView, id);
      if (createIcon == null) {
        break missingId;
      }

      id = R.id.facebookAdNative;
      NativeAdLayout facebookAdNative = ViewBindings.findChildViewById(rootView, id);
      if (facebookAdNative == null) {
        break missingId;
      }

      id = R.id.history_icon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.request_connect;
      ConstraintLayout requestConnect = ViewBindings.findChildViewById(rootView, id);
      if (requestConnect == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      RelativeLayout scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.setting_request_connect;
      ConstraintLayout settingRequestConnect = ViewBindings.findChildViewById(rootView, id);
      if (settingRequestConnect == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutScannerScreen;
      ShimmerFrameLayout shimmerLayoutScannerScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutScannerScreen == null) {
        break missingId;
      }

      // The include is located by its own id, and ToolbarLayoutBinding.bind then checks its
      // children, so a toolbar without left_icon, right_icon or title_toolbar throws from there.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.torch_icon;
      ImageView torchIcon = ViewBindings.findChildViewById(rootView, id);
      if (torchIcon == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The root is cast to
      // ConstraintLayout, so binding a root of another type throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, adContainer,
          adFrameLayoutScannerScreen, cardPermission, cardPermissionSettingGuide, createIcon,
          facebookAdNative, historyIcon, requestConnect, scannerView, settingRequestConnect,
          shimmerLayoutScannerScreen, binding_toolbar, torchIcon, wifiIcon);
    }
    // The NullPointerException carries the resource name of the missing view, so a layout edit
    // that drops or renames one of these ids fails at bind with that name, not later where the
    // view is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
