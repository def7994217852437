/*
 * Wraps the inflated activity_egallery_item_old_sfogliatore layout and holds typed references to
 * its image view and two text views. Callers get an instance from inflate, which inflates and then
 * calls bind, or from bind directly on an existing view. bind resolves every child before the
 * private constructor stores them, so a returned binding has no null fields.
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

/**
 * A view binding class for the layout file 'activity_egallery_item_old_sfogliatore.xml'.
 */
public final class ActivityEgalleryItemOldSfogliatoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot so the caller can display or attach the whole item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryDetailItemImg;

  @NonNull
  public final TextView galleryDetailItemPosition;

  @NonNull
  public final TextView galleryDetailItemText;

  /**
   * Private, so the only path to an instance runs through bind, which checks every reference
   * first.
   */
  private ActivityEgalleryItemOldSfogliatoreBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEgalleryItemOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgalleryItemOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.activity_egallery_item_old_sfogliatore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgalleryItemOldSfogliatoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break jumps past the return to the error code with id still holding the failed lookup;
    // e.g. if the position text is absent, the image already found is dropped and the message
    // names gallery_detail_item_position.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEgalleryItemOldSfogliatoreBinding((RelativeLayout) rootView,
          galleryDetailItemImg, galleryDetailItemPosition, galleryDetailItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
