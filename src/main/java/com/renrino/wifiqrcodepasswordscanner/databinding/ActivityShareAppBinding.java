/*
 * Gives typed access to the views of the activity_share_app layout: four image views, two text
 * views and an included toolbar. inflate builds the tree from that layout and passes its root to
 * bind. bind finds each required child by id, wraps the toolbar_share view in a
 * ToolbarLayoutBinding, and passes all of them to the private constructor. If any view is missing,
 * bind throws with that view's resource name.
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
 * Instances come only from bind, and all fields are final.
 */
public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView shareBtnMail;

  @NonNull
  public final ImageView shareBtnShare;

  @NonNull
  public final ImageView shareBtnSkype;

  @NonNull
  public final TextView shareNote;

  @NonNull
  public final TextView shareSlogan;

  /**
   * Holds the toolbar's own binding, so its inner views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarShare;

  private ActivityShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView shareBtnMail,
      @NonNull ImageView shareBtnShare, @NonNull ImageView shareBtnSkype,
      @NonNull TextView shareNote, @NonNull TextView shareSlogan,
      @NonNull ToolbarLayoutBinding toolbarShare) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.shareBtnMail = shareBtnMail;
    this.shareBtnShare = shareBtnShare;
    this.shareBtnSkype = shareBtnSkype;
    this.shareNote = shareNote;
    this.shareSlogan = shareSlogan;
    this.toolbarShare = toolbarShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the bare tree; addView below needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.share_btn_mail;
      ImageView shareBtnMail = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnMail == null) {
        break missingId;
      }

      id = R.id.share_btn_share;
      ImageView shareBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnShare == null) {
        break missingId;
      }

      id = R.id.share_btn_skype;
      ImageView shareBtnSkype = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnSkype == null) {
        break missingId;
      }

      id = R.id.share_note;
      TextView shareNote = ViewBindings.findChildViewById(rootView, id);
      if (shareNote == null) {
        break missingId;
      }

      id = R.id.share_slogan;
      TextView shareSlogan = ViewBindings.findChildViewById(rootView, id);
      if (shareSlogan == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so it is wrapped only after the six other views were
      // found.
      id = R.id.toolbar_share;
      View toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarShare = ToolbarLayoutBinding.bind(toolbarShare);

      // The cast requires the layout root to be a ConstraintLayout; all seven lookups have passed
      // by this point.
      return new ActivityShareAppBinding((ConstraintLayout) rootView, imageView4, shareBtnMail,
          shareBtnShare, shareBtnSkype, shareNote, shareSlogan, binding_toolbarShare);
    }
    // Example: with share_note absent, id is left as R.id.share_note and its package:id/share_note
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
