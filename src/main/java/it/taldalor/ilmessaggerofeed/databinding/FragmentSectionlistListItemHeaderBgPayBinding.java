/*
 * Binds fragment_sectionlist_list_item_header_bg_pay, a layout whose set of views is not the same
 * in every variant, to typed fields. The inflate overloads build the tree and call bind. bind
 * requires eight children (comments container, date, description, image, section, comment text,
 * time and title) and throws if any is missing. Eight others (the three cards, header image
 * container, header image, item header, comment image and placeholder) may be null, and callers
 * must check them before use. The root is not cast, so any view type is accepted, and it is stored
 * as both rootView and linearLayout.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

/**
 * Nullable fields show which views this layout may lack, and NonNull fields are guaranteed by the
 * checks in bind.
 */
public final class FragmentSectionlistListItemHeaderBgPayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final CardView container1;

  @Nullable
  public final CardView container2;

  @Nullable
  public final CardView container3;

  /**
   * This field and headerImg may be null, unlike in the other bindings here, where no such fields
   * exist.
   */
  @Nullable
  public final RelativeLayout containerHeaderImg;

  @Nullable
  public final ImageView headerImg;

  @NonNull
  public final LinearLayout itemContainerComments;

  @NonNull
  public final TextView itemDate;

  /**
   * This is typed only as View, so callers must cast it to the concrete class they expect. bind
   * makes no type check beyond the null test.
   */
  @NonNull
  public final View itemDescription;

  @Nullable
  public final LinearLayout itemHeader;

  /**
   * This is a plain View like itemDescription, so any widget with this id passes bind.
   */
  @NonNull
  public final View itemImg;

  @Nullable
  public final ImageView itemImgComment;

  @Nullable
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
   * This holds the same reference as rootView, because bind passes the root for both.
   */
  @NonNull
  public final View linearLayout;

  /**
   * The constructor is private, so only bind creates instances, and it enforces the NonNull
   * fields.
   */
  private FragmentSectionlistListItemHeaderBgPayBinding(@NonNull View rootView,
      @Nullable CardView container1, @Nullable CardView container2, @Nullable CardView container3,
      @Nullable RelativeLayout containerHeaderImg, @Nullable ImageView headerImg,
      @NonNull LinearLayout itemContainerComments, @NonNull TextView itemDate,
      @NonNull View itemDescription, @Nullable LinearLayout itemHeader, @NonNull View itemImg,
      @Nullable ImageView itemImgComment, @Nullable ImageView itemPlaceholder,
      @NonNull TextView itemSection, @NonNull TextView itemTextComment, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull View linearLayout) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.containerHeaderImg = containerHeaderImg;
    this.headerImg = headerImg;
    this.itemContainerComments = itemContainerComments;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHeader = itemHeader;
    this.itemImg = itemImg;
    this.itemImgComment = itemImgComment;
    this.itemPlaceholder = itemPlaceholder;
    this.itemSection = itemSection;
    this.itemTextComment = itemTextComment;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBgPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The item root is inflated detached and added by hand, so the value returned is always the item
   * and never the parent.
   */
  @NonNull
  public static FragmentSectionlistListItemHeaderBgPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_item_header_bg_pay, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListItemHeaderBgPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view id, reported if that view is missing;
    // views absent from some layout variants are looked up without a check.
    int id;
    // The labeled block ends in the return, so control reaches the throw only through a break from
    // a failed required lookup.
    missingId: {
      // This optional lookup leaves id unchanged, so a later failure still names the required view
      // that triggered it.
      CardView container1 = ViewBindings.findChildViewById(rootView, R.id.container_1);

      CardView container2 = ViewBindings.findChildViewById(rootView, R.id.container_2);

      CardView container3 = ViewBindings.findChildViewById(rootView, R.id.container_3);

      RelativeLayout containerHeaderImg = ViewBindings.findChildViewById(rootView, R.id.container_header_img);

      ImageView headerImg = ViewBindings.findChildViewById(rootView, R.id.header_img);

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
      View itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // itemHeader sits between required lookups but is optional, so a null here does not stop
      // binding.
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, R.id.item_header);

      id = R.id.item_img;
      View itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      ImageView itemImgComment = ViewBindings.findChildViewById(rootView, R.id.item_img_comment);

      ImageView itemPlaceholder = ViewBindings.findChildViewById(rootView, R.id.item_placeholder);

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

      // rootView is passed twice, so getRoot() and linearLayout refer to the same view. No cast is
      // made, so the root's actual class does not matter.
      return new FragmentSectionlistListItemHeaderBgPayBinding(rootView, container1, container2,
          container3, containerHeaderImg, headerImg, itemContainerComments, itemDate,
          itemDescription, itemHeader, itemImg, itemImgComment, itemPlaceholder, itemSection,
          itemTextComment, itemTime, itemTitle, rootView);
    }
    // id can only hold a required view's id here, because optional lookups never assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
