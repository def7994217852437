/*
 * Wraps the inflated activity_egallery_old_sfogliatore layout, exposing its PagerArgumentEx pager
 * and Toolbar under a FrameLayout root. inflate builds the view tree and hands it to bind, which
 * finds both children in order and only then calls the private constructor. If either child is
 * absent, no binding is made and an exception is thrown instead.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.utility.PagerArgumentEx;

/**
 * A view binding class for the layout file 'activity_egallery_old_sfogliatore.xml'.
 */
public final class ActivityEgalleryOldSfogliatoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagerArgumentEx galleryPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEgalleryOldSfogliatoreBinding(@NonNull FrameLayout rootView,
      @NonNull PagerArgumentEx galleryPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgalleryOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgalleryOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; the later addView attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_egallery_old_sfogliatore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgalleryOldSfogliatoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The pager is checked before the toolbar, so when both are missing the error names
    // gallery_pager.
    missingId: {
      id = R.id.gallery_pager;
      PagerArgumentEx galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEgalleryOldSfogliatoreBinding((FrameLayout) rootView, galleryPager,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
