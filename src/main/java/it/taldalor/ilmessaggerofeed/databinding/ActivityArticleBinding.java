/*
 * Holds typed references to the views of the activity_article layout: an app bar, a floating
 * button, a progress bar, a toolbar and a WebViewPager. Both inflate methods end in bind, and
 * callers can also call bind on a root inflated elsewhere. bind looks each id up in turn and
 * builds an instance only when all five are found; otherwise it throws, naming the first missing
 * id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.views.WebViewPager;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebViewPager viewpagerArticles;

  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton fabButton, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull WebViewPager viewpagerArticles) {
    this.rootView = rootView;
    this.appbar = appbar;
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
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only supplies layout params and the view is
    // added by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view;
    // with appbar found but fabButton absent, the message ends in :id/fabButton.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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
      WebViewPager viewpagerArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerArticles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a CoordinatorLayout.
      return new ActivityArticleBinding((CoordinatorLayout) rootView, appbar, fabButton,
          progressBar, toolbar, viewpagerArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
