/*
 * Binds six children of an inflated tree, including a WebView and a ProgressBar, to final fields
 * of a single object whose root is a ConstraintLayout. Either inflate overload inflates
 * R.layout.dialog_webview and passes the result to bind. bind resolves each child by id in
 * declaration order and throws on the first one it cannot find. The private constructor runs only
 * once all six are present, and getRoot returns the ConstraintLayout that was searched.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar articleProgress;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout childView;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private DialogWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar articleProgress, @NonNull ImageView btnClose,
      @NonNull LinearLayout childView, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.articleProgress = articleProgress;
    this.btnClose = btnClose;
    this.childView = childView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the XML root are left unresolved until the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view. When attachToParent
    // is true it is added to parent manually, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = R.id.article_progress;
      ProgressBar articleProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleProgress == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.child_view;
      LinearLayout childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This id is written as webView, unlike the snake_case ids above. The field keeps the same
      // spelling, and a rename in the layout must be matched here.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all six children were found.
      return new DialogWebviewBinding((ConstraintLayout) rootView, articleProgress, btnClose,
          childView, toolbarContainer, toolbarTitle, webView);
    }
    // Only a break reaches this point. getResourceName turns the failed id into a name such as
    // "it.taldalor.ilmessaggerofeed:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
