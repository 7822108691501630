/*
 * Gives typed access to the views of the activity_scan_history layout. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up seven required child views by
 * id, wraps the included toolbar in its own ToolbarLayoutBinding, and passes everything to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * object, so every public field of an instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are final and stay
 * bound to the same views for the life of the object.
 */
public final class ActivityScanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarHistory;

  @NonNull
  public final View view;

  private ActivityScanHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView createButton,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView qrIcon,
      @NonNull TextView scanButton, @NonNull ToolbarLayoutBinding toolbarHistory,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.createButton = createButton;
    this.fragmentContainer = fragmentContainer;
    this.qrIcon = qrIcon;
    this.scanButton = scanButton;
    this.toolbarHistory = toolbarHistory;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, only given parent's layout params. It is added to parent in
    // the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.qr_icon;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.scanButton;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and then wrapped, so its inner views are
      // reached through toolbarHistory rather than as fields of this class.
      id = R.id.toolbar_history;
      View toolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistory == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarHistory = ToolbarLayoutBinding.bind(toolbarHistory);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it is reached only after all
      // seven lookups succeed.
      return new ActivityScanHistoryBinding((ConstraintLayout) rootView, constraintLayout,
          createButton, fragmentContainer, qrIcon, scanButton, binding_toolbarHistory, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
