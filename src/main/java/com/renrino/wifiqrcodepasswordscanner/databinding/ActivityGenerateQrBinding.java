/*
 * Holds typed references to the views of activity_generate_qr: the network name and password
 * fields, the type spinner, the included toolbar and the ad containers, so the QR creation screen
 * reaches them without lookups. inflate builds the layout and passes it to bind, which finds each
 * required view by id in a fixed order and throws naming the first one that is missing.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;

import com.renrino.wifiqrcodepasswordscanner.R;

/**
 * Views of activity_generate_qr: the network form, its toolbar and the ad containers.
 */
public final class ActivityGenerateQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLayout FbNativeLarge;

  @NonNull
  public final FrameLayout adFrameLayoutGenerateScreen;

  @NonNull
  public final CardView adQRGenerateContainer;

  @NonNull
  public final EditText passwordGenerate;

  @NonNull
  public final EditText ssid;

  /**
   * The included toolbar is held as its own binding, so its icons and title are reached through
   * it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarGenerate;

  @NonNull
  public final Spinner typeSpinner;

  private ActivityGenerateQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FbNativeLarge, @NonNull FrameLayout adFrameLayoutGenerateScreen,
      @NonNull CardView adQRGenerateContainer, @NonNull EditText passwordGenerate,
      @NonNull EditText ssid, @NonNull ToolbarLayoutBinding toolbarGenerate,
      @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.FbNativeLarge = FbNativeLarge;
    this.adFrameLayoutGenerateScreen = adFrameLayoutGenerateScreen;
    this.adQRGenerateContainer = adQRGenerateContainer;
    this.passwordGenerate = passwordGenerate;
    this.ssid = ssid;
    this.toolbarGenerate = toolbarGenerate;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards by hand, so the view passed to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_generate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this labelled
    // block, id names the view that was missing.
    missingId: {
      id = R.id.FbNativeLarge;
      NativeAdLayout FbNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (FbNativeLarge == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutGenerateScreen;
      FrameLayout adFrameLayoutGenerateScreen = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayoutGenerateScreen == null) {
        break missingId;
      }

      id = R.id.adQRGenerateContainer;
      CardView adQRGenerateContainer = ViewBindings.findChildViewById(rootView, id);
      if (adQRGenerateContainer == null) {
        break missingId;
      }

      id = R.id.password_generate;
      EditText passwordGenerate = ViewBindings.findChildViewById(rootView, id);
      if (passwordGenerate == null) {
        break missingId;
      }

      id = R.id.ssid;
      EditText ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.toolbar_generate;
      View toolbarGenerate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGenerate == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and then bound by ToolbarLayoutBinding.bind,
      // which checks the toolbar's own children; a missing child there throws from that call, not
      // from here.
      ToolbarLayoutBinding binding_toolbarGenerate = ToolbarLayoutBinding.bind(toolbarGenerate);

      id = R.id.type_spinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ActivityGenerateQrBinding((ConstraintLayout) rootView, FbNativeLarge,
          adFrameLayoutGenerateScreen, adQRGenerateContainer, passwordGenerate, ssid,
          binding_toolbarGenerate, typeSpinner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // layout without the ssid field yields a message naming ssid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
