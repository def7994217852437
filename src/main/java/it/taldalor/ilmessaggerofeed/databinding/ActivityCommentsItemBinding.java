/*
 * Binds one activity_comments_item row: name and text views, a reply button and a reply spacer.
 * bind, used directly or by inflate, finds all four ids below the root and throws, naming the
 * first one missing.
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

public final class ActivityCommentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRispondi;

  @NonNull
  public final TextView nameComment;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View replySpace;

  @NonNull
  public final TextView textComment;

  private ActivityCommentsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRispondi,
      @NonNull TextView nameComment, @NonNull View replySpace, @NonNull TextView textComment) {
    this.rootView = rootView;
    this.btnRispondi = btnRispondi;
    this.nameComment = nameComment;
    this.replySpace = replySpace;
    this.textComment = textComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row's root; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; with btn_rispondi and name_comment found but reply_space
    // absent, the exception message ends in :id/reply_space.
    missingId: {
      id = R.id.btn_rispondi;
      TextView btnRispondi = ViewBindings.findChildViewById(rootView, id);
      if (btnRispondi == null) {
        break missingId;
      }

      id = R.id.name_comment;
      TextView nameComment = ViewBindings.findChildViewById(rootView, id);
      if (nameComment == null) {
        break missingId;
      }

      id = R.id.reply_space;
      View replySpace = ViewBindings.findChildViewById(rootView, id);
      if (replySpace == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the root of the layout.
      return new ActivityCommentsItemBinding((LinearLayout) rootView, btnRispondi, nameComment,
          replySpace, textComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
