/*
 * Binds the item_spinner_section_filter layout to its single text view under a LinearLayout root.
 * Both inflate methods hand their root to bind, which either returns an instance holding that text
 * view or throws, naming the missing id.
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

public final class ItemSpinnerSectionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxtSpinner;

  private ItemSpinnerSectionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTxtSpinner) {
    this.rootView = rootView;
    this.itemTxtSpinner = itemTxtSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the layout root; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_spinner_section_filter, parent, false);
    // When attachToParent is true, a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSectionFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the break can happen only when item_txt_spinner is absent.
    missingId: {
      id = R.id.item_txt_spinner;
      TextView itemTxtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtSpinner == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemSpinnerSectionFilterBinding((LinearLayout) rootView, itemTxtSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
