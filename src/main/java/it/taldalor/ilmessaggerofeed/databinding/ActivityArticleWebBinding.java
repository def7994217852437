/*
 * Maps the views of the activity_article_web layout to typed fields, including a WebView, a
 * toolbar, a progress bar, several text and image views and a nested ArticleTtsPlayerViewBinding
 * for the player container. Callers get an instance from bind, either directly or through inflate;
 * bind checks thirteen ids in a fixed order and throws on the first one missing. The player
 * container is the only lookup not stored as a view: it is wrapped in its own binding as soon as
 * it is found, before the later ids are checked.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class ActivityArticleWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleIssueDescription;

  @NonNull
  public final ImageView articleMinus;

  @NonNull
  public final TextView articleNewspaperDescription;

  @NonNull
  public final ImageView articlePlus;

  @NonNull
  public final TextView articleSectionDescription;

  @NonNull
  public final ImageView articleShare;

  @NonNull
  public final ImageView articleTts;

  /**
   * A nested binding rather than a view; the constructor receives it already built by bind.
   */
  @NonNull
  public final ArticleTtsPlayerViewBinding articleTtsPlayerContainer;

  /**
   * Distinct from rootView: this is a ConstraintLayout found below the root by its id, while
   * rootView is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityArticleWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleIssueDescription, @NonNull ImageView articleMinus,
      @NonNull TextView articleNewspaperDescription, @NonNull ImageView articlePlus,
      @NonNull TextView articleSectionDescription, @NonNull ImageView articleShare,
      @NonNull ImageView articleTts,
      @NonNull ArticleTtsPlayerViewBinding articleTtsPlayerContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.articleIssueDescription = articleIssueDescription;
    this.articleMinus = articleMinus;
    this.articleNewspaperDescription = articleNewspaperDescription;
    this.articlePlus = articlePlus;
    this.articleSectionDescription = articleSectionDescription;
    this.articleShare = articleShare;
    this.articleTts = articleTts;
    this.articleTtsPlayerContainer = articleTtsPlayerContainer;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout_ attributes then have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not parent; parent
    // only supplies layout params and must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_article_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block id names the
    // view that was not found; with every view up to article_share present but article_tts absent,
    // the message ends in :id/article_tts.
    missingId: {
      id = R.id.article_issue_description;
      TextView articleIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleIssueDescription == null) {
        break missingId;
      }

      id = R.id.article_minus;
      ImageView articleMinus = ViewBindings.findChildViewById(rootView, id);
      if (articleMinus == null) {
        break missingId;
      }

      id = R.id.article_newspaper_description;
      TextView articleNewspaperDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleNewspaperDescription == null) {
        break missingId;
      }

      id = R.id.article_plus;
      ImageView articlePlus = ViewBindings.findChildViewById(rootView, id);
      if (articlePlus == null) {
        break missingId;
      }

      id = R.id.article_section_description;
      TextView articleSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleSectionDescription == null) {
        break missingId;
      }

      id = R.id.article_share;
      ImageView articleShare = ViewBindings.findChildViewById(rootView, id);
      if (articleShare == null) {
        break missingId;
      }

      id = R.id.article_tts;
      ImageView articleTts = ViewBindings.findChildViewById(rootView, id);
      if (articleTts == null) {
        break missingId;
      }

      id = R.id.article_tts_player_container;
      // Found as a plain View because only its binding is kept; bind on it runs at once, so
      // whatever it checks inside the container is checked before constraintLayout and the views
      // after it.
      View articleTtsPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleTtsPlayerContainer == null) {
        break missingId;
      }
      ArticleTtsPlayerViewBinding binding_articleTtsPlayerContainer = ArticleTtsPlayerViewBinding.bind(articleTtsPlayerContainer);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every lookup has succeeded.
      return new ActivityArticleWebBinding((ConstraintLayout) rootView, articleIssueDescription,
          articleMinus, articleNewspaperDescription, articlePlus, articleSectionDescription,
          articleShare, articleTts, binding_articleTtsPlayerContainer, constraintLayout, imageView2,
          progressBar, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
