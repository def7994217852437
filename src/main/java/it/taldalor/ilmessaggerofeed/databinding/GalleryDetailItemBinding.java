/*
 * Binds the gallery_detail_item layout to typed references to its image view and two text views.
 * Both inflate methods end in bind, and bind can also be given a root that is already inflated.
 * The private constructor is reached only after every lookup in bind succeeds, so each field of a
 * returned instance holds a real view.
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

public final class GalleryDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryDetailItemImg;

  @NonNull
  public final TextView galleryDetailItemPosition;

  @NonNull
  public final TextView galleryDetailItemText;

  private GalleryDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView galleryDetailItemImg, @NonNull TextView galleryDetailItemPosition,
      @NonNull TextView galleryDetailItemText) {
    this.rootView = rootView;
    this.galleryDetailItemImg = galleryDetailItemImg;
    this.galleryDetailItemPosition = galleryDetailItemPosition;
    this.galleryDetailItemText = galleryDetailItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because inflating with attach set to true would
    // return the parent rather than the layout root that bind expects; attaching is done by the
    // addView below instead.
    View root = inflater.inflate(R.layout.gallery_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_detail_item_img;
      ImageView galleryDetailItemImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailItemImg == null) {
        break missingId;
      }

      id = R.id.gallery_detail_item_position;
      TextView galleryDetailItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailItemPosition == null) {
        break missingId;
      }

      id = R.id.gallery_detail_item_text;
      TextView galleryDetailItemText = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailItemText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new GalleryDetailItemBinding((RelativeLayout) rootView, galleryDetailItemImg,
          galleryDetailItemPosition, galleryDetailItemText);
    }
    // For example, if only the position view is absent, the break leaves id at
    // gallery_detail_item_position, the text view is never looked up, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
