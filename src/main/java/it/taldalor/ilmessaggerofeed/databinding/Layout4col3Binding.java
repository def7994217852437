/*
 * Binds the layout4col_3 layout to three ViewItemTablet children, container_1 to container_3,
 * inside a FrameLayout root. Both inflate paths end in bind, which searches the ids in ascending
 * order and reports the first one that is missing. A returned instance holds all three containers.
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

public final class Layout4col3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewItemTablet container1;

  @NonNull
  public final ViewItemTablet container2;

  @NonNull
  public final ViewItemTablet container3;

  private Layout4col3Binding(@NonNull FrameLayout rootView, @NonNull ViewItemTablet container1,
      @NonNull ViewItemTablet container2, @NonNull ViewItemTablet container3) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout4col3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4col3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets its root; attaching through the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.layout4col_3, parent, false);
    // attachToParent true calls addView on parent, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4col3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if container_2 and container_3 are both absent, container_1 is found, the break
    // leaves id at container_2, and container_3 is never searched.
    missingId: {
      id = R.id.container_1;
      // A view with this id that is not a ViewItemTablet throws ClassCastException at the
      // assignment instead of being reported as missing.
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

      // The cast expects the root to be a FrameLayout.
      return new Layout4col3Binding((FrameLayout) rootView, container1, container2, container3);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
