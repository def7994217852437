/*
 * Wraps the single image view of the activity_egallery_image layout in a typed field. bind, called
 * directly or through inflate, looks up that one id below the root and throws, naming it, if it is
 * absent.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ActivityEgalleryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryDetailItemImg;

  private ActivityEgalleryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView galleryDetailItemImg) {
    this.rootView = rootView;
    this.galleryDetailItemImg = galleryDetailItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_egallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgalleryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the image view cannot be the root
      // itself.
      id = R.id.gallery_detail_item_img;
      ImageView galleryDetailItemImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailItemImg == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the root of the layout.
      return new ActivityEgalleryImageBinding((RelativeLayout) rootView, galleryDetailItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
