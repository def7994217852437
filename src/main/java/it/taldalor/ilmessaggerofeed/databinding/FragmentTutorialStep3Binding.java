/*
 * Holds just the FrameLayout root of the fragment_tutorial_step3 layout, which has no views to
 * look up by id. Both inflate overloads end in bind, which wraps the root.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentTutorialStep3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTutorialStep3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialStep3Binding bind(@NonNull View rootView) {
    // Annotations don't stop a null argument, so this check makes a null root fail with the
    // message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTutorialStep3Binding((FrameLayout) rootView);
  }
}
