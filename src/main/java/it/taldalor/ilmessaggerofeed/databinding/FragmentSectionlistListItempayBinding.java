/*
 * Holds typed references to the FrameLayout root and the child views of the
 * fragment_sectionlist_list_itempay layout, including two ImageViewCropTop images and a
 * ViewItemTabletTextDescription. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds eleven children by id, reuses the root for one more field, and hands all of
 * them to the private constructor. bind also works on a tree inflated elsewhere, and a tree
 * missing any looked-up child makes it throw instead of returning a binding.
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

public final class FragmentSectionlistListItempayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContainerComments;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ViewItemTabletTextDescription itemDescription;

  @NonNull
  public final ImageViewCropTop itemImg;

  @NonNull
  public final ImageView itemImgComment;

  @NonNull
  public final ImageViewCropTop itemImgPay;

  @NonNull
  public final ImageView itemPlaceholder;

  @NonNull
  public final TextView itemSection;

  @NonNull
  public final TextView itemTextComment;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout linearLayout;

  /**
   * Reached only from bind once all lookups succeed, so every field is non-null.
   */
  private FragmentSectionlistListItempayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContainerComments, @NonNull TextView itemDate,
      @NonNull ViewItemTabletTextDescription itemDescription, @NonNull ImageViewCropTop itemImg,
      @NonNull ImageView itemImgComment, @NonNull ImageViewCropTop itemImgPay,
      @NonNull ImageView itemPlaceholder, @NonNull TextView itemSection,
      @NonNull TextView itemTextComment, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull FrameLayout linearLayout) {
    this.rootView = rootView;
    this.itemContainerComments = itemContainerComments;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemImg = itemImg;
    this.itemImgComment = itemImgComment;
    this.itemImgPay = itemImgPay;
    this.itemPlaceholder = itemPlaceholder;
    this.itemSection = itemSection;
    this.itemTextComment = itemTextComment;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistListItempayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListItempayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. The view is attached by addView
    // after inflation, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_itempay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItempayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each search, so a break leaves it holding the id of the first child not
    // found, in the order written here.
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
      // The found view is cast to the declared custom type. A view of another class under this id
      // raises ClassCastException rather than the missing-view error.
      ViewItemTabletTextDescription itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageViewCropTop itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_comment;
      ImageView itemImgComment = ViewBindings.findChildViewById(rootView, id);
      if (itemImgComment == null) {
        break missingId;
      }

      id = R.id.item_img_pay;
      ImageViewCropTop itemImgPay = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPay == null) {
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

      // The root itself is used as linearLayout, so a root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout linearLayout = (FrameLayout) rootView;

      return new FragmentSectionlistListItempayBinding((FrameLayout) rootView,
          itemContainerComments, itemDate, itemDescription, itemImg, itemImgComment, itemImgPay,
          itemPlaceholder, itemSection, itemTextComment, itemTime, itemTitle, linearLayout);
    }
    // Converts the numeric id into its resource name, so the message names the missing view, for
    // example one ending in id/item_img_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
