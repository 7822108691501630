/*
 * Gives typed access to the views of the splash-screen layout. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * tree straight to bind. bind looks up eleven required children in a fixed order and passes them
 * to the private constructor only when all are found, so a binding either exists complete or not
 * at all. getRoot hands back the top-level ConstraintLayout, for example for setContentView.
 */
package com.renrino.wifiqrcodepasswordscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renrino.wifiqrcodepasswordscanner.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is assigned only from a lookup that bind has already checked
   * against null, so none of them is null once the binding exists.
   */
  @NonNull
  public final NativeAdLayout FbNativeLarge;

  @NonNull
  public final CheckBox acceptCheck;

  @NonNull
  public final FrameLayout adFrameLayoutSplashScreen;

  @NonNull
  public final CardView adQRSplashContainer;

  @NonNull
  public final Button continueSplashBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutSplashScreen;

  @NonNull
  public final ConstraintLayout splashBtns;

  @NonNull
  public final ConstraintLayout viewsConstraint;

  /**
   * Private, which leaves bind as the only way to create an instance and so the only place where
   * the non-null checks are enforced.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FbNativeLarge, @NonNull CheckBox acceptCheck,
      @NonNull FrameLayout adFrameLayoutSplashScreen, @NonNull CardView adQRSplashContainer,
      @NonNull Button continueSplashBtn, @NonNull ImageView icon, @NonNull ImageView imgSplash,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ShimmerFrameLayout shimmerLayoutSplashScreen, @NonNull ConstraintLayout splashBtns,
      @NonNull ConstraintLayout viewsConstraint) {
    this.rootView = rootView;
    this.FbNativeLarge = FbNativeLarge;
    this.acceptCheck = acceptCheck;
    this.adFrameLayoutSplashScreen = adFrameLayoutSplashScreen;
    this.adQRSplashContainer = adQRSplashContainer;
    this.continueSplashBtn = continueSplashBtn;
    this.icon = icon;
    this.imgSplash = imgSplash;
    this.lottieAnimationView = lottieAnimationView;
    this.shimmerLayoutSplashScreen = shimmerLayoutSplashScreen;
    this.splashBtns = splashBtns;
    this.viewsConstraint = viewsConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true the
    // inflater would return parent instead of the new root, and bind needs the root; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id, so
    // control skips the return and reaches the throw below. For example, if accept_check is
    // absent, FbNativeLarge is found, id becomes R.id.accept_check, the null check breaks, and the
    // message names accept_check.
    missingId: {
      id = R.id.FbNativeLarge;
      NativeAdLayout FbNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (FbNativeLarge == null) {
        break missingId;
      }

      id = R.id.accept_check;
      CheckBox acceptCheck = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheck == null) {
        break missingId;
      }

      id = R.id.adFrameLayoutSplashScreen;
      FrameLayout adFrameLayoutSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayoutSplashScreen == null) {
        break missingId;
      }

      id = R.id.adQRSplashContainer;
      CardView adQRSplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (adQRSplashContainer == null) {
        break missingId;
      }

      id = R.id.continue_splash_btn;
      Button continueSplashBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueSplashBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutSplashScreen;
      ShimmerFrameLayout shimmerLayoutSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSplashScreen == null) {
        break missingId;
      }

      id = R.id.splash_btns;
      ConstraintLayout splashBtns = ViewBindings.findChildViewById(rootView, id);
      if (splashBtns == null) {
        break missingId;
      }

      id = R.id.views_constraint;
      ConstraintLayout viewsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (viewsConstraint == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException even after all children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, FbNativeLarge, acceptCheck,
          adFrameLayoutSplashScreen, adQRSplashContainer, continueSplashBtn, icon, imgSplash,
          lottieAnimationView, shimmerLayoutSplashScreen, splashBtns, viewsConstraint);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
