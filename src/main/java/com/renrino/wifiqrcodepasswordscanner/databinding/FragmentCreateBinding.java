/*
 * Holds typed references to fragment_create's history list, its empty-state icon and its
 * empty-state text, so the fragment reaches them without lookups. inflate creates the layout and
 * bind checks the three ids in order, throwing with the name of the first one that is missing.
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

/**
 * Views of fragment_create, the Create tab of the history screen.
 */
public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noHistoryIcon;

  @NonNull
  public final RecyclerView recyclerScanHistory;

  @NonNull
  public final TextView statusEmpty;

  /**
   * Private: only bind creates instances, after each view has been found.
   */
  private FragmentCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noHistoryIcon, @NonNull RecyclerView recyclerScanHistory,
      @NonNull TextView statusEmpty) {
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
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout params from
    // the parent; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block to the throw with id holding the id it
    // looked for; if status_empty is absent, the message names status_empty.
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

      // Each view is searched for under rootView through ViewBindings.findChildViewById. The root
      // is cast to ConstraintLayout, so a root of another type throws here.
      return new FragmentCreateBinding((ConstraintLayout) rootView, noHistoryIcon,
          recyclerScanHistory, statusEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
