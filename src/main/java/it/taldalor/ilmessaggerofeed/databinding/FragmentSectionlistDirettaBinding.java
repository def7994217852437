/*
 * Wraps the inflated fragment_sectionlist_diretta layout, a FrameLayout holding one WebView. The
 * inflate overloads build the tree and pass it to bind, which requires webview_diretta and throws
 * if it is absent.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentSectionlistDirettaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webviewDiretta;

  private FragmentSectionlistDirettaBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webviewDiretta) {
    this.rootView = rootView;
    this.webviewDiretta = webviewDiretta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistDirettaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistDirettaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sectionlist_diretta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistDirettaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Storing the id before the lookup lets the code after the block report this view if it is
      // missing.
      id = R.id.webview_diretta;
      WebView webviewDiretta = ViewBindings.findChildViewById(rootView, id);
      if (webviewDiretta == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentSectionlistDirettaBinding((FrameLayout) rootView, webviewDiretta);
    }
    // This is reached only when webview_diretta was not found, so id always equals
    // R.id.webview_diretta here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
