/*
 * Wraps the activity_evideo_old_sfogliatore layout, giving typed access to a VideoView, a Toolbar,
 * a text view and a ProgressBar with a RelativeLayout container, all under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which resolves the five children in order. The
 * private constructor runs only when all five are present; the first missing one aborts with an
 * exception naming it.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

/**
 * A view binding class for the layout file 'activity_evideo_old_sfogliatore.xml'.
 */
public final class ActivityEvideoOldSfogliatoreBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView galleryDetailItemText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoview;

  /**
   * Only bind calls this, after it has confirmed that each argument is non-null.
   */
  private ActivityEvideoOldSfogliatoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView galleryDetailItemText, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressContainer, @NonNull Toolbar toolbar,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.galleryDetailItemText = galleryDetailItemText;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvideoOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvideoOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evideo_old_sfogliatore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvideoOldSfogliatoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Order decides which id the error reports: if both progressBar and videoview are absent, the
    // message names progressBar, because the break at the first failure skips the remaining
    // lookups.
    missingId: {
      id = R.id.gallery_detail_item_text;
      TextView galleryDetailItemText = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailItemText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached with all five views non-null; the root cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityEvideoOldSfogliatoreBinding((RelativeLayout) rootView, galleryDetailItemText,
          progressBar, progressContainer, toolbar, videoview);
    }
    // getResourceName expands the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
