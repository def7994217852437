/*
 * Binds the spinner_edicola_selector layout, a LinearLayout root with a single TextView, into an
 * object with one typed field. The inflate methods inflate the resource detached, attach it if
 * asked and call bind, which can also wrap a root inflated elsewhere.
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

public final class SpinnerEdicolaSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in an instance, since bind throws before construction if it is absent.
   */
  @NonNull
  public final TextView txtEdizione;

  private SpinnerEdicolaSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtEdizione) {
    this.rootView = rootView;
    this.txtEdizione = txtEdizione;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerEdicolaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerEdicolaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; parent, when given,
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.spinner_edicola_selector, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerEdicolaSelectorBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed: the one failed lookup is reported
    // directly.
    int id = R.id.txt_edizione;
    TextView txtEdizione = ViewBindings.findChildViewById(rootView, id);
    if (txtEdizione == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout in the resource, otherwise the cast throws
    // ClassCastException.
    return new SpinnerEdicolaSelectorBinding((LinearLayout) rootView, txtEdizione);
  }
}
