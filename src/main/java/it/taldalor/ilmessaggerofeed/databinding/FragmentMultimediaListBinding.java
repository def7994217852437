/*
 * Binds the fragment_multimedia_list layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_multimedia_list and passes its root to bind. bind finds the RecyclerView, the
 * progress bar, the pulltorefresh_error text and the SwipeRefreshLayout by ID and stores them in
 * one instance with final fields. Callers then use the public fields directly, and getRoot for the
 * whole tree. If the layout lacks any of the four views, bind throws instead of returning a
 * partial binding.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMultimediaListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pulltorefreshError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMultimediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView pulltorefreshError, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.progressBar = progressBar;
    this.pulltorefreshError = pulltorefreshError;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultimediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultimediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes inflate return this layout's own root
    // rather than the parent, which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_multimedia_list, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultimediaListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both progressBar and swipeRefreshLayout are missing, only
      // progressBar is reported.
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

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException, even after all four children are found.
      return new FragmentMultimediaListBinding((RelativeLayout) rootView, listRecyclerView,
          progressBar, pulltorefreshError, swipeRefreshLayout);
    }
    // Example message: "Missing required view with ID: it.taldalor.ilmessaggerofeed:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
