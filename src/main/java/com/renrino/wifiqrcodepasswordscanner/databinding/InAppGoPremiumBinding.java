/*
 * Binds the go-premium purchase screen. inflate builds R.layout.in_app_go_premium, and bind
 * resolves eighteen children by id in a fixed order, stopping at the first absent one with an
 * exception that names it. Its set of views differs from the all-features binding: it has
 * titleGoPremium but no checkIconHigh, highText or inAppIcon. The toolbar child is wrapped in a
 * ToolbarLayoutBinding, so its inner views are resolved by that class. Only after every lookup
 * succeeds does the private constructor store the views in public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class InAppGoPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the all-features binding where both screens share a view, but each class
   * binds only its own layout.
   */
  @NonNull
  public final ImageView checkIconCreate;

  @NonNull
  public final ImageView checkIconFast;

  @NonNull
  public final ImageView checkIconRemove;

  @NonNull
  public final ImageView checkIconUnlimitedQr;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final ConstraintLayout featuresLayout;

  @NonNull
  public final ImageView inAppImg;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView privacyBtn;

  /**
   * Typed as Button and filled from R.id.purchase_btn, whereas the all-features binding fills its
   * purchaseBtn from R.id.purchaseBtn; the two layouts spell this id differently.
   */
  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView termsBtn;

  @NonNull
  public final TextView titleGoPremium;

  /**
   * A nested binding, not a View, so callers reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInAppGoPremium;

  @NonNull
  public final TextView unlimitedQrText;

  @NonNull
  public final TextView viewText;

  /**
   * Private; every argument reaching it has already passed a null check in bind.
   */
  private InAppGoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIconCreate, @NonNull ImageView checkIconFast,
      @NonNull ImageView checkIconRemove, @NonNull ImageView checkIconUnlimitedQr,
      @NonNull Button continueBtn, @NonNull TextView createText, @NonNull TextView fastText,
      @NonNull ConstraintLayout featuresLayout, @NonNull ImageView inAppImg,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView privacyBtn,
      @NonNull Button purchaseBtn, @NonNull TextView removeText, @NonNull TextView termsBtn,
      @NonNull TextView titleGoPremium, @NonNull ToolbarLayoutBinding toolbarInAppGoPremium,
      @NonNull TextView unlimitedQrText, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.checkIconCreate = checkIconCreate;
    this.checkIconFast = checkIconFast;
    this.checkIconRemove = checkIconRemove;
    this.checkIconUnlimitedQr = checkIconUnlimitedQr;
    this.continueBtn = continueBtn;
    this.createText = createText;
    this.fastText = fastText;
    this.featuresLayout = featuresLayout;
    this.inAppImg = inAppImg;
    this.innerLayout = innerLayout;
    this.privacyBtn = privacyBtn;
    this.purchaseBtn = purchaseBtn;
    this.removeText = removeText;
    this.termsBtn = termsBtn;
    this.titleGoPremium = titleGoPremium;
    this.toolbarInAppGoPremium = toolbarInAppGoPremium;
    this.unlimitedQrText = unlimitedQrText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's XML
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that the addView below is the only attach. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.in_app_go_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppGoPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if title_go_premium is absent, fourteen lookups succeed, id equals
    // R.id.title_go_premium, and the message ends with that entry's resource name.
    missingId: {
      id = R.id.checkIconCreate;
      ImageView checkIconCreate = ViewBindings.findChildViewById(rootView, id);
      if (checkIconCreate == null) {
        break missingId;
      }

      id = R.id.checkIconFast;
      ImageView checkIconFast = ViewBindings.findChildViewById(rootView, id);
      if (checkIconFast == null) {
        break missingId;
      }

      id = R.id.checkIconRemove;
      ImageView checkIconRemove = ViewBindings.findChildViewById(rootView, id);
      if (checkIconRemove == null) {
        break missingId;
      }

      id = R.id.checkIconUnlimitedQr;
      ImageView checkIconUnlimitedQr = ViewBindings.findChildViewById(rootView, id);
      if (checkIconUnlimitedQr == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.fastText;
      TextView fastText = ViewBindings.findChildViewById(rootView, id);
      if (fastText == null) {
        break missingId;
      }

      id = R.id.features_layout;
      ConstraintLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.inAppImg;
      ImageView inAppImg = ViewBindings.findChildViewById(rootView, id);
      if (inAppImg == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      // Uses the underscore spelling purchase_btn; renaming the view in this layout means updating
      // this id.
      id = R.id.purchase_btn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.removeText;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.termsBtn;
      TextView termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.title_go_premium;
      TextView titleGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (titleGoPremium == null) {
        break missingId;
      }

      id = R.id.toolbarInAppGoPremium;
      // Found as a plain View since its type matters only to ToolbarLayoutBinding.bind in the next
      // step. Its absence is reported like any other child.
      View toolbarInAppGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInAppGoPremium == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInAppGoPremium = ToolbarLayoutBinding.bind(toolbarInAppGoPremium);

      id = R.id.unlimitedQrText;
      TextView unlimitedQrText = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedQrText == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new InAppGoPremiumBinding((ConstraintLayout) rootView, checkIconCreate, checkIconFast,
          checkIconRemove, checkIconUnlimitedQr, continueBtn, createText, fastText, featuresLayout,
          inAppImg, innerLayout, privacyBtn, purchaseBtn, removeText, termsBtn, titleGoPremium,
          binding_toolbarInAppGoPremium, unlimitedQrText, viewText);
    }
    // Reached only through a break, so id is always the first absent child. getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
