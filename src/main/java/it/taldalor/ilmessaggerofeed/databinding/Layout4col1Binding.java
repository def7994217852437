/*
 * Binds the layout4col_1 layout to its single ViewItemTablet child inside a FrameLayout root. The
 * inflate methods pass their root to bind, which either returns an instance holding container_1 or
 * throws, naming the missing id.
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

public final class Layout4col1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewItemTablet container1;

  private Layout4col1Binding(@NonNull FrameLayout rootView,
      @NonNull ViewItemTablet container1) {
    this.rootView = rootView;
    this.container1 = container1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout4col1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4col1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the view that reaches bind.
    View root = inflater.inflate(R.layout.layout4col_1, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4col1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_1;
      // A view with id container_1 that is not a ViewItemTablet throws ClassCastException on this
      // assignment, not the missing-view error.
      ViewItemTablet container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new Layout4col1Binding((FrameLayout) rootView, container1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
