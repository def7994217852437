/*
 * Wraps the inflated fragment_sectionlist layout, whose root is a RelativeLayout, and exposes six
 * required child views: an ad container, a RecyclerView, a progress bar, an error TextView, a
 * SwipeRefreshLayout and a FrameLayout. The inflate overloads create the tree and delegate to
 * bind. bind resolves every id in a fixed order and fails fast on the first one that is missing. A
 * successful bind therefore guarantees that none of the fields is null.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentSectionlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advSectionContainer;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pulltorefreshError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout viewMyTheme;

  private FragmentSectionlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advSectionContainer, @NonNull RecyclerView listRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull TextView pulltorefreshError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout viewMyTheme) {
    this.rootView = rootView;
    this.advSectionContainer = advSectionContainer;
    this.listRecyclerView = listRecyclerView;
    this.progressBar = progressBar;
    this.pulltorefreshError = pulltorefreshError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewMyTheme = viewMyTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller attaches the returned
    // root itself, for example by returning it from a fragment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated. The view is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sectionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The checks run in field order. For example, if only swipeRefreshLayout is missing, the
      // first four lookups succeed, id is set to R.id.swipeRefreshLayout, the break fires, and the
      // exception message ends in id/swipeRefreshLayout.
      id = R.id.adv_section_container;
      LinearLayout advSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (advSectionContainer == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pulltorefresh_error;
      TextView pulltorefreshError = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshError == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewMyTheme;
      FrameLayout viewMyTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTheme == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so using a layout with a different root type throws
      // ClassCastException here.
      return new FragmentSectionlistBinding((RelativeLayout) rootView, advSectionContainer,
          listRecyclerView, progressBar, pulltorefreshError, swipeRefreshLayout, viewMyTheme);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
