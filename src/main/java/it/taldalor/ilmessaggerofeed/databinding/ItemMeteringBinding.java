/*
 * Binds the item_metering layout to typed references to its four product text views under a
 * LinearLayout root. The inflate overloads produce the root and pass it to bind, which fills all
 * four fields or throws. Because bind checks only ids, it does not verify that the view came from
 * item_metering: any tree with a LinearLayout root holding these four ids binds.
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

public final class ItemMeteringBinding implements ViewBinding {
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

  private ItemMeteringBinding(@NonNull LinearLayout rootView,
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
  public static ItemMeteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately so
    // that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_metering, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeteringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If txt_prezzo_prodotto is missing, the first two succeed, the
    // break leaves id at that resource, and txt_terms_prodotto is never searched.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMeteringBinding((LinearLayout) rootView, txtDescrizioneProdotto,
          txtNomeProdotto, txtPrezzoProdotto, txtTermsProdotto);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
