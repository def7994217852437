/*
 * Holds typed references to the LinearLayout root and eight child views of the
 * fragment_sectionlist_list_item_header_pay layout. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up each child by id and hands them all to the private
 * constructor. bind also accepts a tree inflated elsewhere. A tree lacking any required child
 * makes bind throw instead of returning a binding with null fields.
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

public final class FragmentSectionlistListItemHeaderPayBinding implements ViewBinding {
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
   * Called only from bind after every lookup has succeeded, so no field is null.
   */
  private FragmentSectionlistListItemHeaderPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainerComments, @NonNull TextView itemDate,
      @NonNull TextView itemDescription, @NonNull ImageView itemImg,
      @NonNull TextView itemSection, @NonNull TextView itemTextComment,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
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
  public static FragmentSectionlistListItemHeaderPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build suitable layout parameters for the root. Attaching is
    // done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_item_header_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is stored before its search, so a null result breaks out with id naming that view.
    // Checks run in written order, so if several views are absent only the first one found absent
    // is reported, starting with item_container_comments.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSectionlistListItemHeaderPayBinding((LinearLayout) rootView,
          itemContainerComments, itemDate, itemDescription, itemImg, itemSection, itemTextComment,
          itemTime, itemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing date
    // view yields a message ending in id/item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
