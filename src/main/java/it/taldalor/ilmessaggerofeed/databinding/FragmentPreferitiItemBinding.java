/*
 * Binds one fragment_preferiti_item layout to five typed views: the preferiti_check ImageView and
 * four TextViews. inflate creates the view tree, attaches it to a parent only when asked, and
 * passes the root to bind. bind looks up the five children in a fixed order and builds the binding
 * only when every one is found. A missing child stops the process with a NullPointerException
 * naming its ID, so the layout file and this class must declare the same IDs.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentPreferitiItemBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, because bind casts the root to that class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView preferitiCheck;

  @NonNull
  public final TextView preferitiFirma;

  @NonNull
  public final TextView preferitiSottotitolo;

  @NonNull
  public final TextView preferitiText;

  @NonNull
  public final TextView preferitiTitle;

  private FragmentPreferitiItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView preferitiCheck, @NonNull TextView preferitiFirma,
      @NonNull TextView preferitiSottotitolo, @NonNull TextView preferitiText,
      @NonNull TextView preferitiTitle) {
    this.rootView = rootView;
    this.preferitiCheck = preferitiCheck;
    this.preferitiFirma = preferitiFirma;
    this.preferitiSottotitolo = preferitiSottotitolo;
    this.preferitiText = preferitiText;
    this.preferitiTitle = preferitiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferitiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferitiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_preferiti_item, parent, false);
    // attachToParent true with a null parent throws, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferitiItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // With five lookups in sequence, a layout missing both preferiti_text and preferiti_title
      // reports preferiti_text, the earlier one.
      id = R.id.preferiti_check;
      ImageView preferitiCheck = ViewBindings.findChildViewById(rootView, id);
      if (preferitiCheck == null) {
        break missingId;
      }

      id = R.id.preferiti_firma;
      TextView preferitiFirma = ViewBindings.findChildViewById(rootView, id);
      if (preferitiFirma == null) {
        break missingId;
      }

      id = R.id.preferiti_sottotitolo;
      TextView preferitiSottotitolo = ViewBindings.findChildViewById(rootView, id);
      if (preferitiSottotitolo == null) {
        break missingId;
      }

      id = R.id.preferiti_text;
      TextView preferitiText = ViewBindings.findChildViewById(rootView, id);
      if (preferitiText == null) {
        break missingId;
      }

      id = R.id.preferiti_title;
      TextView preferitiTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferitiTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentPreferitiItemBinding((FrameLayout) rootView, preferitiCheck, preferitiFirma,
          preferitiSottotitolo, preferitiText, preferitiTitle);
    }
    // getResourceName returns "package:id/name", for example
    // "it.taldalor.ilmessaggerofeed:id/preferiti_firma".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
