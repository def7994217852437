/*
 * Binds the layout4col_2 layout to two ViewItemTablet children, container_1 and container_2,
 * inside a FrameLayout root. The inflate methods pass their root to bind, which looks up both ids
 * in order and builds the instance only if both are found. Any other children of the root are not
 * referenced.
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

public final class Layout4col2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewItemTablet container1;

  @NonNull
  public final ViewItemTablet container2;

  private Layout4col2Binding(@NonNull FrameLayout rootView, @NonNull ViewItemTablet container1,
      @NonNull ViewItemTablet container2) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout4col2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4col2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout4col_2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4col2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If container_1 is missing, the break leaves id at container_1 and container_2 is never
    // searched; if only container_2 is missing, the message names container_2.
    missingId: {
      id = R.id.container_1;
      // The inferred type makes a view with this id of another class throw ClassCastException.
      ViewItemTablet container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      ViewItemTablet container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root.
      return new Layout4col2Binding((FrameLayout) rootView, container1, container2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
