/*
 * Gives typed access to the views of the Wi-Fi list screen, including a nested toolbar that is
 * exposed as its own binding rather than as a plain View. Control runs from either inflate method
 * into bind, which checks nineteen ids in a fixed order, one of which is also bound as a nested
 * layout. Only a complete set reaches the private constructor. Every field is final and non-null
 * for the life of the binding, and getRoot returns the top-level ConstraintLayout that holds them
 * all.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renrino.wifiqrcodepasswordscanner.R;

public final class ActivityWifiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final ConstraintLayout cardPermission;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final ConstraintLayout connectedWifi;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final ConstraintLayout gpsCardPermission;

  @NonNull
  public final ConstraintLayout gpsConnect;

  @NonNull
  public final TextView gpsDesc;

  @NonNull
  public final TextView gpsTextConnect;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewGps;

  /**
   * The ListView is only located here; this binding sets no adapter, so rows appear only once a
   * caller supplies one.
   */
  @NonNull
  public final ListView myWifiList;

  @NonNull
  public final ConstraintLayout requestConnect;

  @NonNull
  public final TextView textConnect;

  /**
   * Holds the nested binding built by ToolbarLayoutBinding.bind, not the toolbar View found under
   * toolbar_wifi.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarWifi;

  @NonNull
  public final ImageView wifi;

  @NonNull
  public final TextView wifiConnected;

  @NonNull
  public final TextView wifiName;

  /**
   * Private so that only bind, after checking all nineteen lookups, can create an instance; the
   * argument order matches the return statement in bind.
   */
  private ActivityWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableText, @NonNull ConstraintLayout cardPermission,
      @NonNull ConstraintLayout cardview, @NonNull ConstraintLayout connectedWifi,
      @NonNull TextView currentText, @NonNull ConstraintLayout gpsCardPermission,
      @NonNull ConstraintLayout gpsConnect, @NonNull TextView gpsDesc,
      @NonNull TextView gpsTextConnect, @NonNull TextView locationDesc,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationViewGps, @NonNull ListView myWifiList,
      @NonNull ConstraintLayout requestConnect, @NonNull TextView textConnect,
      @NonNull ToolbarLayoutBinding toolbarWifi, @NonNull ImageView wifi,
      @NonNull TextView wifiConnected, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.availableText = availableText;
    this.cardPermission = cardPermission;
    this.cardview = cardview;
    this.connectedWifi = connectedWifi;
    this.currentText = currentText;
    this.gpsCardPermission = gpsCardPermission;
    this.gpsConnect = gpsConnect;
    this.gpsDesc = gpsDesc;
    this.gpsTextConnect = gpsTextConnect;
    this.locationDesc = locationDesc;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationViewGps = lottieAnimationViewGps;
    this.myWifiList = myWifiList;
    this.requestConnect = requestConnect;
    this.textConnect = textConnect;
    this.toolbarWifi = toolbarWifi;
    this.wifi = wifi;
    this.wifiConnected = wifiConnected;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached and its own
    // layout_ attributes have no parent to build layout params from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because a true attachToRoot makes the inflater return
    // parent; the manual addView below keeps root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
    // Assumes parent is non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in the order below and stop at the first miss, so only one missing id is
    // reported per call even when several are absent.
    missingId: {
      id = R.id.available_text;
      TextView availableText = ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.card_permission;
      ConstraintLayout cardPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardPermission == null) {
        break missingId;
      }

      id = R.id.cardview;
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.connected_wifi;
      ConstraintLayout connectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectedWifi == null) {
        break missingId;
      }

      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.gps_card_permission;
      ConstraintLayout gpsCardPermission = ViewBindings.findChildViewById(rootView, id);
      if (gpsCardPermission == null) {
        break missingId;
      }

      id = R.id.gps_connect;
      ConstraintLayout gpsConnect = ViewBindings.findChildViewById(rootView, id);
      if (gpsConnect == null) {
        break missingId;
      }

      id = R.id.gps_desc;
      TextView gpsDesc = ViewBindings.findChildViewById(rootView, id);
      if (gpsDesc == null) {
        break missingId;
      }

      id = R.id.gps_text_connect;
      TextView gpsTextConnect = ViewBindings.findChildViewById(rootView, id);
      if (gpsTextConnect == null) {
        break missingId;
      }

      id = R.id.location_desc;
      TextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewGps;
      LottieAnimationView lottieAnimationViewGps = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewGps == null) {
        break missingId;
      }

      id = R.id.my_wifi_list;
      ListView myWifiList = ViewBindings.findChildViewById(rootView, id);
      if (myWifiList == null) {
        break missingId;
      }

      id = R.id.request_connect;
      ConstraintLayout requestConnect = ViewBindings.findChildViewById(rootView, id);
      if (requestConnect == null) {
        break missingId;
      }

      id = R.id.text_connect;
      TextView textConnect = ViewBindings.findChildViewById(rootView, id);
      if (textConnect == null) {
        break missingId;
      }

      id = R.id.toolbar_wifi;
      // Looked up as a plain View because its concrete type belongs to the nested layout; the null
      // check comes before the nested bind so that a missing toolbar is reported under
      // toolbar_wifi.
      View toolbarWifi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWifi == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the toolbar view; id still holds
      // R.id.toolbar_wifi while it runs and moves on to R.id.wifi only afterward.
      ToolbarLayoutBinding binding_toolbarWifi = ToolbarLayoutBinding.bind(toolbarWifi);

      id = R.id.wifi;
      ImageView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      id = R.id.wifi_connected;
      TextView wifiConnected = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnected == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException; the
      // constructor stores the nested binding, not the raw toolbar View.
      return new ActivityWifiListBinding((ConstraintLayout) rootView, availableText, cardPermission,
          cardview, connectedWifi, currentText, gpsCardPermission, gpsConnect, gpsDesc,
          gpsTextConnect, locationDesc, lottieAnimationView, lottieAnimationViewGps, myWifiList,
          requestConnect, textConnect, binding_toolbarWifi, wifi, wifiConnected, wifiName);
    }
    // Builds the message from the resource name of the first missing id, so a layout lacking
    // gps_desc yields a message ending in the full name of R.id.gps_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
