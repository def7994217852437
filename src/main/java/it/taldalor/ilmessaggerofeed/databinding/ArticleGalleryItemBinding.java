/*
 * Wraps the article_gallery_item layout, whose RelativeLayout root holds an image and two text
 * views, in an object exposing those three views as final fields. Callers either inflate the
 * layout (optionally adding it to a parent) or bind a view that is already inflated. bind checks
 * every child and throws before construction if any is absent, so a returned binding never holds a
 * null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ArticleGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGalleryImg;

  @NonNull
  public final TextView itemGallerySize;

  @NonNull
  public final TextView itemGalleryTxt;

  private ArticleGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGalleryImg, @NonNull TextView itemGallerySize,
      @NonNull TextView itemGalleryTxt) {
    this.rootView = rootView;
    this.itemGalleryImg = itemGalleryImg;
    this.itemGallerySize = itemGallerySize;
    this.itemGalleryTxt = itemGalleryTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleGalleryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.item_gallery_img;
      // findChildViewById's result is cast to the declared type at this assignment. A view with
      // this id but another class therefore throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView itemGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryImg == null) {
        break missingId;
      }

      id = R.id.item_gallery_size;
      TextView itemGallerySize = ViewBindings.findChildViewById(rootView, id);
      if (itemGallerySize == null) {
        break missingId;
      }

      id = R.id.item_gallery_txt;
      TextView itemGalleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryTxt == null) {
        break missingId;
      }

      // The root cast requires rootView to be a RelativeLayout; the three lookups above have
      // already succeeded by this point.
      return new ArticleGalleryItemBinding((RelativeLayout) rootView, itemGalleryImg,
          itemGallerySize, itemGalleryTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
