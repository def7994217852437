/*
 * Binds the plain list item header layout, fragment_sectionlist_list_item_header, to eight typed
 * child views. Both inflate overloads feed bind, which requires every child and throws on the
 * first one that is missing. The root must be a LinearLayout, because bind casts it before
 * constructing the instance.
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

/**
 * Unlike the card variants, this binding has no card containers, and its description is a plain
 * TextView.
 */
public final class FragmentSectionlistListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainerComments;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSection;

  @NonNull
  public final TextView itemTextComment;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * The constructor is private, so each instance comes from bind with all eight children already
   * checked as non-null.
   */
  private FragmentSectionlistListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainerComments, @NonNull TextView itemDate,
      @NonNull TextView itemDescription, @NonNull ImageView itemImg, @NonNull TextView itemSection,
      @NonNull TextView itemTextComment, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainerComments = itemContainerComments;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemImg = itemImg;
    this.itemSection = itemSection;
    this.itemTextComment = itemTextComment;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the item itself, and the
    // parent is attached separately below.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_item_header, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks to the throw after this block, and only a complete set of views
    // reaches the return.
    missingId: {
      // Views are checked in this order, so when several are missing, only the first one checked
      // here is reported.
      id = R.id.item_container_comments;
      LinearLayout itemContainerComments = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerComments == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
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

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSectionlistListItemHeaderBinding((LinearLayout) rootView,
          itemContainerComments, itemDate, itemDescription, itemImg, itemSection, itemTextComment,
          itemTime, itemTitle);
    }
    // The id is turned into its resource name, such as
    // "it.taldalor.ilmessaggerofeed:id/item_date", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
