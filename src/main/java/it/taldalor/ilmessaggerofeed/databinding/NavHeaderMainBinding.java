/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, to four typed child views: two
 * ImageViews, a RelativeLayout and a TextView. The inflate overloads inflate the resource
 * detached, optionally add it to a parent, then call bind; bind can also wrap a root inflated some
 * other way. bind finds the children one after another and throws a NullPointerException naming
 * the first id that is absent, so a returned binding always has every field set. Fields are final,
 * so each binding is tied to one inflated view tree for its whole life.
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

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Root of the header; getRoot returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is guaranteed non-null because bind throws before construction when a lookup
   * fails.
   */
  @NonNull
  public final ImageView iconProfilo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout navbarProfilo;

  @NonNull
  public final TextView navbarProfiloUsername;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconProfilo,
      @NonNull ImageView imageView, @NonNull RelativeLayout navbarProfilo,
      @NonNull TextView navbarProfiloUsername) {
    this.rootView = rootView;
    this.iconProfilo = iconProfilo;
    this.imageView = imageView;
    this.navbarProfilo = navbarProfilo;
    this.navbarProfiloUsername = navbarProfiloUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the header's own root; attaching is done
    // separately below so bind still gets that root.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the earliest,
      // starting with icon_profilo, is reported.
      id = R.id.icon_profilo;
      ImageView iconProfilo = ViewBindings.findChildViewById(rootView, id);
      if (iconProfilo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navbar_profilo;
      RelativeLayout navbarProfilo = ViewBindings.findChildViewById(rootView, id);
      if (navbarProfilo == null) {
        break missingId;
      }

      id = R.id.navbar_profilo_username;
      TextView navbarProfiloUsername = ViewBindings.findChildViewById(rootView, id);
      if (navbarProfiloUsername == null) {
        break missingId;
      }

      // The cast requires the header's top element to be a LinearLayout, otherwise it fails with
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, iconProfilo, imageView,
          navbarProfilo, navbarProfiloUsername);
    }
    // Runs only after a break, so id names the view that was not found; for example, if
    // navbar_profilo is absent, navbar_profilo_username is never looked up and the message names
    // navbar_profilo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
