/*
 * Binds the fragment_nessun_tema layout to typed fields. inflate builds the tree and passes its
 * root to bind, which resolves the floating action button, the layout_blu LinearLayout and the
 * txt_info_no_theme TextView by ID. All three must exist; otherwise bind throws and no binding is
 * made. The result holds final references that the caller uses along with getRoot.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentNessunTemaBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, because bind casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabButtonTheme;

  @NonNull
  public final LinearLayout layoutBlu;

  @NonNull
  public final TextView txtInfoNoTheme;

  private FragmentNessunTemaBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabButtonTheme, @NonNull LinearLayout layoutBlu,
      @NonNull TextView txtInfoNoTheme) {
    this.rootView = rootView;
    this.fabButtonTheme = fabButtonTheme;
    this.layoutBlu = layoutBlu;
    this.txtInfoNoTheme = txtInfoNoTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNessunTemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNessunTemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, so bind always
    // gets this layout's top view.
    View root = inflater.inflate(R.layout.fragment_nessun_tema, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNessunTemaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fabButtonTheme;
      FloatingActionButton fabButtonTheme = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonTheme == null) {
        break missingId;
      }

      // If both fabButtonTheme and layout_blu are absent, only fabButtonTheme is reported, since
      // the checks stop at the first gap.
      id = R.id.layout_blu;
      LinearLayout layoutBlu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlu == null) {
        break missingId;
      }

      id = R.id.txt_info_no_theme;
      TextView txtInfoNoTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoNoTheme == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast fails with ClassCastException otherwise.
      return new FragmentNessunTemaBinding((RelativeLayout) rootView, fabButtonTheme, layoutBlu,
          txtInfoNoTheme);
    }
    // Gives a full name for the message, such as "it.taldalor.ilmessaggerofeed:id/layout_blu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
