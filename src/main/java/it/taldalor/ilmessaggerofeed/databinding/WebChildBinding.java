/*
 * Binds the web_child layout, a RelativeLayout root holding a WebView, a ProgressBar, a
 * LinearLayout and four ImageViews, into one object with a typed field for each. The inflate
 * overloads inflate the resource detached, add it to the parent only when asked, and hand the root
 * to bind. bind resolves the seven children in a fixed order and builds the binding only when all
 * are present; the first missing id ends the search and is reported in a NullPointerException. All
 * fields are final, so a binding stays tied to the single view tree it was built from.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class WebChildBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is non-null in any instance, because bind throws before the constructor if a
   * lookup fails.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnForw;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnReload;

  /**
   * menuTop is looked up on its own, so its presence is checked separately from the four image
   * views.
   */
  @NonNull
  public final LinearLayout menuTop;

  @NonNull
  public final ProgressBar progressWebchild;

  @NonNull
  public final WebView webchild;

  private WebChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnForw, @NonNull ImageView btnPrev, @NonNull ImageView btnReload,
      @NonNull LinearLayout menuTop, @NonNull ProgressBar progressWebchild,
      @NonNull WebView webchild) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnForw = btnForw;
    this.btnPrev = btnPrev;
    this.btnReload = btnReload;
    this.menuTop = menuTop;
    this.progressWebchild = progressWebchild;
    this.webchild = webchild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout's own root; a non-null parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.web_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: btn_close is
      // checked first and webchild last.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_forw;
      ImageView btnForw = ViewBindings.findChildViewById(rootView, id);
      if (btnForw == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      ImageView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.menu_top;
      LinearLayout menuTop = ViewBindings.findChildViewById(rootView, id);
      if (menuTop == null) {
        break missingId;
      }

      id = R.id.progress_webchild;
      ProgressBar progressWebchild = ViewBindings.findChildViewById(rootView, id);
      if (progressWebchild == null) {
        break missingId;
      }

      id = R.id.webchild;
      WebView webchild = ViewBindings.findChildViewById(rootView, id);
      if (webchild == null) {
        break missingId;
      }

      // The cast requires the resource's top element to be a RelativeLayout; another root type
      // throws ClassCastException.
      return new WebChildBinding((RelativeLayout) rootView, btnClose, btnForw, btnPrev, btnReload,
          menuTop, progressWebchild, webchild);
    }
    // Reached only by a break, so id holds the failed lookup: with the four image views and
    // menu_top found but progress_webchild absent, the message names progress_webchild and
    // webchild is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
