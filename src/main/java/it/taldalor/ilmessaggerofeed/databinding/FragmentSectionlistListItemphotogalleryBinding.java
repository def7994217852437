/*
 * Holds typed references to the FrameLayout root and four id-bearing children of the
 * fragment_sectionlist_list_itemphotogallery layout. inflate builds the tree and passes its root
 * to bind, which finds each child by id and constructs the binding, or throws naming the first id
 * not found.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentSectionlistListItemphotogalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so whatever class the layout uses for item_img is accepted without a cast
   * failure.
   */
  @NonNull
  public final View itemImg;

  @NonNull
  public final TextView itemSection;

  @NonNull
  public final TextView itemTitle;

  private FragmentSectionlistListItemphotogalleryBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull View itemImg, @NonNull TextView itemSection,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemImg = itemImg;
    this.itemSection = itemSection;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistListItemphotogalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListItemphotogalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and the parent only shapes the root's layout parameters.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_itemphotogallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItemphotogalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing id for the message.
    // card_view is checked first.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_img;
      View itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_section;
      TextView itemSection = ViewBindings.findChildViewById(rootView, id);
      if (itemSection == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned views. The root cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentSectionlistListItemphotogalleryBinding((FrameLayout) rootView, cardView,
          itemImg, itemSection, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
