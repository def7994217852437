/*
 * Wraps the inflated fragment_sectionlist_gallery layout, which has a LinearLayout root, and
 * exposes its views as typed fields. The inflate overloads create the tree and call bind. bind
 * requires card_view and listRecyclerView and throws naming whichever is missing first. The
 * section header container, icon, header text and txt_guarda_tutte are looked up without checks,
 * so they may be null.
 */
package it.taldalor.ilmessaggerofeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.taldalor.ilmessaggerofeed.R;

public final class FragmentSectionlistGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here card_view is bound as a LinearLayout, so the id must refer to a LinearLayout in this
   * layout.
   */
  @NonNull
  public final LinearLayout cardView;

  /**
   * Null when the layout has no container_section_header; the next three fields follow the same
   * rule, and callers must null-check them.
   */
  @Nullable
  public final RelativeLayout containerSectionHeader;

  @Nullable
  public final ImageView imgIconMsg;

  @Nullable
  public final TextView itemSectionHeader;

  @NonNull
  public final RecyclerView listRecyclerView;

  @Nullable
  public final TextView txtGuardaTutte;

  private FragmentSectionlistGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @Nullable RelativeLayout containerSectionHeader,
      @Nullable ImageView imgIconMsg, @Nullable TextView itemSectionHeader,
      @NonNull RecyclerView listRecyclerView, @Nullable TextView txtGuardaTutte) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerSectionHeader = containerSectionHeader;
    this.imgIconMsg = imgIconMsg;
    this.itemSectionHeader = itemSectionHeader;
    this.listRecyclerView = listRecyclerView;
    this.txtGuardaTutte = txtGuardaTutte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionlistGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionlistGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added manually only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sectionlist_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionlistGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // card_view is checked before listRecyclerView, so if both are missing the message names
      // card_view.
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Optional lookups pass their id directly and leave id unchanged, so a later failure still
      // reports the required view, not one of these.
      RelativeLayout containerSectionHeader =
          ViewBindings.findChildViewById(rootView, R.id.container_section_header);

      ImageView imgIconMsg = ViewBindings.findChildViewById(rootView, R.id.img_icon_msg);

      TextView itemSectionHeader = ViewBindings.findChildViewById(rootView, R.id.item_section_header);

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      TextView txtGuardaTutte = ViewBindings.findChildViewById(rootView, R.id.txt_guarda_tutte);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSectionlistGalleryBinding((LinearLayout) rootView, cardView,
          containerSectionHeader, imgIconMsg, itemSectionHeader, listRecyclerView, txtGuardaTutte);
    }
    // id holds either R.id.card_view or R.id.listRecyclerView, the only two required ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
