/*
 * Gathers three TextViews from an inflated tree into final fields of one object. inflate builds
 * the tree from R.layout.dialog_paywall and passes it to bind. bind finds meteringLogin, then
 * meteringRestore, then paywallTitle, and throws at the first id it cannot resolve, so a returned
 * binding never has a null field. getRoot returns the FrameLayout the lookups ran against.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class DialogPaywallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView meteringLogin;

  @NonNull
  public final TextView meteringRestore;

  @NonNull
  public final TextView paywallTitle;

  private DialogPaywallBinding(@NonNull FrameLayout rootView, @NonNull TextView meteringLogin,
      @NonNull TextView meteringRestore, @NonNull TextView paywallTitle) {
    this.rootView = rootView;
    this.meteringLogin = meteringLogin;
    this.meteringRestore = meteringRestore;
    this.paywallTitle = paywallTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root rather than parent. Attaching
    // happens afterwards, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaywallBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.metering_login;
      TextView meteringLogin = ViewBindings.findChildViewById(rootView, id);
      if (meteringLogin == null) {
        break missingId;
      }

      id = R.id.metering_restore;
      TextView meteringRestore = ViewBindings.findChildViewById(rootView, id);
      if (meteringRestore == null) {
        break missingId;
      }

      id = R.id.paywall_title;
      TextView paywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new DialogPaywallBinding((FrameLayout) rootView, meteringLogin, meteringRestore,
          paywallTitle);
    }
    // id still holds the lookup that failed. A missing restore view, for example, yields
    // "it.taldalor.ilmessaggerofeed:id/metering_restore" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
