/*
 * Binds the views of the activity_comments layout to typed fields: a RecyclerView, an EditText
 * with a send button, a progress bar and several container layouts. An instance exists only after
 * bind has found all eight ids below the root, whether bind is called directly or through inflate.
 * A missing id ends binding with a NullPointerException naming the first absent id in lookup
 * order.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.taldalor.ilmessaggerofeed.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout backgroundComment;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final LinearLayout containerInvia;

  @NonNull
  public final EditText editSend;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout sendContainer;

  private ActivityCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout backgroundComment, @NonNull FloatingActionButton btnSend,
      @NonNull LinearLayout commentsContainer, @NonNull LinearLayout containerInvia,
      @NonNull EditText editSend, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout sendContainer) {
    this.rootView = rootView;
    this.backgroundComment = backgroundComment;
    this.btnSend = btnSend;
    this.commentsContainer = commentsContainer;
    this.containerInvia = containerInvia;
    this.editSend = editSend;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.sendContainer = sendContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent;
    // parent still supplies layout params and must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id is reassigned before each
    // search, so it always points at the view that just failed.
    missingId: {
      id = R.id.background_comment;
      RelativeLayout backgroundComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundComment == null) {
        break missingId;
      }

      id = R.id.btn_send;
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.commentsContainer;
      LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.container_invia;
      LinearLayout containerInvia = ViewBindings.findChildViewById(rootView, id);
      if (containerInvia == null) {
        break missingId;
      }

      id = R.id.edit_send;
      EditText editSend = ViewBindings.findChildViewById(rootView, id);
      if (editSend == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.send_container;
      RelativeLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires a
      // CoordinatorLayout at the root of the layout.
      return new ActivityCommentsBinding((CoordinatorLayout) rootView, backgroundComment, btnSend,
          commentsContainer, containerInvia, editSend, progressbar, recyclerview, sendContainer);
    }
    // For example, if the first six views are found but recyclerview is absent, id still holds
    // R.id.recyclerview and the message ends in :id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
