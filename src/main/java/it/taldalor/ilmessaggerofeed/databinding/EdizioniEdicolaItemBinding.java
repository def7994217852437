/*
 * Binds the six children of an inflated item tree, three ImageViews, a TextView and two layouts,
 * to final fields of one object whose root is a RelativeLayout. inflate creates the tree from
 * R.layout.edizioni_edicola_item and passes it to bind. bind finds each child by id in declaration
 * order and throws at the first one missing. The private constructor therefore runs only with
 * every reference non-null, and getRoot returns the root that was searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class EdizioniEdicolaItemBinding implements ViewBinding {
  /**
   * The root and containerCover are both RelativeLayouts. The root is reached only through
   * getRoot, while containerCover is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerCover;

  /**
   * gddCoverBlu, gddRibbon and itemListImage are all ImageViews, so the compiler cannot tell them
   * apart. Only the id each was bound from does.
   */
  @NonNull
  public final ImageView gddCoverBlu;

  @NonNull
  public final ImageView gddRibbon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView itemListImage;

  @NonNull
  public final TextView itemListText;

  private EdizioniEdicolaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerCover, @NonNull ImageView gddCoverBlu,
      @NonNull ImageView gddRibbon, @NonNull LinearLayout itemContainer,
      @NonNull ImageView itemListImage, @NonNull TextView itemListText) {
    this.rootView = rootView;
    this.containerCover = containerCover;
    this.gddCoverBlu = gddCoverBlu;
    this.gddRibbon = gddRibbon;
    this.itemContainer = itemContainer;
    this.itemListImage = itemListImage;
    this.itemListText = itemListText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdizioniEdicolaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdizioniEdicolaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's RelativeLayout rather than parent, which
    // is what bind casts. Manual attaching below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edizioni_edicola_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdizioniEdicolaItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first null lookup decides the reported id. With gdd_ribbon and item_list_text both
    // absent, the message names gdd_ribbon.
    missingId: {
      id = R.id.container_cover;
      RelativeLayout containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
        break missingId;
      }

      id = R.id.gdd_cover_blu;
      ImageView gddCoverBlu = ViewBindings.findChildViewById(rootView, id);
      if (gddCoverBlu == null) {
        break missingId;
      }

      id = R.id.gdd_ribbon;
      ImageView gddRibbon = ViewBindings.findChildViewById(rootView, id);
      if (gddRibbon == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_list_image;
      ImageView itemListImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListImage == null) {
        break missingId;
      }

      id = R.id.item_list_text;
      TextView itemListText = ViewBindings.findChildViewById(rootView, id);
      if (itemListText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a RelativeLayout.
      return new EdizioniEdicolaItemBinding((RelativeLayout) rootView, containerCover, gddCoverBlu,
          gddRibbon, itemContainer, itemListImage, itemListText);
    }
    // Only reached after a break. getResourceName yields a name like
    // "it.taldalor.ilmessaggerofeed:id/item_list_image" for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
