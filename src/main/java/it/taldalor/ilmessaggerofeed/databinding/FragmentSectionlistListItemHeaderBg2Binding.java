/*
 * Binds a card-style list item layout to typed view references so callers can reach its children
 * without repeated lookups. The inflate overloads build the view tree from
 * fragment_sectionlist_list_item_header_bg2 and pass it to bind. bind finds each child by id and
 * stops at the first one that is absent, throwing an error that names it. Every child is required,
 * so a finished instance holds no null fields. The root must be a FrameLayout, because bind casts
 * it and stores that one object as both rootView and linearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.ViewItemTabletTextDescription;
import it.taldalor.utility.image.ImageViewCropTop;

/**
 * Instances come only from bind through the private constructor, and every field is set once and
 * never changes.
 */
public final class FragmentSectionlistListItemHeaderBg2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView container1;

  @NonNull
  public final CardView container2;

  @NonNull
  public final CardView container3;

  @NonNull
  public final LinearLayout itemContainerComments;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ViewItemTabletTextDescription itemDescription;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final ImageViewCropTop itemImg;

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
   * This is the same object as rootView, because bind passes the cast root for both arguments, so
   * it is the FrameLayout root and not a separate child.
   */
  @NonNull
  public final FrameLayout linearLayout;

  /**
   * The constructor is private because its only caller, bind, has already checked that each
   * argument is non-null.
   */
  private FragmentSectionlistListItemHeaderBg2Binding(@NonNull FrameLayout rootView,
      @NonNull CardView container1, @NonNull CardView container2, @NonNull CardView container3,
      @NonNull LinearLayout itemContainerComments, @NonNull TextView itemDate,
      @NonNull ViewItemTabletTextDescription itemDescription, @NonNull LinearLayout itemHeader,
      @NonNull ImageViewCropTop itemImg, @NonNull ImageView itemPlaceholder,
      @NonNull TextView itemSection, @NonNull TextView itemTextComment, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull FrameLayout linearLayout) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.itemContainerComments = itemContainerComments;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHeader = itemHeader;
    this.itemImg = itemImg;
    this.itemPlaceholder = itemPlaceholder;
    this.itemSection = itemSection;
    this.itemTextComment = itemTextComment;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.linearLayout = linearLayout;
  }

  /**
   * This returns the inflated item root itself, never the parent it may have been attached to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so LayoutInflater cannot resolve the root's layout params against
   * a container. Use the three-argument form when the item goes into a list.
   */
  @NonNull
  public static FragmentSectionlistListItemHeaderBg2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBg2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than the parent,
    // and bind must search from that item root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_item_header_bg2, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBg2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If any lookup returns null, the labeled block breaks out to the throw after it. Success
    // leaves through the return at the end of the block, so the throw runs only after a failed
    // lookup.
    missingId: {
      // Lookups run in a fixed order, so if container_1 and item_date are both missing, only
      // container_1 is reported.
      id = R.id.container_1;
      CardView container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      CardView container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      CardView container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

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
      ViewItemTabletTextDescription itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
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

      // There is no lookup for this field, because the root itself is used. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout linearLayout = (FrameLayout) rootView;

      return new FragmentSectionlistListItemHeaderBg2Binding((FrameLayout) rootView, container1,
          container2, container3, itemContainerComments, itemDate, itemDescription, itemHeader,
          itemImg, itemPlaceholder, itemSection, itemTextComment, itemTime, itemTitle,
          linearLayout);
    }
    // The numeric id is turned into its full resource name so the message is readable, for example
    // "it.taldalor.ilmessaggerofeed:id/item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
