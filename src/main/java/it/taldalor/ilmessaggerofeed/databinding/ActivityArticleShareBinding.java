/*
 * Gives typed access to the views of the activity_article_share layout: four TextView buttons and
 * an inner RelativeLayout container. Instances come only from bind, reached directly or through
 * either inflate method, and bind succeeds only when all five ids are found below the root. The
 * order of the lookups decides which id the error names when more than one is absent.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ActivityArticleShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to RelativeLayout, so this layout must have
   * one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAggiuntiPreferiti;

  @NonNull
  public final TextView btnCondividiEmail;

  @NonNull
  public final TextView btnCondividiFacebook;

  @NonNull
  public final TextView btnCondividiTwitter;

  @NonNull
  public final RelativeLayout containerPopup;

  private ActivityArticleShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAggiuntiPreferiti, @NonNull TextView btnCondividiEmail,
      @NonNull TextView btnCondividiFacebook, @NonNull TextView btnCondividiTwitter,
      @NonNull RelativeLayout containerPopup) {
    this.rootView = rootView;
    this.btnAggiuntiPreferiti = btnAggiuntiPreferiti;
    this.btnCondividiEmail = btnCondividiEmail;
    this.btnCondividiFacebook = btnCondividiFacebook;
    this.btnCondividiTwitter = btnCondividiTwitter;
    this.containerPopup = containerPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets bind receive the inflated root
    // itself, whereas attaching during inflation would return parent instead.
    View root = inflater.inflate(R.layout.activity_article_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleShareBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only below rootView, so the root itself never
    // matches any of these ids; the first null ends the block with id still set to the failing
    // lookup.
    missingId: {
      id = R.id.btn_aggiunti_preferiti;
      TextView btnAggiuntiPreferiti = ViewBindings.findChildViewById(rootView, id);
      if (btnAggiuntiPreferiti == null) {
        break missingId;
      }

      id = R.id.btn_condividi_email;
      TextView btnCondividiEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCondividiEmail == null) {
        break missingId;
      }

      id = R.id.btn_condividi_facebook;
      TextView btnCondividiFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnCondividiFacebook == null) {
        break missingId;
      }

      id = R.id.btn_condividi_twitter;
      TextView btnCondividiTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnCondividiTwitter == null) {
        break missingId;
      }

      id = R.id.container_popup;
      RelativeLayout containerPopup = ViewBindings.findChildViewById(rootView, id);
      if (containerPopup == null) {
        break missingId;
      }

      return new ActivityArticleShareBinding((RelativeLayout) rootView, btnAggiuntiPreferiti,
          btnCondividiEmail, btnCondividiFacebook, btnCondividiTwitter, containerPopup);
    }
    // getResourceName returns the package:type/entry form, for example ending in
    // :id/btn_condividi_email when that button is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
