/*
 * Binds the layout4col_5_right resource into an object holding its FrameLayout root and five
 * ViewItemTablet children, looked up by the same container ids as the other four-column binding
 * but from a different layout resource. The two inflate overloads inflate that resource and hand
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * container_1 through container_5 in order and stops at the first one it cannot find, reporting it
 * by resource name in a NullPointerException.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.ViewItemTablet;

public final class Layout4col5RightBinding implements ViewBinding {
  /**
   * The root view handed to bind, kept so getRoot can return it to whoever adds the layout to the
   * screen.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All five containers are assigned only after each lookup has succeeded, so callers can use them
   * without null checks.
   */
  @NonNull
  public final ViewItemTablet container1;

  @NonNull
  public final ViewItemTablet container2;

  @NonNull
  public final ViewItemTablet container3;

  @NonNull
  public final ViewItemTablet container4;

  @NonNull
  public final ViewItemTablet container5;

  private Layout4col5RightBinding(@NonNull FrameLayout rootView, @NonNull ViewItemTablet container1,
      @NonNull ViewItemTablet container2, @NonNull ViewItemTablet container3,
      @NonNull ViewItemTablet container4, @NonNull ViewItemTablet container5) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout4col5RightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4col5RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is always inflated detached, so bind receives the layout's root and not the
    // parent; parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.layout4col_5_right, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true is a precondition breach and fails
      // on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4col5RightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.container_1;
      // The search runs over the descendants of rootView, so ids are matched inside the layout
      // rather than on the root itself.
      ViewItemTablet container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      ViewItemTablet container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      ViewItemTablet container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      ViewItemTablet container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container_5;
      ViewItemTablet container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the resource's top element to be a FrameLayout, otherwise
      // a ClassCastException is thrown.
      return new Layout4col5RightBinding((FrameLayout) rootView, container1, container2, container3,
          container4, container5);
    }
    // Turns the numeric id of the failed lookup into its resource name so the error is readable;
    // only the first missing container is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
