/*
 * Wraps the activity_elink_old_sfogliatore layout, giving typed access to a WebView, a
 * ProgressBar, a LinearLayout and four ImageView controls under a RelativeLayout root. inflate
 * produces the view tree and hands it to bind. bind finds the seven children in a fixed order and
 * builds the binding only once every one is present; otherwise it throws, naming the first absent
 * id.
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

/**
 * A view binding class for the layout file 'activity_elink_old_sfogliatore.xml'.
 */
public final class ActivityElinkOldSfogliatoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four button fields share the ImageView type, so the constructor parameters and the call in
   * bind must keep the same order, or the buttons would be swapped with no compile error.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnForw;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnReload;

  @NonNull
  public final LinearLayout menuTop;

  @NonNull
  public final ProgressBar progressWebchild;

  /**
   * Set once from a lookup that bind checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final WebView webchild;

  private ActivityElinkOldSfogliatoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnForw, @NonNull ImageView btnPrev,
      @NonNull ImageView btnReload, @NonNull LinearLayout menuTop,
      @NonNull ProgressBar progressWebchild, @NonNull WebView webchild) {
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
  public static ActivityElinkOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElinkOldSfogliatoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; the parent only shapes the layout params, and addView below attaches
    // the root when requested.
    View root = inflater.inflate(R.layout.activity_elink_old_sfogliatore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElinkOldSfogliatoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run top to bottom; e.g. with menu_top absent, the four buttons are found, then the
    // break leaves id at menu_top and the error names it, even if webchild is missing too.
    missingId: {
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

      // The root must be a RelativeLayout; another top-level type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityElinkOldSfogliatoreBinding((RelativeLayout) rootView, btnClose, btnForw,
          btnPrev, btnReload, menuTop, progressWebchild, webchild);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
