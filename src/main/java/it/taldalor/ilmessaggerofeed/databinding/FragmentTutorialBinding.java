/*
 * Binds the fragment_tutorial layout: a FrameLayout root holding one ViewPager found by id.
 * inflate creates the tree and hands the root to bind, which returns the binding or throws naming
 * the missing id.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager tutorialViewpager;

  private FragmentTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager tutorialViewpager) {
    this.rootView = rootView;
    this.tutorialViewpager = tutorialViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters, and addView attaches afterwards. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With only one lookup, a break here means tutorial_viewpager was not found, and its resource
    // name goes into the NullPointerException message.
    missingId: {
      id = R.id.tutorial_viewpager;
      ViewPager tutorialViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTutorialBinding((FrameLayout) rootView, tutorialViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
