/*
 * Binds the navigation header layout to typed fields for the user name, current shop, current
 * event, environment mode text, logo and four sync indicators. inflate builds the tree from
 * R.layout.nav_header_menu and passes the root to bind. bind requires fourteen children by id in a
 * fixed order and builds the binding only if none is missing. Each sync indicator pairs a
 * container LinearLayout with a percentage TextView, for associations, cards, orders and
 * transactions. A missing child ends bind with a NullPointerException naming the first absent
 * view.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class NavHeaderMenuBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout and found by id inside the root, unlike the dialog bindings, where the
   * content layout is the root itself.
   */
  @NonNull
  public final ConstraintLayout navHeaderContentLinearLayout;

  @NonNull
  public final TextView navHeaderCurrentEventTextView;

  @NonNull
  public final TextView navHeaderCurrentShopTextView;

  @NonNull
  public final TextView navHeaderEnvModeTextView;

  @NonNull
  public final ImageView navHeaderLogoImageView;

  /**
   * The associations, cards, orders and transactions groups each bind a container and its
   * percentage text as separate required fields, so the container and the text can be reached
   * independently.
   */
  @NonNull
  public final LinearLayout navHeaderTerminalSyncAssociationsContainerLinearLayout;

  @NonNull
  public final TextView navHeaderTerminalSyncAssociationsPercentageTextView;

  @NonNull
  public final LinearLayout navHeaderTerminalSyncCardsContainerLinearLayout;

  @NonNull
  public final TextView navHeaderTerminalSyncCardsPercentageTextView;

  @NonNull
  public final LinearLayout navHeaderTerminalSyncOrdersContainerLinearLayout;

  @NonNull
  public final TextView navHeaderTerminalSyncOrdersPercentageTextView;

  @NonNull
  public final LinearLayout navHeaderTerminalSyncTransactionsContainerLinearLayout;

  @NonNull
  public final TextView navHeaderTerminalSyncTransactionsPercentageTextView;

  @NonNull
  public final TextView navHeaderUserNameTextView;

  private NavHeaderMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout navHeaderContentLinearLayout,
      @NonNull TextView navHeaderCurrentEventTextView,
      @NonNull TextView navHeaderCurrentShopTextView, @NonNull TextView navHeaderEnvModeTextView,
      @NonNull ImageView navHeaderLogoImageView,
      @NonNull LinearLayout navHeaderTerminalSyncAssociationsContainerLinearLayout,
      @NonNull TextView navHeaderTerminalSyncAssociationsPercentageTextView,
      @NonNull LinearLayout navHeaderTerminalSyncCardsContainerLinearLayout,
      @NonNull TextView navHeaderTerminalSyncCardsPercentageTextView,
      @NonNull LinearLayout navHeaderTerminalSyncOrdersContainerLinearLayout,
      @NonNull TextView navHeaderTerminalSyncOrdersPercentageTextView,
      @NonNull LinearLayout navHeaderTerminalSyncTransactionsContainerLinearLayout,
      @NonNull TextView navHeaderTerminalSyncTransactionsPercentageTextView,
      @NonNull TextView navHeaderUserNameTextView) {
    // The constructor is private, so bind is the only way to make an instance, and bind passes
    // only views that were checked for null.
    this.rootView = rootView;
    this.navHeaderContentLinearLayout = navHeaderContentLinearLayout;
    this.navHeaderCurrentEventTextView = navHeaderCurrentEventTextView;
    this.navHeaderCurrentShopTextView = navHeaderCurrentShopTextView;
    this.navHeaderEnvModeTextView = navHeaderEnvModeTextView;
    this.navHeaderLogoImageView = navHeaderLogoImageView;
    this.navHeaderTerminalSyncAssociationsContainerLinearLayout = navHeaderTerminalSyncAssociationsContainerLinearLayout;
    this.navHeaderTerminalSyncAssociationsPercentageTextView = navHeaderTerminalSyncAssociationsPercentageTextView;
    this.navHeaderTerminalSyncCardsContainerLinearLayout = navHeaderTerminalSyncCardsContainerLinearLayout;
    this.navHeaderTerminalSyncCardsPercentageTextView = navHeaderTerminalSyncCardsPercentageTextView;
    this.navHeaderTerminalSyncOrdersContainerLinearLayout = navHeaderTerminalSyncOrdersContainerLinearLayout;
    this.navHeaderTerminalSyncOrdersPercentageTextView = navHeaderTerminalSyncOrdersPercentageTextView;
    this.navHeaderTerminalSyncTransactionsContainerLinearLayout = navHeaderTerminalSyncTransactionsContainerLinearLayout;
    this.navHeaderTerminalSyncTransactionsPercentageTextView = navHeaderTerminalSyncTransactionsPercentageTextView;
    this.navHeaderUserNameTextView = navHeaderUserNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so no container layout params reach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; addView below does the attaching and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.nav_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when findChildViewById returns null the
      // break leaves id naming exactly that view.
      id = R.id.nav_header_content_linear_layout;
      ConstraintLayout navHeaderContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContentLinearLayout == null) {
        break missingId;
      }

      // The event, shop, environment mode and logo views follow the content layout, and each is
      // required like the rest.
      id = R.id.nav_header_current_event_text_view;
      TextView navHeaderCurrentEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderCurrentEventTextView == null) {
        break missingId;
      }

      id = R.id.nav_header_current_shop_text_view;
      TextView navHeaderCurrentShopTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderCurrentShopTextView == null) {
        break missingId;
      }

      id = R.id.nav_header_env_mode_text_view;
      TextView navHeaderEnvModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderEnvModeTextView == null) {
        break missingId;
      }

      id = R.id.nav_header_logo_image_view;
      ImageView navHeaderLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderLogoImageView == null) {
        break missingId;
      }

      // The four sync groups follow in container-then-percentage order: associations, cards,
      // orders, transactions. For example, a layout missing only the cards percentage view passes
      // eight lookups and breaks on the ninth.
      id = R.id.nav_header_terminal_sync_associations_container_linear_layout;
      LinearLayout navHeaderTerminalSyncAssociationsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncAssociationsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_associations_percentage_text_view;
      TextView navHeaderTerminalSyncAssociationsPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncAssociationsPercentageTextView == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_cards_container_linear_layout;
      LinearLayout navHeaderTerminalSyncCardsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncCardsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_cards_percentage_text_view;
      TextView navHeaderTerminalSyncCardsPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncCardsPercentageTextView == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_orders_container_linear_layout;
      LinearLayout navHeaderTerminalSyncOrdersContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncOrdersContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_orders_percentage_text_view;
      TextView navHeaderTerminalSyncOrdersPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncOrdersPercentageTextView == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_transactions_container_linear_layout;
      LinearLayout navHeaderTerminalSyncTransactionsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncTransactionsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.nav_header_terminal_sync_transactions_percentage_text_view;
      TextView navHeaderTerminalSyncTransactionsPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTerminalSyncTransactionsPercentageTextView == null) {
        break missingId;
      }

      // The last of fourteen lookups; getting past this check means every required child exists.
      id = R.id.nav_header_user_name_text_view;
      TextView navHeaderUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserNameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException only after all lookups succeed.
      return new NavHeaderMenuBinding((LinearLayout) rootView, navHeaderContentLinearLayout,
          navHeaderCurrentEventTextView, navHeaderCurrentShopTextView, navHeaderEnvModeTextView,
          navHeaderLogoImageView, navHeaderTerminalSyncAssociationsContainerLinearLayout,
          navHeaderTerminalSyncAssociationsPercentageTextView,
          navHeaderTerminalSyncCardsContainerLinearLayout,
          navHeaderTerminalSyncCardsPercentageTextView,
          navHeaderTerminalSyncOrdersContainerLinearLayout,
          navHeaderTerminalSyncOrdersPercentageTextView,
          navHeaderTerminalSyncTransactionsContainerLinearLayout,
          navHeaderTerminalSyncTransactionsPercentageTextView,
          navHeaderUserNameTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so bind
    // never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
