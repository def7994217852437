/*
 * Holds two ImageViews and a TextView from an inflated item tree with a RelativeLayout root in
 * final fields of one object. inflate builds the tree from R.layout.fragment_arretrati_item and
 * passes it to bind. bind finds btnEliminaIssue, edicolaCover and edicolaIssue in that order,
 * throwing at the first id it cannot resolve. A returned binding thus never holds a null field,
 * and getRoot returns the RelativeLayout.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentArretratiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnEliminaIssue and edicolaCover are both ImageViews, so only their ids (btn_elimina_issue and
   * edicola_cover) keep them apart.
   */
  @NonNull
  public final ImageView btnEliminaIssue;

  @NonNull
  public final ImageView edicolaCover;

  @NonNull
  public final TextView edicolaIssue;

  private FragmentArretratiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnEliminaIssue, @NonNull ImageView edicolaCover,
      @NonNull TextView edicolaIssue) {
    this.rootView = rootView;
    this.btnEliminaIssue = btnEliminaIssue;
    this.edicolaCover = edicolaCover;
    this.edicolaIssue = edicolaIssue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArretratiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved until the view is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArretratiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the item's own RelativeLayout, which bind casts. Attaching is
    // done afterwards only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arretrati_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArretratiItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Which id is reported depends on this order. If btn_elimina_issue and edicola_issue are both
    // absent, the message names btn_elimina_issue.
    missingId: {
      id = R.id.btn_elimina_issue;
      ImageView btnEliminaIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminaIssue == null) {
        break missingId;
      }

      id = R.id.edicola_cover;
      ImageView edicolaCover = ViewBindings.findChildViewById(rootView, id);
      if (edicolaCover == null) {
        break missingId;
      }

      id = R.id.edicola_issue;
      TextView edicolaIssue = ViewBindings.findChildViewById(rootView, id);
      if (edicolaIssue == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentArretratiItemBinding((RelativeLayout) rootView, btnEliminaIssue,
          edicolaCover, edicolaIssue);
    }
    // The message carries the full resource name, for example
    // "it.taldalor.ilmessaggerofeed:id/edicola_cover".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break from the block above leads here, since finding all three views returns inside
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
