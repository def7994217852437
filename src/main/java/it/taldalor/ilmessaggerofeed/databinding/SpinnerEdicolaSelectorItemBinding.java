/*
 * Binds the spinner_edicola_selector_item layout, a LinearLayout root holding one CheckedTextView,
 * into an object with a typed field for it. The inflate methods inflate detached, attach when
 * asked and call bind, which requires that single child.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class SpinnerEdicolaSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the platform id android.R.id.text1 rather than an app id, so the layout must give
   * the view that platform id.
   */
  @NonNull
  public final CheckedTextView text1;

  private SpinnerEdicolaSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerEdicolaSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerEdicolaSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.spinner_edicola_selector_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerEdicolaSelectorItemBinding bind(@NonNull View rootView) {
    // Because this id belongs to the platform package, a missing view is reported with a name in
    // the android package, such as android:id/text1.
    int id = android.R.id.text1;
    CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the layout's root to be a LinearLayout, or the cast throws.
    return new SpinnerEdicolaSelectorItemBinding((LinearLayout) rootView, text1);
  }
}
