/*
 * Binds the article_free layout: a RelativeLayout root whose 33 named descendants, among them two
 * RecyclerViews, two ProgressBars, a ScrollView and a PaywallOverlay, are exposed as public final
 * fields. Control flows from either inflate overload into bind, which looks the views up one by
 * one. bind calls the private constructor only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. The binding holds only these view
 * references, set once in the constructor.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.main.article.metering.PaywallOverlay;

public final class ArticleFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once by the constructor. Because bind returns only after
   * every lookup succeeds, none of them is null on a returned binding.
   */
  @NonNull
  public final LinearLayout advArticleContainer;

  @NonNull
  public final LinearLayout advArticleMiddleContainer;

  @NonNull
  public final ImageView articleBtnComment;

  @NonNull
  public final ImageView articleBtnPlayVideo;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final LinearLayout articleContainerCorrelati;

  @NonNull
  public final LinearLayout articleContainerGallery;

  @NonNull
  public final RelativeLayout articleImageContainer;

  /**
   * Typed as plain View, so any view class carrying the article_img id satisfies bind; code
   * needing image-specific methods must cast it itself.
   */
  @NonNull
  public final View articleImg;

  @NonNull
  public final TextView articleItemTxtAuthor;

  @NonNull
  public final TextView articleItemTxtText;

  @NonNull
  public final TextView articleItemTxtText2;

  @NonNull
  public final TextView articleItemTxtTitle;

  @NonNull
  public final LinearLayout articleLayoutError;

  @NonNull
  public final RelativeLayout articleLayoutProgress;

  @NonNull
  public final ProgressBar articleProgress;

  @NonNull
  public final RecyclerView articleRecyclerViewCorrelati;

  @NonNull
  public final RecyclerView articleRecyclerViewGallery;

  @NonNull
  public final TextView articleTxtCategory;

  @NonNull
  public final TextView articleTxtCommentNum;

  @NonNull
  public final TextView articleTxtDate;

  @NonNull
  public final TextView articleTxtTime;

  @NonNull
  public final Button btnDiretta;

  /**
   * Also held as a plain View, so the layout may use any view class under card_view without
   * failing bind.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final LinearLayout containerDiretta;

  @NonNull
  public final RelativeLayout containerSubBar;

  @NonNull
  public final LinearLayout containerText;

  @NonNull
  public final RelativeLayout paywallContainer;

  /**
   * Typed as the project's own PaywallOverlay class, so the view under paywall_overlay must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final PaywallOverlay paywallOverlay;

  @NonNull
  public final ProgressBar paywallProgress;

  @NonNull
  public final TextView pulltorefreshError;

  @NonNull
  public final ScrollView scrollviewArticolo;

  @NonNull
  public final LinearLayout socialContainer;

  /**
   * Parameter order matches the order in which bind looks the views up and passes them. Swapping
   * two arguments of the same type, such as two TextViews, would still compile but put the wrong
   * view in a field.
   */
  private ArticleFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advArticleContainer, @NonNull LinearLayout advArticleMiddleContainer,
      @NonNull ImageView articleBtnComment, @NonNull ImageView articleBtnPlayVideo,
      @NonNull LinearLayout articleContainer, @NonNull LinearLayout articleContainerCorrelati,
      @NonNull LinearLayout articleContainerGallery,
      @NonNull RelativeLayout articleImageContainer, @NonNull View articleImg,
      @NonNull TextView articleItemTxtAuthor, @NonNull TextView articleItemTxtText,
      @NonNull TextView articleItemTxtText2, @NonNull TextView articleItemTxtTitle,
      @NonNull LinearLayout articleLayoutError, @NonNull RelativeLayout articleLayoutProgress,
      @NonNull ProgressBar articleProgress, @NonNull RecyclerView articleRecyclerViewCorrelati,
      @NonNull RecyclerView articleRecyclerViewGallery, @NonNull TextView articleTxtCategory,
      @NonNull TextView articleTxtCommentNum, @NonNull TextView articleTxtDate,
      @NonNull TextView articleTxtTime, @NonNull Button btnDiretta, @NonNull View cardView,
      @NonNull LinearLayout containerDiretta, @NonNull RelativeLayout containerSubBar,
      @NonNull LinearLayout containerText, @NonNull RelativeLayout paywallContainer,
      @NonNull PaywallOverlay paywallOverlay, @NonNull ProgressBar paywallProgress,
      @NonNull TextView pulltorefreshError, @NonNull ScrollView scrollviewArticolo,
      @NonNull LinearLayout socialContainer) {
    this.rootView = rootView;
    this.advArticleContainer = advArticleContainer;
    this.advArticleMiddleContainer = advArticleMiddleContainer;
    this.articleBtnComment = articleBtnComment;
    this.articleBtnPlayVideo = articleBtnPlayVideo;
    this.articleContainer = articleContainer;
    this.articleContainerCorrelati = articleContainerCorrelati;
    this.articleContainerGallery = articleContainerGallery;
    this.articleImageContainer = articleImageContainer;
    this.articleImg = articleImg;
    this.articleItemTxtAuthor = articleItemTxtAuthor;
    this.articleItemTxtText = articleItemTxtText;
    this.articleItemTxtText2 = articleItemTxtText2;
    this.articleItemTxtTitle = articleItemTxtTitle;
    this.articleLayoutError = articleLayoutError;
    this.articleLayoutProgress = articleLayoutProgress;
    this.articleProgress = articleProgress;
    this.articleRecyclerViewCorrelati = articleRecyclerViewCorrelati;
    this.articleRecyclerViewGallery = articleRecyclerViewGallery;
    this.articleTxtCategory = articleTxtCategory;
    this.articleTxtCommentNum = articleTxtCommentNum;
    this.articleTxtDate = articleTxtDate;
    this.articleTxtTime = articleTxtTime;
    this.btnDiretta = btnDiretta;
    this.cardView = cardView;
    this.containerDiretta = containerDiretta;
    this.containerSubBar = containerSubBar;
    this.containerText = containerText;
    this.paywallContainer = paywallContainer;
    this.paywallOverlay = paywallOverlay;
    this.paywallProgress = paywallProgress;
    this.pulltorefreshError = pulltorefreshError;
    this.scrollviewArticolo = scrollviewArticolo;
    this.socialContainer = socialContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the same RelativeLayout on every call; it is the view that stands for the whole
    // layout.
    return rootView;
  }

  @NonNull
  public static ArticleFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are dropped, and the result stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout root instead of parent, which
    // is what bind must receive. parent, when given, only supplies layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.article_free, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the last id tried names the missing view.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the throw below
    // only after a failed lookup; the return inside the block is the only successful exit.
    missingId: {
      id = R.id.adv_article_container;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so a root carrying this id would not count as a match.
      LinearLayout advArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (advArticleContainer == null) {
        break missingId;
      }

      id = R.id.adv_article_middle_container;
      LinearLayout advArticleMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (advArticleMiddleContainer == null) {
        break missingId;
      }

      id = R.id.article_btn_comment;
      ImageView articleBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (articleBtnComment == null) {
        break missingId;
      }

      id = R.id.article_btn_play_video;
      ImageView articleBtnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (articleBtnPlayVideo == null) {
        break missingId;
      }

      id = R.id.article_container;
      LinearLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.article_container_correlati;
      LinearLayout articleContainerCorrelati = ViewBindings.findChildViewById(rootView, id);
      if (articleContainerCorrelati == null) {
        break missingId;
      }

      id = R.id.article_container_gallery;
      LinearLayout articleContainerGallery = ViewBindings.findChildViewById(rootView, id);
      if (articleContainerGallery == null) {
        break missingId;
      }

      id = R.id.article_image_container;
      RelativeLayout articleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleImageContainer == null) {
        break missingId;
      }

      id = R.id.article_img;
      // The plain View target type means this lookup can fail only because the view is absent,
      // never because of a class mismatch.
      View articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_item_txt_author;
      TextView articleItemTxtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleItemTxtAuthor == null) {
        break missingId;
      }

      id = R.id.article_item_txt_text;
      TextView articleItemTxtText = ViewBindings.findChildViewById(rootView, id);
      if (articleItemTxtText == null) {
        break missingId;
      }

      id = R.id.article_item_txt_text2;
      TextView articleItemTxtText2 = ViewBindings.findChildViewById(rootView, id);
      if (articleItemTxtText2 == null) {
        break missingId;
      }

      id = R.id.article_item_txt_title;
      TextView articleItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleItemTxtTitle == null) {
        break missingId;
      }

      id = R.id.article_layout_error;
      LinearLayout articleLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (articleLayoutError == null) {
        break missingId;
      }

      id = R.id.article_layout_progress;
      RelativeLayout articleLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleLayoutProgress == null) {
        break missingId;
      }

      id = R.id.article_progress;
      ProgressBar articleProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleProgress == null) {
        break missingId;
      }

      id = R.id.article_recyclerView_correlati;
      // The generic result is cast to RecyclerView at this assignment. An id present on another
      // view class therefore raises ClassCastException here rather than the missing-view
      // NullPointerException.
      RecyclerView articleRecyclerViewCorrelati = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerViewCorrelati == null) {
        break missingId;
      }

      id = R.id.article_recyclerView_gallery;
      RecyclerView articleRecyclerViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerViewGallery == null) {
        break missingId;
      }

      id = R.id.article_txt_category;
      TextView articleTxtCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleTxtCategory == null) {
        break missingId;
      }

      id = R.id.article_txt_comment_num;
      TextView articleTxtCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (articleTxtCommentNum == null) {
        break missingId;
      }

      id = R.id.article_txt_date;
      TextView articleTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (articleTxtDate == null) {
        break missingId;
      }

      id = R.id.article_txt_time;
      TextView articleTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTxtTime == null) {
        break missingId;
      }

      // The cast only requires assignability, so a Button subclass under btnDiretta also passes.
      id = R.id.btnDiretta;
      Button btnDiretta = ViewBindings.findChildViewById(rootView, id);
      if (btnDiretta == null) {
        break missingId;
      }

      id = R.id.card_view;
      // card_view resolves as a plain View here, while the related-item ad binding looks up the
      // same id name as a CardView; each binding checks only its own layout.
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_diretta;
      LinearLayout containerDiretta = ViewBindings.findChildViewById(rootView, id);
      if (containerDiretta == null) {
        break missingId;
      }

      id = R.id.container_sub_bar;
      RelativeLayout containerSubBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSubBar == null) {
        break missingId;
      }

      id = R.id.container_text;
      LinearLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.paywall_container;
      RelativeLayout paywallContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallContainer == null) {
        break missingId;
      }

      id = R.id.paywall_overlay;
      // The same cast rule applies to PaywallOverlay: a view of another class under this id throws
      // ClassCastException at this line.
      PaywallOverlay paywallOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paywallOverlay == null) {
        break missingId;
      }

      id = R.id.paywall_progress;
      ProgressBar paywallProgress = ViewBindings.findChildViewById(rootView, id);
      if (paywallProgress == null) {
        break missingId;
      }

      id = R.id.pulltorefresh_error;
      TextView pulltorefreshError = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshError == null) {
        break missingId;
      }

      id = R.id.scrollview_articolo;
      ScrollView scrollviewArticolo = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewArticolo == null) {
        break missingId;
      }

      // Last of the 33 lookups; if the earlier 32 succeed and only this one fails, the message
      // names the socialContainer id.
      id = R.id.socialContainer;
      LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      // Reached only with all 33 views found; the RelativeLayout cast is the one check left, and a
      // root of another class throws ClassCastException here.
      return new ArticleFreeBinding((RelativeLayout) rootView, advArticleContainer,
          advArticleMiddleContainer, articleBtnComment, articleBtnPlayVideo, articleContainer,
          articleContainerCorrelati, articleContainerGallery, articleImageContainer, articleImg,
          articleItemTxtAuthor, articleItemTxtText, articleItemTxtText2, articleItemTxtTitle,
          articleLayoutError, articleLayoutProgress, articleProgress, articleRecyclerViewCorrelati,
          articleRecyclerViewGallery, articleTxtCategory, articleTxtCommentNum, articleTxtDate,
          articleTxtTime, btnDiretta, cardView, containerDiretta, containerSubBar, containerText,
          paywallContainer, paywallOverlay, paywallProgress, pulltorefreshError, scrollviewArticolo,
          socialContainer);
    }
    // The resource name is package-qualified, so a failed article_img lookup reads as something
    // ending in ":id/article_img". If two ids were absent, only the earlier one in lookup order
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
