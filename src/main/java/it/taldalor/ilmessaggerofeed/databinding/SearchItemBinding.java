/*
 * Binds the search_item layout, a LinearLayout root holding a container, an image and three text
 * views, into one object with a typed field per child. The inflate methods inflate the resource
 * without attaching it, add it to the parent only if asked, and pass the root on to bind. bind
 * looks up the five children in a fixed order, throwing a NullPointerException that names the
 * first missing id, and otherwise constructs the binding. Since construction only follows a
 * complete lookup, every public field of an instance refers to a real view in that root's tree.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class SearchItemBinding implements ViewBinding {
  /**
   * Top view of the item; getRoot exposes it so the caller can attach or reuse it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * searchItemContainer is a child found by id and is a separate view from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout searchItemContainer;

  @NonNull
  public final ImageView searchItemImage;

  @NonNull
  public final TextView searchItemPage;

  @NonNull
  public final TextView searchItemText;

  @NonNull
  public final TextView searchItemTitle;

  /**
   * Private so instances are only built by bind, after every child has been found.
   */
  private SearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchItemContainer, @NonNull ImageView searchItemImage,
      @NonNull TextView searchItemPage, @NonNull TextView searchItemText,
      @NonNull TextView searchItemTitle) {
    this.rootView = rootView;
    this.searchItemContainer = searchItemContainer;
    this.searchItemImage = searchItemImage;
    this.searchItemPage = searchItemPage;
    this.searchItemText = searchItemText;
    this.searchItemTitle = searchItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the view passed to bind; a non-null parent
    // still provides layout parameters for it.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The search covers the descendants of rootView, so the ids must sit inside the item layout,
      // not on its root.
      id = R.id.search_item_container;
      LinearLayout searchItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchItemContainer == null) {
        break missingId;
      }

      id = R.id.search_item_image;
      ImageView searchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImage == null) {
        break missingId;
      }

      id = R.id.search_item_page;
      TextView searchItemPage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemPage == null) {
        break missingId;
      }

      id = R.id.search_item_text;
      TextView searchItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemText == null) {
        break missingId;
      }

      id = R.id.search_item_title;
      TextView searchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast only holds if the resource's top element is a LinearLayout;
      // otherwise ClassCastException is thrown.
      return new SearchItemBinding((LinearLayout) rootView, searchItemContainer, searchItemImage,
          searchItemPage, searchItemText, searchItemTitle);
    }
    // id keeps the value of the failed lookup: if search_item_page is missing, the message names
    // it and search_item_text and search_item_title are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
