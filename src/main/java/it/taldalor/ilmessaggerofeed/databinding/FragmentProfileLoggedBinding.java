/*
 * Binds the fragment_profile_logged layout to typed views: four Buttons, an ImageView and a
 * TextView under a ConstraintLayout root. inflate builds the tree, optionally attaches it to a
 * parent, and gives the root to bind. bind resolves the six children by ID in a fixed order. The
 * binding is built only when all six are present; the first absent ID stops the lookups and is
 * thrown as a NullPointerException with its resource name. Callers then reach the views through
 * the public final fields and the whole tree through getRoot.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentProfileLoggedBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, matching the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button profileBtnAuthorization;

  @NonNull
  public final Button profileBtnLogout;

  @NonNull
  public final Button profileBtnRestore;

  @NonNull
  public final TextView profileTxtInfoAbbonamento;

  private FragmentProfileLoggedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull ImageView imageView3,
      @NonNull Button profileBtnAuthorization, @NonNull Button profileBtnLogout,
      @NonNull Button profileBtnRestore, @NonNull TextView profileTxtInfoAbbonamento) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.imageView3 = imageView3;
    this.profileBtnAuthorization = profileBtnAuthorization;
    this.profileBtnLogout = profileBtnLogout;
    this.profileBtnRestore = profileBtnRestore;
    this.profileTxtInfoAbbonamento = profileTxtInfoAbbonamento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return this layout's root even when a parent is passed,
    // so bind receives the tree it searches.
    View root = inflater.inflate(R.layout.fragment_profile_logged, parent, false);
    // Only when attachToParent is true, and then parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLoggedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run from btn_delete_account to profile_txt_info_abbonamento. If imageView3 and
      // profile_btn_restore are both missing, the message names imageView3, since the block exits
      // at the first null.
      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.profile_btn_authorization;
      Button profileBtnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnAuthorization == null) {
        break missingId;
      }

      id = R.id.profile_btn_logout;
      Button profileBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnLogout == null) {
        break missingId;
      }

      id = R.id.profile_btn_restore;
      Button profileBtnRestore = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnRestore == null) {
        break missingId;
      }

      id = R.id.profile_txt_info_abbonamento;
      TextView profileTxtInfoAbbonamento = ViewBindings.findChildViewById(rootView, id);
      if (profileTxtInfoAbbonamento == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all six children are found.
      return new FragmentProfileLoggedBinding((ConstraintLayout) rootView, btnDeleteAccount,
          imageView3, profileBtnAuthorization, profileBtnLogout, profileBtnRestore,
          profileTxtInfoAbbonamento);
    }
    // Example message: "Missing required view with ID:
    // it.taldalor.ilmessaggerofeed:id/profile_btn_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
