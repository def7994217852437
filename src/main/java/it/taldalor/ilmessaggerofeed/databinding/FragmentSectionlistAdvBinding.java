/*
 * Wraps the inflated fragment_sectionlist_adv layout and exposes its child views as typed fields,
 * so callers don't look them up again. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up each id once and calls the private constructor. bind can also be
 * called directly on a view that is already inflated. Only itemImg and itemTitle are required; the
 * other three fields stay null when their ids are not found.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.ViewItemTabletTextDescription;

public final class FragmentSectionlistAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final LinearLayout adContainer;

  @Nullable
  public final ViewItemTabletTextDescription itemDescription;

  @NonNull
  public final ImageView itemImg;

  @Nullable
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  private FragmentSectionlistAdvBinding(@NonNull FrameLayout rootView,
      @Nullable LinearLayout adContainer, @Nullable ViewItemTabletTextDescription itemDescription,
      @NonNull ImageView itemImg, @Nullable TextView itemText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.itemDescription = itemDescription;
    this.itemImg = itemImg;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so the root's layout_* attributes have no parent to be resolved
   * against.
   */
  @NonNull
  public static FragmentSectionlistAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so both cases share the same
    // bind path. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sectionlist_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistAdvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);

      ViewItemTabletTextDescription itemDescription =
          ViewBindings.findChildViewById(rootView, R.id.item_description);

      // Each required lookup first stores its id in id, so a break reports that view. item_img is
      // checked before item_title, so if both are missing the message names item_img.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSectionlistAdvBinding((FrameLayout) rootView, adContainer,
          itemDescription, itemImg, itemText, itemTitle);
    }
    // getResourceName returns the full package:type/entry name for the message, so the failing
    // view can be told apart from others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
