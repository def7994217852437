/*
 * Wraps the inflated activity_egallery_tablet layout and exposes fourteen child views, among them
 * a RecyclerView list, a ViewPager and several LinearLayout and RelativeLayout buttons and
 * containers, under a RelativeLayout root. inflate produces the view tree and passes it to bind.
 * bind resolves each child id in a fixed order and stops at the first one that is missing; only
 * when all fourteen are found does the private constructor store them. The fields are public and
 * final, so callers read the views directly but cannot replace them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import it.taldalor.ilmessaggerofeed.R;

/**
 * A view binding class for the layout file 'activity_egallery_tablet.xml'.
 */
public final class ActivityEgalleryTabletBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot is its only accessor, typed as RelativeLayout to match the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arricchimentoBackground;

  @NonNull
  public final ImageView arricchimentoBottom;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnFullscreen;

  /**
   * Unlike the other btn fields this one is a RelativeLayout, so code that handles all the buttons
   * alike must use a common supertype such as View.
   */
  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout btnTwitter;

  @NonNull
  public final TextView chiudiFinestra;

  @NonNull
  public final LinearLayout containerArricchimento;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ViewPager imageGallery;

  /**
   * Takes views already found non-null by bind; the argument order must match the call at the end
   * of bind, because several parameters share the LinearLayout type and a swap would still
   * compile.
   */
  private ActivityEgalleryTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arricchimentoBackground, @NonNull ImageView arricchimentoBottom,
      @NonNull LinearLayout btnEmail, @NonNull LinearLayout btnFacebook,
      @NonNull LinearLayout btnFullscreen, @NonNull RelativeLayout btnShare,
      @NonNull LinearLayout btnTwitter, @NonNull TextView chiudiFinestra,
      @NonNull LinearLayout containerArricchimento, @NonNull LinearLayout containerShare,
      @NonNull RecyclerView galleryList, @NonNull TextView galleryTitle,
      @NonNull ImageView iconShare, @NonNull ViewPager imageGallery) {
    this.rootView = rootView;
    this.arricchimentoBackground = arricchimentoBackground;
    this.arricchimentoBottom = arricchimentoBottom;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnFullscreen = btnFullscreen;
    this.btnShare = btnShare;
    this.btnTwitter = btnTwitter;
    this.chiudiFinestra = chiudiFinestra;
    this.containerArricchimento = containerArricchimento;
    this.containerShare = containerShare;
    this.galleryList = galleryList;
    this.galleryTitle = galleryTitle;
    this.iconShare = iconShare;
    this.imageGallery = imageGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgalleryTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone tree that the caller adds
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgalleryTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only through addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_egallery_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgalleryTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Fourteen lookups follow, each overwriting id before searching; a break leaves id at the
    // first absent view, e.g. if btn_email is missing, the two arricchimento views found before it
    // are discarded and the message names btn_email.
    missingId: {
      id = R.id.arricchimento_background;
      RelativeLayout arricchimentoBackground = ViewBindings.findChildViewById(rootView, id);
      if (arricchimentoBackground == null) {
        break missingId;
      }

      id = R.id.arricchimento_bottom;
      ImageView arricchimentoBottom = ViewBindings.findChildViewById(rootView, id);
      if (arricchimentoBottom == null) {
        break missingId;
      }

      id = R.id.btn_email;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      LinearLayout btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      LinearLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.chiudi_finestra;
      TextView chiudiFinestra = ViewBindings.findChildViewById(rootView, id);
      if (chiudiFinestra == null) {
        break missingId;
      }

      id = R.id.container_arricchimento;
      LinearLayout containerArricchimento = ViewBindings.findChildViewById(rootView, id);
      if (containerArricchimento == null) {
        break missingId;
      }

      id = R.id.container_share;
      LinearLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.gallery_list;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than reaching the null check.
      RecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryList == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.image_gallery;
      ViewPager imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      // All fourteen views are non-null here; the root cast to RelativeLayout throws
      // ClassCastException if the layout's top element has another type.
      return new ActivityEgalleryTabletBinding((RelativeLayout) rootView, arricchimentoBackground,
          arricchimentoBottom, btnEmail, btnFacebook, btnFullscreen, btnShare, btnTwitter,
          chiudiFinestra, containerArricchimento, containerShare, galleryList, galleryTitle,
          iconShare, imageGallery);
    }
    // Converts the id left by the break into its resource name, so the message points at the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
