/*
 * Inflates or wraps the article_correlato_item_adv layout and hands back its root plus five child
 * views as final fields, so callers reach them without repeated id lookups. Both inflate overloads
 * end in bind, which is the only path to the private constructor. bind either returns a binding
 * with every field set or throws, so no field is ever left null.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ArticleCorrelatoItemAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  private ArticleCorrelatoItemAdvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout advContainer, @NonNull CardView cardView, @NonNull ImageView itemImg,
      @NonNull TextView itemText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.advContainer = advContainer;
    this.cardView = cardView;
    this.itemImg = itemImg;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCorrelatoItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCorrelatoItemAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies layout params, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.article_correlato_item_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCorrelatoItemAdvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.adv_container;
      FrameLayout advContainer = ViewBindings.findChildViewById(rootView, id);
      if (advContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ArticleCorrelatoItemAdvBinding((FrameLayout) rootView, advContainer, cardView,
          itemImg, itemText, itemTitle);
    }
    // getResourceName turns the int id into its resource name, so the message ends in something
    // like ":id/item_title" when only that last view is absent; when several are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
