/*
 * Puts the ImageView and ProgressBar of an inflated tree with a RelativeLayout root into final
 * fields of one object. inflate builds the tree from R.layout.flipper_start_loader and passes it
 * to bind. bind resolves loaderImageview, then loaderProgressbar, and throws on the first id not
 * found. A binding exists only when both children are present, and getRoot returns the
 * RelativeLayout root.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FlipperStartLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loaderImageview;

  @NonNull
  public final ProgressBar loaderProgressbar;

  private FlipperStartLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loaderImageview, @NonNull ProgressBar loaderProgressbar) {
    this.rootView = rootView;
    this.loaderImageview = loaderImageview;
    this.loaderProgressbar = loaderProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperStartLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperStartLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, as bind
    // expects. A true attachToParent then adds it manually, and a null parent would fail in
    // addView.
    View root = inflater.inflate(R.layout.flipper_start_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperStartLoaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The search stops at the first missing child. With both absent, only loader_imageview appears
    // in the message.
    missingId: {
      id = R.id.loader_imageview;
      ImageView loaderImageview = ViewBindings.findChildViewById(rootView, id);
      if (loaderImageview == null) {
        break missingId;
      }

      id = R.id.loader_progressbar;
      ProgressBar loaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressbar == null) {
        break missingId;
      }

      // ClassCastException is thrown if the view given to bind is not a RelativeLayout.
      return new FlipperStartLoaderBinding((RelativeLayout) rootView, loaderImageview,
          loaderProgressbar);
    }
    // Reached only through a break. getResourceName turns the failed id into a name such as
    // "it.taldalor.ilmessaggerofeed:id/loader_progressbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
