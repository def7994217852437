/*
 * Wraps the inflated fragment_sectionlist_list_item layout, a FrameLayout containing a header, a
 * comments container, a description view, a top-cropping image, a placeholder image and three
 * TextViews. The inflate overloads create the view tree and pass its root to bind. bind requires
 * all eight child ids and fails on the first one that is missing. linearLayout is not looked up by
 * id; it is the root view itself, so a successful bind leaves every field non-null.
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
import it.taldalor.utility.image.ImageViewCropTop;

public final class FragmentSectionlistListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final LinearLayout itemContainerComments;

  @NonNull
  public final ViewItemTabletTextDescription itemDescription;

  @NonNull
  public final ImageViewCropTop itemImg;

  @NonNull
  public final ImageView itemPlaceholder;

  @NonNull
  public final TextView itemSection;

  @NonNull
  public final TextView itemTextComment;

  @NonNull
  public final TextView itemTitle;

  /**
   * This field refers to the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout linearLayout;

  private FragmentSectionlistListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerHeader, @NonNull LinearLayout itemContainerComments,
      @NonNull ViewItemTabletTextDescription itemDescription, @NonNull ImageViewCropTop itemImg,
      @NonNull ImageView itemPlaceholder, @NonNull TextView itemSection,
      @NonNull TextView itemTextComment, @NonNull TextView itemTitle,
      @NonNull FrameLayout linearLayout) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.itemContainerComments = itemContainerComments;
    this.itemDescription = itemDescription;
    this.itemImg = itemImg;
    this.itemPlaceholder = itemPlaceholder;
    this.itemSection = itemSection;
    this.itemTextComment = itemTextComment;
    this.itemTitle = itemTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the view is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups follow field order: container_header, item_container_comments, item_description,
      // item_img, item_placeholder, item_section, item_text_comment, item_title. For example, if
      // item_img and item_title are both missing, the first three lookups succeed, id becomes
      // R.id.item_img, and only item_img is reported.
      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.item_container_comments;
      LinearLayout itemContainerComments = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerComments == null) {
        break missingId;
      }

      id = R.id.item_description;
      // The view under item_description must be a ViewItemTabletTextDescription for the returned
      // reference to be usable as that type.
      ViewItemTabletTextDescription itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageViewCropTop itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_placeholder;
      ImageView itemPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceholder == null) {
        break missingId;
      }

      id = R.id.item_section;
      TextView itemSection = ViewBindings.findChildViewById(rootView, id);
      if (itemSection == null) {
        break missingId;
      }

      id = R.id.item_text_comment;
      TextView itemTextComment = ViewBindings.findChildViewById(rootView, id);
      if (itemTextComment == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // There is no findChildViewById call for this field; the root itself is cast and stored, so
      // it cannot be missing and never causes a break.
      FrameLayout linearLayout = (FrameLayout) rootView;

      // The root is cast to FrameLayout twice, here and for linearLayout above, and both casts
      // refer to the same object. A different root type throws ClassCastException before the
      // constructor runs.
      return new FragmentSectionlistListItemBinding((FrameLayout) rootView, containerHeader,
          itemContainerComments, itemDescription, itemImg, itemPlaceholder, itemSection,
          itemTextComment, itemTitle, linearLayout);
    }
    // id still holds the id of the required child view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
