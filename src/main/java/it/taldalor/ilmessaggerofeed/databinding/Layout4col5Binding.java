/*
 * Binds the views of the layout4col_5 resource into one object that holds a FrameLayout root and
 * five ViewItemTablet children. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up the five containers in a fixed order and builds the object only when all of them are found;
 * otherwise it throws an exception that names the first absent id. Every field is final and set
 * once in the private constructor, so an instance never changes which views it refers to.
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

public final class Layout4col5Binding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type is why bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container fields are never null once an instance exists, because bind throws before
   * reaching the constructor if any lookup fails.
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

  private Layout4col5Binding(@NonNull FrameLayout rootView, @NonNull ViewItemTablet container1,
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
  public static Layout4col5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4col5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root rather than
    // the parent, which is what bind needs, while a non-null parent still supplies layout
    // parameters; the view is added afterwards only on request.
    View root = inflater.inflate(R.layout.layout4col_5, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4col5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.container_1;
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

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new Layout4col5Binding((FrameLayout) rootView, container1, container2, container3,
          container4, container5);
    }
    // Reached only through a break, so id still holds the lookup that failed: with containers 1 to
    // 3 found and container_4 absent, the message names container_4 and container_5 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
