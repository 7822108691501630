/*
 * Binds the layout_exit resource, a CardView with an icon, a text and two buttons, to typed
 * fields. inflate builds the tree and passes it to bind, which checks the four children in field
 * order and throws naming the first missing id. A returned instance holds no null field and its
 * references never change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class LayoutExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView exitIcon;

  /**
   * exitNo and exitYes share the Button type, so only the constructor's argument order keeps them
   * apart.
   */
  @NonNull
  public final Button exitNo;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Button exitYes;

  private LayoutExitBinding(@NonNull CardView rootView, @NonNull ImageView exitIcon,
      @NonNull Button exitNo, @NonNull TextView exitText, @NonNull Button exitYes) {
    this.rootView = rootView;
    this.exitIcon = exitIcon;
    this.exitNo = exitNo;
    this.exitText = exitText;
    this.exitYes = exitYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: with exit_icon and exit_yes both absent, the break happens
      // at exit_icon and the message names it.
      id = R.id.exit_icon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.exit_no;
      Button exitNo = ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.exit_yes;
      Button exitYes = ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
        break missingId;
      }

      // The cast assumes a CardView root, matching the type getRoot declares.
      return new LayoutExitBinding((CardView) rootView, exitIcon, exitNo, exitText, exitYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
