/*
 * Binds the toolbar layout's left icon, right icon and title so that including screens can set
 * them, as ShareAppActivity does with its back arrow, title text and hidden right icon. The
 * bindings that include the toolbar call bind on the include's root. bind checks the three child
 * ids in order and throws naming the first one that is missing.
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

/**
 * Views of toolbar_layout, the toolbar that the screens include; its root is toolbarConstraint.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Holds the same object as rootView: bind assigns it from the root without a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraint;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView titleToolbar,
      @NonNull ConstraintLayout toolbarConstraint) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleToolbar = titleToolbar;
    this.toolbarConstraint = toolbarConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params built from the
    // parent; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is used, cast to ConstraintLayout, which throws
      // ClassCastException if the root is of another type.
      ConstraintLayout toolbarConstraint = (ConstraintLayout) rootView;

      return new ToolbarLayoutBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          titleToolbar, toolbarConstraint);
    }
    // The message carries the resource name of the first missing child, for example left_icon when
    // the toolbar lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
