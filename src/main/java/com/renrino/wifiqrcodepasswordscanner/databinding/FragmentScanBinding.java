/*
 * Wraps the scan screen layout in a typed holder. inflate builds the view tree from
 * R.layout.fragment_scan and hands it to bind. bind looks up the three required children by id,
 * and only when all are found does the private constructor store them. Callers then reach the
 * views through the public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrino.wifiqrcodepasswordscanner.R;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noHistoryIcon;

  @NonNull
  public final RecyclerView recyclerScanHistory;

  @NonNull
  public final TextView statusEmpty;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noHistoryIcon,
      @NonNull RecyclerView recyclerScanHistory, @NonNull TextView statusEmpty) {
    this.rootView = rootView;
    this.noHistoryIcon = noHistoryIcon;
    this.recyclerScanHistory = recyclerScanHistory;
    this.statusEmpty = statusEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters but never attached here; the addView below does
    // that, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if recycler_scan_history is absent, the first lookup succeeds, id becomes
    // R.id.recycler_scan_history, and the break carries that id to the message.
    missingId: {
      id = R.id.no_history_icon;
      ImageView noHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryIcon == null) {
        break missingId;
      }

      id = R.id.recycler_scan_history;
      RecyclerView recyclerScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScanHistory == null) {
        break missingId;
      }

      id = R.id.status_empty;
      TextView statusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (statusEmpty == null) {
        break missingId;
      }

      // The root is cast last, after all three children were found, so a root of another type
      // throws ClassCastException here.
      return new FragmentScanBinding((ConstraintLayout) rootView, noHistoryIcon,
          recyclerScanHistory, statusEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
