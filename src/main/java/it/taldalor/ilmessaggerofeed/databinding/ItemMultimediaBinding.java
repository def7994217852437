/*
 * Binds the item_multimedia layout to typed references to a card view, two image views and two
 * text views. Either inflate method passes the inflated root to bind. bind resolves the five ids
 * one after another and builds the instance only when all of them are found, so each public field
 * is non-null.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ItemMultimediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSection;

  @NonNull
  public final TextView itemTitle;

  private ItemMultimediaBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iconType, @NonNull ImageView itemImg, @NonNull TextView itemSection,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconType = iconType;
    this.itemImg = itemImg;
    this.itemSection = itemSection;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the value handed to bind; attaching with the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_multimedia, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultimediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // card_view is checked first. If several views are missing, only the first in this order is
    // reported; for example, with both icon_type and item_title absent, the message names
    // icon_type.
    missingId: {
      id = R.id.card_view;
      // findChildViewById infers the assigned type, so a view with this id of a class other than
      // CardView throws ClassCastException rather than reporting a missing view.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_type;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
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

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemMultimediaBinding((RelativeLayout) rootView, cardView, iconType, itemImg,
          itemSection, itemTitle);
    }
    // id holds the lookup that failed, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
