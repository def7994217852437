/*
 * Pairs the ProgressBar and TextView of an inflated tree with a RelativeLayout root in one object.
 * inflate builds the tree from R.layout.flipper_progress_download and passes it to bind. bind
 * looks up downloadProgress, then downloadText, and throws naming the first id it cannot resolve.
 * Both fields of a returned binding are therefore non-null, and getRoot returns the
 * RelativeLayout.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FlipperProgressDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadText;

  private FlipperProgressDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperProgressDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout parameters are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view for bind. Attaching happens by
    // hand when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.flipper_progress_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperProgressDownloadBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in declaration order. If both children are missing, only download_progress is
    // reported, because the search stops at the first failure.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FlipperProgressDownloadBinding((RelativeLayout) rootView, downloadProgress,
          downloadText);
    }
    // Converts the failing id to a name like "it.taldalor.ilmessaggerofeed:id/download_text" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
