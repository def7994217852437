/*
 * Wraps an inflated item tree, a LinearLayout root with a RelativeLayout and two TextViews below
 * it, in one object with a final field per child. inflate builds the tree from
 * R.layout.edicola_scelta_edizione_item and passes it to bind. bind resolves selectorEdizione,
 * textDescrizioneEdizione and textNomeEdizione in that order and throws on the first absent id. A
 * binding therefore exists only when all three children are present, and getRoot returns the
 * LinearLayout root.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class EdicolaSceltaEdizioneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout selectorEdizione;

  @NonNull
  public final TextView textDescrizioneEdizione;

  @NonNull
  public final TextView textNomeEdizione;

  private EdicolaSceltaEdizioneItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout selectorEdizione, @NonNull TextView textDescrizioneEdizione,
      @NonNull TextView textNomeEdizione) {
    this.rootView = rootView;
    this.selectorEdizione = selectorEdizione;
    this.textDescrizioneEdizione = textDescrizioneEdizione;
    this.textNomeEdizione = textNomeEdizione;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdicolaSceltaEdizioneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdicolaSceltaEdizioneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item's own LinearLayout, which bind casts. If
    // attachToParent is true, the view is added afterwards, and a null parent then fails in
    // addView.
    View root = inflater.inflate(R.layout.edicola_scelta_edizione_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdicolaSceltaEdizioneItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order decides which id is reported. If all three views are absent, the message names
    // selector_edizione, the first one tried.
    missingId: {
      id = R.id.selector_edizione;
      RelativeLayout selectorEdizione = ViewBindings.findChildViewById(rootView, id);
      if (selectorEdizione == null) {
        break missingId;
      }

      id = R.id.text_descrizione_edizione;
      TextView textDescrizioneEdizione = ViewBindings.findChildViewById(rootView, id);
      if (textDescrizioneEdizione == null) {
        break missingId;
      }

      id = R.id.text_nome_edizione;
      TextView textNomeEdizione = ViewBindings.findChildViewById(rootView, id);
      if (textNomeEdizione == null) {
        break missingId;
      }

      // ClassCastException results if the view given to bind is not a LinearLayout, for instance
      // when it is the parent an item was attached to.
      return new EdicolaSceltaEdizioneItemBinding((LinearLayout) rootView, selectorEdizione,
          textDescrizioneEdizione, textNomeEdizione);
    }
    // getResourceName gives the full name, such as
    // "it.taldalor.ilmessaggerofeed:id/text_nome_edizione".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
