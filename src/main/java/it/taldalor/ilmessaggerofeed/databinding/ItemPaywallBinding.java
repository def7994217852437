/*
 * Binds the item_paywall layout to typed references to four product text views under a
 * LinearLayout root. The inflate overloads feed their result to bind, which resolves the ids in a
 * fixed order and either returns a fully filled instance or throws. The ids are shared constants,
 * and bind checks only that they are present, so it accepts any view tree that has them and a
 * LinearLayout root.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ItemPaywallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescrizioneProdotto;

  @NonNull
  public final TextView txtNomeProdotto;

  @NonNull
  public final TextView txtPrezzoProdotto;

  @NonNull
  public final TextView txtTermsProdotto;

  private ItemPaywallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescrizioneProdotto, @NonNull TextView txtNomeProdotto,
      @NonNull TextView txtPrezzoProdotto, @NonNull TextView txtTermsProdotto) {
    this.rootView = rootView;
    this.txtDescrizioneProdotto = txtDescrizioneProdotto;
    this.txtNomeProdotto = txtNomeProdotto;
    this.txtPrezzoProdotto = txtPrezzoProdotto;
    this.txtTermsProdotto = txtTermsProdotto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind receives the layout root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_paywall, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if txt_descrizione_prodotto is missing, the break happens on the first lookup,
    // and none of the other three ids are searched.
    missingId: {
      id = R.id.txt_descrizione_prodotto;
      TextView txtDescrizioneProdotto = ViewBindings.findChildViewById(rootView, id);
      if (txtDescrizioneProdotto == null) {
        break missingId;
      }

      id = R.id.txt_nome_prodotto;
      TextView txtNomeProdotto = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeProdotto == null) {
        break missingId;
      }

      id = R.id.txt_prezzo_prodotto;
      TextView txtPrezzoProdotto = ViewBindings.findChildViewById(rootView, id);
      if (txtPrezzoProdotto == null) {
        break missingId;
      }

      id = R.id.txt_terms_prodotto;
      TextView txtTermsProdotto = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsProdotto == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPaywallBinding((LinearLayout) rootView, txtDescrizioneProdotto,
          txtNomeProdotto, txtPrezzoProdotto, txtTermsProdotto);
    }
    // getResourceName converts the failing integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
