/*
 * Binds the items_history_layout resource, whose root is a ConstraintLayout, to typed final fields
 * so callers reach its seven child views without their own lookups. Either inflate overload builds
 * the view tree and passes it to bind, and bind can also wrap a tree that already exists. bind
 * looks the children up in a fixed order and throws on the first one absent, so a constructed
 * instance never holds a null field.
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

public final class ItemsHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView formatIcon;

  @NonNull
  public final View lineView;

  /**
   * Typed as a ConstraintLayout; if the layout put another view type under menu_icon, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout menuIcon;

  @NonNull
  public final ImageView menuIconImg;

  @NonNull
  public final TextView nameType;

  @NonNull
  public final TextView sourceType;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked for
   * null.
   */
  private ItemsHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTime, @NonNull ImageView formatIcon, @NonNull View lineView,
      @NonNull ConstraintLayout menuIcon, @NonNull ImageView menuIconImg,
      @NonNull TextView nameType, @NonNull TextView sourceType) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.formatIcon = formatIcon;
    this.lineView = lineView;
    this.menuIcon = menuIcon;
    this.menuIconImg = menuIconImg;
    this.nameType = nameType;
    this.sourceType = sourceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so the root's layout attributes are resolved against
    // it, but attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.items_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just searched for;
      // if date_time is found and format_icon is not, the block exits with id equal to
      // R.id.format_icon.
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.format_icon;
      ImageView formatIcon = ViewBindings.findChildViewById(rootView, id);
      if (formatIcon == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ConstraintLayout menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon_img;
      ImageView menuIconImg = ViewBindings.findChildViewById(rootView, id);
      if (menuIconImg == null) {
        break missingId;
      }

      id = R.id.name_type;
      TextView nameType = ViewBindings.findChildViewById(rootView, id);
      if (nameType == null) {
        break missingId;
      }

      id = R.id.source_type;
      TextView sourceType = ViewBindings.findChildViewById(rootView, id);
      if (sourceType == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemsHistoryLayoutBinding((ConstraintLayout) rootView, dateTime, formatIcon,
          lineView, menuIcon, menuIconImg, nameType, sourceType);
    }
    // Yields a full name such as "com.renrino.wifiqrcodepasswordscanner:id/date_time"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
