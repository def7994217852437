/*
 * Binds the layout4col_4 layout to four ViewItemTablet children, container_1 to container_4,
 * inside a FrameLayout root. The inflate overloads produce the root and hand it to bind. bind
 * searches the ids from 1 to 4 and returns an instance only when all four are found, so none of
 * the four fields is null.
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

public final class Layout4col4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewItemTablet container1;

  @NonNull
  public final ViewItemTablet container2;

  @NonNull
  public final ViewItemTablet container3;

  @NonNull
  public final ViewItemTablet container4;

  private Layout4col4Binding(@NonNull FrameLayout rootView, @NonNull ViewItemTablet container1,
      @NonNull ViewItemTablet container2, @NonNull ViewItemTablet container3,
      @NonNull ViewItemTablet container4) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout4col4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4col4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout4col_4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4col4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only container_3 is absent, container_1 and container_2 are found, the break
    // leaves id at container_3, container_4 is not searched, and the message names container_3.
    missingId: {
      id = R.id.container_1;
      // The inferred type makes a view with this id of another class throw ClassCastException
      // instead of the missing-view error.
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

      // The cast requires the layout root to be a FrameLayout.
      return new Layout4col4Binding((FrameLayout) rootView, container1, container2, container3,
          container4);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
