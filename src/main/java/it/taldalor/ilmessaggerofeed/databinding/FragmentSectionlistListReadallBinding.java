/*
 * Binds the fragment_sectionlist_list_readall layout, whose LinearLayout root is also exposed as
 * containerTxtReadall, plus one TextView found by id. inflate creates the tree, and bind assembles
 * the binding or throws for a missing view.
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

public final class FragmentSectionlistListReadallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTxtReadall;

  @NonNull
  public final TextView itemTutte;

  private FragmentSectionlistListReadallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTxtReadall, @NonNull TextView itemTutte) {
    this.rootView = rootView;
    this.containerTxtReadall = containerTxtReadall;
    this.itemTutte = itemTutte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistListReadallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistListReadallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sectionlist_list_readall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistListReadallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this container can't be missing. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout containerTxtReadall = (LinearLayout) rootView;

      // Only this lookup can break out, and id is set just before it, so the error path always
      // reports item_tutte.
      id = R.id.item_tutte;
      TextView itemTutte = ViewBindings.findChildViewById(rootView, id);
      if (itemTutte == null) {
        break missingId;
      }

      return new FragmentSectionlistListReadallBinding((LinearLayout) rootView,
          containerTxtReadall, itemTutte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
