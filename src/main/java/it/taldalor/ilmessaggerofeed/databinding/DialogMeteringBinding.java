/*
 * Collects eleven child views of an inflated view tree into one object with a final field for
 * each. Both inflate overloads build the tree from R.layout.dialog_metering and pass it to bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all eleven are found. A tree that lacks any of the ids makes bind throw before an instance
 * exists, so every field of a returned binding is non-null. getRoot hands back the FrameLayout
 * that the lookups searched.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.main.article.metering.PaywallView;

public final class DialogMeteringBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed FrameLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * containerBottom and paywallHead have the same type, PaywallView, but are bound from different
   * ids (container_bottom and paywall_head). Swapping them would still compile but would bind the
   * wrong view.
   */
  @NonNull
  public final PaywallView containerBottom;

  @NonNull
  public final GridLayout itemsContainer;

  @NonNull
  public final Button meteringAcquista;

  @NonNull
  public final LinearLayout meteringCheck;

  @NonNull
  public final Button meteringLeggi;

  @NonNull
  public final TextView meteringLinkSubscriptions;

  @NonNull
  public final TextView meteringLogin;

  @NonNull
  public final PaywallView paywallHead;

  @NonNull
  public final TextView paywallTitle;

  @NonNull
  public final TextView textMetering;

  @NonNull
  public final TextView txtDescrizioneProdottoSub;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded. The
   * constructor only stores the references and checks none of them.
   */
  private DialogMeteringBinding(@NonNull FrameLayout rootView,
      @NonNull PaywallView containerBottom, @NonNull GridLayout itemsContainer,
      @NonNull Button meteringAcquista, @NonNull LinearLayout meteringCheck,
      @NonNull Button meteringLeggi, @NonNull TextView meteringLinkSubscriptions,
      @NonNull TextView meteringLogin, @NonNull PaywallView paywallHead,
      @NonNull TextView paywallTitle, @NonNull TextView textMetering,
      @NonNull TextView txtDescrizioneProdottoSub) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.itemsContainer = itemsContainer;
    this.meteringAcquista = meteringAcquista;
    this.meteringCheck = meteringCheck;
    this.meteringLeggi = meteringLeggi;
    this.meteringLinkSubscriptions = meteringLinkSubscriptions;
    this.meteringLogin = meteringLogin;
    this.paywallHead = paywallHead;
    this.paywallTitle = paywallTitle;
    this.textMetering = textMetering;
    this.txtDescrizioneProdottoSub = txtDescrizioneProdottoSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // from it without attaching. This keeps root as the layout's own top view, which bind needs;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_metering, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeteringBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order the fields are declared, and the first null stops the block. If
    // both container_bottom and paywall_title were absent, the message would name container_bottom
    // only.
    missingId: {
      id = R.id.container_bottom;
      PaywallView containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.items_container;
      GridLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.metering_acquista;
      Button meteringAcquista = ViewBindings.findChildViewById(rootView, id);
      if (meteringAcquista == null) {
        break missingId;
      }

      id = R.id.metering_check;
      LinearLayout meteringCheck = ViewBindings.findChildViewById(rootView, id);
      if (meteringCheck == null) {
        break missingId;
      }

      id = R.id.metering_leggi;
      Button meteringLeggi = ViewBindings.findChildViewById(rootView, id);
      if (meteringLeggi == null) {
        break missingId;
      }

      id = R.id.metering_link_subscriptions;
      TextView meteringLinkSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (meteringLinkSubscriptions == null) {
        break missingId;
      }

      id = R.id.metering_login;
      TextView meteringLogin = ViewBindings.findChildViewById(rootView, id);
      if (meteringLogin == null) {
        break missingId;
      }

      id = R.id.paywall_head;
      PaywallView paywallHead = ViewBindings.findChildViewById(rootView, id);
      if (paywallHead == null) {
        break missingId;
      }

      id = R.id.paywall_title;
      TextView paywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      id = R.id.text_metering;
      TextView textMetering = ViewBindings.findChildViewById(rootView, id);
      if (textMetering == null) {
        break missingId;
      }

      id = R.id.txt_descrizione_prodotto_sub;
      TextView txtDescrizioneProdottoSub = ViewBindings.findChildViewById(rootView, id);
      if (txtDescrizioneProdottoSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a FrameLayout. bind
      // must therefore receive the top view of dialog_metering itself.
      return new DialogMeteringBinding((FrameLayout) rootView, containerBottom, itemsContainer,
          meteringAcquista, meteringCheck, meteringLeggi, meteringLinkSubscriptions, meteringLogin,
          paywallHead, paywallTitle, textMetering, txtDescrizioneProdottoSub);
    }
    // Turns the numeric id into its full resource name, for example
    // "it.taldalor.ilmessaggerofeed:id/paywall_title", so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the path where every view is found returns inside the
    // labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
