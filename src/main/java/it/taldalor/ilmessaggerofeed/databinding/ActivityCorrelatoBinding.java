/*
 * Exposes the views of the activity_correlato layout as typed fields: a floating button, a
 * progress bar, a toolbar and a plain ViewPager. inflate leads to bind, and bind returns an
 * instance only when all four ids are found below the root, throwing otherwise with the name of
 * the first absent id.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.taldalor.ilmessaggerofeed.R;

public final class ActivityCorrelatoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A standard ViewPager, whereas the activity_article binding types the same id as WebViewPager;
   * code shared by both screens must not assume the custom type here.
   */
  @NonNull
  public final ViewPager viewpagerArticles;

  private ActivityCorrelatoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabButton, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpagerArticles) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewpagerArticles = viewpagerArticles;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrelatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrelatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_correlato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrelatoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fabButton, progressBar, toolbar, viewpager_articles decides which id is
    // reported: with both toolbar and viewpager_articles absent, the message names toolbar.
    missingId: {
      id = R.id.fabButton;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_articles;
      ViewPager viewpagerArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerArticles == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCorrelatoBinding((CoordinatorLayout) rootView, fabButton, progressBar,
          toolbar, viewpagerArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
