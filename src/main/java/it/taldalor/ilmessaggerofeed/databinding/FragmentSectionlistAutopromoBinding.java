/*
 * Wraps the inflated fragment_sectionlist_autopromo layout and exposes its card, resizing image
 * and progress spinner as typed, non-null fields. Both inflate overloads create the view tree and
 * hand its root to bind. bind looks up the three ids in order and either builds the binding or
 * throws naming the first id it could not find.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.utility.image.ImageResizeWidth;

public final class FragmentSectionlistAutopromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageResizeWidth imgAutopromo;

  @NonNull
  public final ProgressBar spinnerAutopromo;

  private FragmentSectionlistAutopromoBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageResizeWidth imgAutopromo,
      @NonNull ProgressBar spinnerAutopromo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAutopromo = imgAutopromo;
    this.spinnerAutopromo = spinnerAutopromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistAutopromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistAutopromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand afterwards lets bind run on
    // the same root either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sectionlist_autopromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistAutopromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in the order card_view, img_autopromo, spinner_autopromo. The first null
      // result ends the block, so only that one id is reported even when later ones are also
      // missing.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_autopromo;
      ImageResizeWidth imgAutopromo = ViewBindings.findChildViewById(rootView, id);
      if (imgAutopromo == null) {
        break missingId;
      }

      id = R.id.spinner_autopromo;
      ProgressBar spinnerAutopromo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAutopromo == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSectionlistAutopromoBinding((FrameLayout) rootView, cardView,
          imgAutopromo, spinnerAutopromo);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
