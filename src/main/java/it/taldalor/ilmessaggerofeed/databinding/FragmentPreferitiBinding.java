/*
 * Binds the fragment_preferiti layout, whose root is a CoordinatorLayout holding the
 * preferiti_error TextView and a RecyclerView, to final fields. inflate creates the tree, attaches
 * it to a parent only when asked, and passes the root to bind. bind requires both children and
 * otherwise throws with the missing ID's resource name.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentPreferitiBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView preferitiError;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentPreferitiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView preferitiError, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.preferitiError = preferitiError;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the result is the layout's root even when a parent is given,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_preferiti, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferitiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checked before recyclerview, so when both are missing the message names preferiti_error.
      id = R.id.preferiti_error;
      TextView preferitiError = ViewBindings.findChildViewById(rootView, id);
      if (preferitiError == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentPreferitiBinding((CoordinatorLayout) rootView, preferitiError,
          recyclerview);
    }
    // Turns the integer ID into its full resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
