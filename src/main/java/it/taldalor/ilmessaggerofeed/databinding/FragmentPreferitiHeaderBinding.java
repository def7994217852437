/*
 * Binds the fragment_preferiti_header layout, a FrameLayout with the preferiti_edition,
 * preferiti_issue and preferiti_newspaper TextViews, to final fields. inflate builds the tree from
 * R.layout.fragment_preferiti_header and optionally adds it to a parent. bind then looks up each
 * TextView by ID in that order. The first one not found ends the lookups with a
 * NullPointerException naming it, so a binding exists only when all three are present.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentPreferitiHeaderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView preferitiEdition;

  @NonNull
  public final TextView preferitiIssue;

  @NonNull
  public final TextView preferitiNewspaper;

  private FragmentPreferitiHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView preferitiEdition, @NonNull TextView preferitiIssue,
      @NonNull TextView preferitiNewspaper) {
    this.rootView = rootView;
    this.preferitiEdition = preferitiEdition;
    this.preferitiIssue = preferitiIssue;
    this.preferitiNewspaper = preferitiNewspaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferitiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent and nothing attached, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferitiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means inflate returns this layout's root even when a parent is given,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_preferiti_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferitiHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.preferiti_edition;
      TextView preferitiEdition = ViewBindings.findChildViewById(rootView, id);
      if (preferitiEdition == null) {
        break missingId;
      }

      id = R.id.preferiti_issue;
      TextView preferitiIssue = ViewBindings.findChildViewById(rootView, id);
      if (preferitiIssue == null) {
        break missingId;
      }

      id = R.id.preferiti_newspaper;
      TextView preferitiNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (preferitiNewspaper == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new FragmentPreferitiHeaderBinding((FrameLayout) rootView, preferitiEdition,
          preferitiIssue, preferitiNewspaper);
    }
    // Example: a missing preferiti_issue yields "Missing required view with ID:
    // it.taldalor.ilmessaggerofeed:id/preferiti_issue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
