/*
 * Gives typed access to the views of the activity_scan_result layout, including two CardView
 * containers, a NativeAdLayout, a ScrollView and several text and image views. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up twenty-one required child views
 * in a fixed order, wraps the included toolbar_result view in a ToolbarLayoutBinding, and hands
 * all of them to the private constructor. A single missing view makes bind throw, so an instance
 * either has every field set or is never created.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.renrino.wifiqrcodepasswordscanner.R;

public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; the other fields are public and final so
   * callers read them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a capital letter to match its layout id R.id.FbNative; it is the first view looked
   * up in bind.
   */
  @NonNull
  public final NativeAdLayout FbNative;

  @NonNull
  public final FrameLayout adFrameLayoutResult;

  @NonNull
  public final CardView adResultContainer;

  @NonNull
  public final CardView cardviewResult;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final ImageView imageOthers;

  @NonNull
  public final TextView otherCodes;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView passwordField;

  @NonNull
  public final TextView protection;

  @NonNull
  public final TextView protectionField;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView rescanBtn;

  @NonNull
  public final ImageView rescanImg;

  @NonNull
  public final ConstraintLayout rescanLink;

  @NonNull
  public final LinearLayout resultIsConnected;

  /**
   * A ConstraintLayout distinct from the root: the root is private and passed in to bind, while
   * this one is found by id beneath it.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Holds the binding of the included toolbar, not the toolbar View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarResult;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiNameField;

  /**
   * Takes the views already checked non-null by bind, in the same order as the fields, and only
   * stores them; it does no lookups.
   */
  private ActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FbNative, @NonNull FrameLayout adFrameLayoutResult,
      @NonNull CardView adResultContainer, @NonNull CardView cardviewResult,
      @NonNull TextView connectText, @NonNull ImageView imageOthers, @NonNull TextView otherCodes,
      @NonNull TextView password, @NonNull TextView passwordField, @NonNull TextView protection,
      @NonNull TextView protectionField, @NonNull ImageView qrImg, @NonNull TextView rescanBtn,
      @NonNull ImageView rescanImg, @NonNull ConstraintLayout rescanLink,
      @NonNull LinearLayout resultIsConnected, @NonNull ConstraintLayout resultLayout,
      @NonNull ScrollView scrollView2, @NonNull ToolbarLayoutBinding toolbarResult,
      @NonNull TextView wifiName, @NonNull TextView wifiNameField) {
    this.rootView = rootView;
    this.FbNative = FbNative;
    this.adFrameLayoutResult = adFrameLayoutResult;
    this.adResultContainer = adResultContainer;
    this.cardviewResult = cardviewResult;
    this.connectText = connectText;
    this.imageOthers = imageOthers;
    this.otherCodes = otherCodes;
    this.password = password;
    this.passwordField = passwordField;
    this.protection = protection;
    this.protectionField = protectionField;
    this.qrImg = qrImg;
    this.rescanBtn = rescanBtn;
    this.rescanImg = rescanImg;
    this.rescanLink = rescanLink;
    this.resultIsConnected = resultIsConnected;
    this.resultLayout = resultLayout;
    this.scrollView2 = scrollView2;
    this.toolbarResult = toolbarResult;
    this.wifiName = wifiName;
    this.wifiNameField = wifiNameField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied until the
    // caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees a detached tree; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // Lookups run in the order listed; with two views missing, only the first one in this order is
    // named in the error.
    missingId: {
      id = R.id.FbNative;
      NativeAdLayout FbNative = ViewBindings.findChildViewById(rootView, id);
      if (FbNative == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutResult;
      FrameLayout adFrameLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayoutResult == null) {
        break missingId;
      }

      id = R.id.adResultContainer;
      CardView adResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (adResultContainer == null) {
        break missingId;
      }

      id = R.id.cardview_result;
      CardView cardviewResult = ViewBindings.findChildViewById(rootView, id);
      if (cardviewResult == null) {
        break missingId;
      }

      id = R.id.connect_text;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.image_others;
      ImageView imageOthers = ViewBindings.findChildViewById(rootView, id);
      if (imageOthers == null) {
        break missingId;
      }

      id = R.id.other_codes;
      TextView otherCodes = ViewBindings.findChildViewById(rootView, id);
      if (otherCodes == null) {
        break missingId;
      }

      // Worked case: if the password view is absent, the seven lookups before it have passed, id
      // is left as R.id.password, and control jumps past the return to the throw below.
      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_field;
      TextView passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.protection;
      TextView protection = ViewBindings.findChildViewById(rootView, id);
      if (protection == null) {
        break missingId;
      }

      id = R.id.protection_field;
      TextView protectionField = ViewBindings.findChildViewById(rootView, id);
      if (protectionField == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.rescan_btn;
      TextView rescanBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescanBtn == null) {
        break missingId;
      }

      id = R.id.rescan_img;
      ImageView rescanImg = ViewBindings.findChildViewById(rootView, id);
      if (rescanImg == null) {
        break missingId;
      }

      id = R.id.rescan_link;
      ConstraintLayout rescanLink = ViewBindings.findChildViewById(rootView, id);
      if (rescanLink == null) {
        break missingId;
      }

      id = R.id.result_is_connected;
      LinearLayout resultIsConnected = ViewBindings.findChildViewById(rootView, id);
      if (resultIsConnected == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_result;
      View toolbarResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResult == null) {
        break missingId;
      }
      // toolbar_result is wrapped as soon as it is found. The wifi_name lookups after it still
      // run, so a missing wifi_name is reported after the toolbar binding was already built.
      ToolbarLayoutBinding binding_toolbarResult = ToolbarLayoutBinding.bind(toolbarResult);

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_name_field;
      TextView wifiNameField = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameField == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityScanResultBinding((ConstraintLayout) rootView, FbNative,
          adFrameLayoutResult, adResultContainer, cardviewResult, connectText, imageOthers,
          otherCodes, password, passwordField, protection, protectionField, qrImg, rescanBtn,
          rescanImg, rescanLink, resultIsConnected, resultLayout, scrollView2, binding_toolbarResult,
          wifiName, wifiNameField);
    }
    // getResourceName turns the numeric id into its package:id/name form; the password case gives
    // a name ending in id/password, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
