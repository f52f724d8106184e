/*
 * Inflates the fragment_card_information layout and holds its ten child views in public final
 * fields, with the FrameLayout root kept private. The inflate overloads build the view tree,
 * optionally add it to a parent, and pass the root to bind. bind looks up each id in turn and
 * returns a binding only when all are found. Otherwise it throws a NullPointerException whose
 * message names the first id it could not find, so callers never see a partly filled binding.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qt.quickcardsterminalapp.R;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and is reached only from bind after all ten lookups succeed.
 */
public final class FragmentCardInformationBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the root to FrameLayout, so the layout's top view must be
   * a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The declared type is ImageView, so the view carrying this id in the layout must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cardInformationBringCardTextView;

  @NonNull
  public final ScrollView cardInformationDataContainerScrollView;

  @NonNull
  public final TextView cardInformationDataContainerTextView;

  /**
   * Typed as the Material FloatingActionButton, so the layout must use that class or a subclass
   * for this id.
   */
  @NonNull
  public final FloatingActionButton cardInformationDataFormatCardFab;

  @NonNull
  public final LinearLayout cardInformationDataRfidLinearLayout;

  @NonNull
  public final TextView cardInformationDataRfidTextView;

  @NonNull
  public final TextView cardInformationDataRfidTitleTextView;

  @NonNull
  public final TextView cardInformationDataTitleTextView;

  @NonNull
  public final TextView cardInformationSubtitleTextView;

  @NonNull
  public final TextView cardInformationTitleTextView;

  /**
   * Arguments are positional and several share the TextView type, so two swapped arguments in bind
   * would still compile but bind the wrong views to the fields.
   */
  private FragmentCardInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardInformationBringCardTextView,
      @NonNull ScrollView cardInformationDataContainerScrollView,
      @NonNull TextView cardInformationDataContainerTextView,
      @NonNull FloatingActionButton cardInformationDataFormatCardFab,
      @NonNull LinearLayout cardInformationDataRfidLinearLayout,
      @NonNull TextView cardInformationDataRfidTextView,
      @NonNull TextView cardInformationDataRfidTitleTextView,
      @NonNull TextView cardInformationDataTitleTextView,
      @NonNull TextView cardInformationSubtitleTextView,
      @NonNull TextView cardInformationTitleTextView) {
    this.rootView = rootView;
    this.cardInformationBringCardTextView = cardInformationBringCardTextView;
    this.cardInformationDataContainerScrollView = cardInformationDataContainerScrollView;
    this.cardInformationDataContainerTextView = cardInformationDataContainerTextView;
    this.cardInformationDataFormatCardFab = cardInformationDataFormatCardFab;
    this.cardInformationDataRfidLinearLayout = cardInformationDataRfidLinearLayout;
    this.cardInformationDataRfidTextView = cardInformationDataRfidTextView;
    this.cardInformationDataRfidTitleTextView = cardInformationDataRfidTitleTextView;
    this.cardInformationDataTitleTextView = cardInformationDataTitleTextView;
    this.cardInformationSubtitleTextView = cardInformationSubtitleTextView;
    this.cardInformationTitleTextView = cardInformationTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view is returned detached, and its root layout_*
    // attributes are not resolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's own top view rather than the
    // parent; bind depends on that.
    View root = inflater.inflate(R.layout.fragment_card_information, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInformationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Any failed lookup breaks out of this block straight to the error path, so the return below
    // runs only after all ten views are found.
    missingId: {
      id = R.id.card_information_bring_card_text_view;
      // findChildViewById is generic, so its result is cast to the variable's declared type. It
      // returns null when no view beneath rootView carries the id.
      ImageView cardInformationBringCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationBringCardTextView == null) {
        break missingId;
      }

      id = R.id.card_information_data_container_scroll_view;
      ScrollView cardInformationDataContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataContainerScrollView == null) {
        break missingId;
      }

      id = R.id.card_information_data_container_text_view;
      TextView cardInformationDataContainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataContainerTextView == null) {
        break missingId;
      }

      id = R.id.card_information_data_format_card_fab;
      FloatingActionButton cardInformationDataFormatCardFab = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataFormatCardFab == null) {
        break missingId;
      }

      // The three rfid lookups are checked like the others; none of them is optional.
      id = R.id.card_information_data_rfid_linear_layout;
      LinearLayout cardInformationDataRfidLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataRfidLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_information_data_rfid_text_view;
      TextView cardInformationDataRfidTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataRfidTextView == null) {
        break missingId;
      }

      id = R.id.card_information_data_rfid_title_text_view;
      TextView cardInformationDataRfidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataRfidTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_information_data_title_text_view;
      TextView cardInformationDataTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationDataTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_information_subtitle_text_view;
      TextView cardInformationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationSubtitleTextView == null) {
        break missingId;
      }

      // This is the last of the ten lookups. Only the first missing id is reported, so a layout
      // lacking several views surfaces them one at a time, across repeated bind calls.
      id = R.id.card_information_title_text_view;
      TextView cardInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInformationTitleTextView == null) {
        break missingId;
      }

      // The root cast is done only after every child is found, so a wrong root type shows up as
      // ClassCastException only when all ids are present.
      return new FragmentCardInformationBinding((FrameLayout) rootView,
          cardInformationBringCardTextView, cardInformationDataContainerScrollView,
          cardInformationDataContainerTextView, cardInformationDataFormatCardFab,
          cardInformationDataRfidLinearLayout, cardInformationDataRfidTextView,
          cardInformationDataRfidTitleTextView, cardInformationDataTitleTextView,
          cardInformationSubtitleTextView, cardInformationTitleTextView);
    }
    // Example: if only the subtitle view is missing, eight lookups pass and id holds
    // R.id.card_information_subtitle_text_view; its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
