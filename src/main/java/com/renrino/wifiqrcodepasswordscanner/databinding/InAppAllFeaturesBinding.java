/*
 * Binds the all-features purchase screen. inflate builds R.layout.in_app_all_features, and bind
 * then resolves twenty child views by id, in the order listed, before the private constructor
 * stores them. The toolbar is found as a plain View and wrapped in a ToolbarLayoutBinding, so its
 * own children are handled by that class, not here. Binding is all or nothing: the first id not
 * found ends the lookup and raises an exception naming it, and a partly filled holder is never
 * returned.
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

public final class InAppAllFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkIcon fields are five separate ImageViews, each found under its own id. Like every
   * public field here, none can be null once bind returns.
   */
  @NonNull
  public final ImageView checkIconCreate;

  @NonNull
  public final ImageView checkIconFast;

  @NonNull
  public final ImageView checkIconHigh;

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
  public final TextView highText;

  @NonNull
  public final ImageView inAppIcon;

  @NonNull
  public final ImageView inAppImg;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * privacyBtn and termsBtn are typed as TextView, not Button, so callers get only TextView
   * methods without a cast.
   */
  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView termsBtn;

  /**
   * Holds a nested binding rather than a view, built from the child found under
   * R.id.toolbarInAppAllFeatures.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInAppAllFeatures;

  @NonNull
  public final TextView unlimitedQrText;

  @NonNull
  public final TextView viewText;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass arguments
   * only after each lookup succeeded.
   */
  private InAppAllFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIconCreate, @NonNull ImageView checkIconFast,
      @NonNull ImageView checkIconHigh, @NonNull ImageView checkIconRemove,
      @NonNull ImageView checkIconUnlimitedQr, @NonNull Button continueBtn,
      @NonNull TextView createText, @NonNull TextView fastText,
      @NonNull ConstraintLayout featuresLayout, @NonNull TextView highText,
      @NonNull ImageView inAppIcon, @NonNull ImageView inAppImg,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView privacyBtn,
      @NonNull Button purchaseBtn, @NonNull TextView removeText, @NonNull TextView termsBtn,
      @NonNull ToolbarLayoutBinding toolbarInAppAllFeatures, @NonNull TextView unlimitedQrText,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.checkIconCreate = checkIconCreate;
    this.checkIconFast = checkIconFast;
    this.checkIconHigh = checkIconHigh;
    this.checkIconRemove = checkIconRemove;
    this.checkIconUnlimitedQr = checkIconUnlimitedQr;
    this.continueBtn = continueBtn;
    this.createText = createText;
    this.fastText = fastText;
    this.featuresLayout = featuresLayout;
    this.highText = highText;
    this.inAppIcon = inAppIcon;
    this.inAppImg = inAppImg;
    this.innerLayout = innerLayout;
    this.privacyBtn = privacyBtn;
    this.purchaseBtn = purchaseBtn;
    this.removeText = removeText;
    this.termsBtn = termsBtn;
    this.toolbarInAppAllFeatures = toolbarInAppAllFeatures;
    this.unlimitedQrText = unlimitedQrText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppAllFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and the result is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppAllFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching stays false; the manual addView
    // below does the attaching, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.in_app_all_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppAllFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if featuresLayout is absent, the eight earlier lookups succeed, id equals
    // R.id.features_layout, and the exception message names that entry.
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

      id = R.id.checkIconHigh;
      ImageView checkIconHigh = ViewBindings.findChildViewById(rootView, id);
      if (checkIconHigh == null) {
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

      // The layout id uses an underscore, continue_btn, while the field is continueBtn; renaming
      // the view in the layout means changing this line.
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

      id = R.id.highText;
      TextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.inAppIcon;
      ImageView inAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (inAppIcon == null) {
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

      id = R.id.purchaseBtn;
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

      id = R.id.toolbarInAppAllFeatures;
      // Looked up as a plain View because only the nested binding needs its type. A missing
      // toolbar is reported here like any other child.
      View toolbarInAppAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInAppAllFeatures == null) {
        break missingId;
      }
      // Whatever checks the toolbar's own children need happen inside ToolbarLayoutBinding.bind
      // and do not go through the missingId label.
      ToolbarLayoutBinding binding_toolbarInAppAllFeatures = ToolbarLayoutBinding.bind(toolbarInAppAllFeatures);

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

      return new InAppAllFeaturesBinding((ConstraintLayout) rootView, checkIconCreate,
          checkIconFast, checkIconHigh, checkIconRemove, checkIconUnlimitedQr, continueBtn,
          createText, fastText, featuresLayout, highText, inAppIcon, inAppImg, innerLayout,
          privacyBtn, purchaseBtn, removeText, termsBtn, binding_toolbarInAppAllFeatures,
          unlimitedQrText, viewText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    // NullPointerException is used for a missing view even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
