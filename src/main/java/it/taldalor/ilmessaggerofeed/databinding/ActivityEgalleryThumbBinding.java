/*
 * Wraps the activity_egallery_thumb layout, holding its FrameLayout root and the single ImageView
 * inside it. inflate builds the tree and passes it to bind, which checks for the image before it
 * constructs the binding.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

/**
 * A view binding class for the layout file 'activity_egallery_thumb.xml'.
 */
public final class ActivityEgalleryThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryDetailItemImg;

  private ActivityEgalleryThumbBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryDetailItemImg) {
    this.rootView = rootView;
    this.galleryDetailItemImg = galleryDetailItemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgalleryThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgalleryThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_egallery_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgalleryThumbBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it; with only one lookup, it can
    // only be gallery_detail_item_img.
    int id;
    missingId: {
      id = R.id.gallery_detail_item_img;
      ImageView galleryDetailItemImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailItemImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other type throws
      // ClassCastException here.
      return new ActivityEgalleryThumbBinding((FrameLayout) rootView, galleryDetailItemImg);
    }
    // Reached only through the break above, when the image view was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
