/*
 * Binds the views of the fragment_settings layout to typed, final fields so callers reach each
 * widget without looking it up themselves. A caller either inflates the layout through one of the
 * two inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up all thirty-nine required child IDs in a fixed order. It builds
 * the object through the private constructor only when every one is found; otherwise it throws,
 * naming the first missing ID. The root must be a FrameLayout, since bind casts it, and getRoot
 * returns that same instance.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Instances exist only through bind, because the constructor is private and both inflate overloads
 * end in bind.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to FrameLayout. Every field below is a view found
   * by searching under this root, so the whole object describes one view tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The thirty-nine public fields that follow are final, and none is ever null, because bind
   * returns an instance only after every lookup has succeeded. The references cannot be
   * reassigned, but the views they point to stay mutable like any Android view.
   */
  @NonNull
  public final TextView settingTerminalSyncAssociationsPercentageTextView;

  @NonNull
  public final TextView settingTerminalSyncCardsPercentageTextView;

  @NonNull
  public final TextView settingTerminalSyncTransactionsPercentageTextView;

  @NonNull
  public final LinearLayout settingsContainerLinearLayout;

  @NonNull
  public final ImageButton settingsCreateBackupJsonBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods here, and bind accepts a view of
   * any class under this ID.
   */
  @NonNull
  public final View settingsGerServerInfoSeparatorView;

  @NonNull
  public final ImageButton settingsGetServerInfoBtn;

  @NonNull
  public final LinearLayout settingsGetServerInfoContainerLinearLayout;

  @NonNull
  public final ImageButton settingsManualSyncClientsBtn;

  @NonNull
  public final ImageButton settingsManualSyncOrdersBtn;

  @NonNull
  public final ImageButton settingsManualSyncRechargesBtn;

  @NonNull
  public final ImageButton settingsManualSyncRefundsBtn;

  @NonNull
  public final ImageButton settingsPrintTestBtn;

  @NonNull
  public final LinearLayout settingsPrintTestContainerLinearLayout;

  @NonNull
  public final ImageButton settingsResetDatabasesBtn;

  @NonNull
  public final LinearLayout settingsResetDatabasesContainerLinearLayout;

  /**
   * Like every field, this refers to a view somewhere inside the FrameLayout root. This class
   * never scrolls it or reads its children; it only keeps the reference.
   */
  @NonNull
  public final ScrollView settingsScrollView;

  @NonNull
  public final ImageButton settingsSendFailedSyncProcessBtn;

  @NonNull
  public final LinearLayout settingsSendFailedSyncProcessContainerLinearLayout;

  /**
   * A TextView reference with no text set by this class; whatever it shows is written by the code
   * that holds the binding.
   */
  @NonNull
  public final TextView settingsSendFailedSyncProcessCurrentNumberTextView;

  @NonNull
  public final View settingsSendFailedSyncSeparatorView;

  @NonNull
  public final LinearLayout settingsTerminalNameContainerLinearLayout;

  @NonNull
  public final ImageButton settingsTerminalNameEditBtn;

  /**
   * The only text-entry view in the binding. Its content is neither read nor written here; only
   * the reference is held.
   */
  @NonNull
  public final EditText settingsTerminalNameEditText;

  @NonNull
  public final ImageButton settingsTerminalNameSaveBtn;

  @NonNull
  public final LinearLayout settingsTerminalNotifyDeliveredOrdersContainerLinearLayout;

  @NonNull
  public final View settingsTerminalNotifyDeliveredOrdersSeparatorView;

  /**
   * SwitchCompat comes from AppCompat, so the view under this ID must be that class or a subclass,
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final SwitchCompat settingsTerminalNotifyDeliveredOrdersSwitch;

  @NonNull
  public final LinearLayout settingsTerminalSyncAssociationsContainerLinearLayout;

  @NonNull
  public final View settingsTerminalSyncAssociationsSeparatorView;

  @NonNull
  public final LinearLayout settingsTerminalSyncCardsContainerLinearLayout;

  @NonNull
  public final LinearLayout settingsTerminalSyncOrdersContainerLinearLayout;

  @NonNull
  public final TextView settingsTerminalSyncOrdersPercentageTextView;

  @NonNull
  public final LinearLayout settingsTerminalSyncTransactionsContainerLinearLayout;

  @NonNull
  public final ImageButton settingsTerminalTriggerSyncBtn;

  @NonNull
  public final LinearLayout settingsTerminalTriggerSyncContainerLinearLayout;

  @NonNull
  public final TextView settingsTitleTextView;

  @NonNull
  public final ImageButton settingsUpdateCardPasswordBtn;

  @NonNull
  public final LinearLayout settingsUpdateCardPasswordContainerLinearLayout;

  /**
   * Private and called only from bind, after every lookup has returned a non-null view. It only
   * copies arguments into fields, so argument order matters: many parameters share a type, such as
   * the ImageButtons and LinearLayouts, and swapping two would compile yet wire the wrong widget
   * to a field.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingTerminalSyncAssociationsPercentageTextView,
      @NonNull TextView settingTerminalSyncCardsPercentageTextView,
      @NonNull TextView settingTerminalSyncTransactionsPercentageTextView,
      @NonNull LinearLayout settingsContainerLinearLayout,
      @NonNull ImageButton settingsCreateBackupJsonBtn,
      @NonNull View settingsGerServerInfoSeparatorView,
      @NonNull ImageButton settingsGetServerInfoBtn,
      @NonNull LinearLayout settingsGetServerInfoContainerLinearLayout,
      @NonNull ImageButton settingsManualSyncClientsBtn,
      @NonNull ImageButton settingsManualSyncOrdersBtn,
      @NonNull ImageButton settingsManualSyncRechargesBtn,
      @NonNull ImageButton settingsManualSyncRefundsBtn,
      @NonNull ImageButton settingsPrintTestBtn,
      @NonNull LinearLayout settingsPrintTestContainerLinearLayout,
      @NonNull ImageButton settingsResetDatabasesBtn,
      @NonNull LinearLayout settingsResetDatabasesContainerLinearLayout,
      @NonNull ScrollView settingsScrollView, @NonNull ImageButton settingsSendFailedSyncProcessBtn,
      @NonNull LinearLayout settingsSendFailedSyncProcessContainerLinearLayout,
      @NonNull TextView settingsSendFailedSyncProcessCurrentNumberTextView,
      @NonNull View settingsSendFailedSyncSeparatorView,
      @NonNull LinearLayout settingsTerminalNameContainerLinearLayout,
      @NonNull ImageButton settingsTerminalNameEditBtn,
      @NonNull EditText settingsTerminalNameEditText,
      @NonNull ImageButton settingsTerminalNameSaveBtn,
      @NonNull LinearLayout settingsTerminalNotifyDeliveredOrdersContainerLinearLayout,
      @NonNull View settingsTerminalNotifyDeliveredOrdersSeparatorView,
      @NonNull SwitchCompat settingsTerminalNotifyDeliveredOrdersSwitch,
      @NonNull LinearLayout settingsTerminalSyncAssociationsContainerLinearLayout,
      @NonNull View settingsTerminalSyncAssociationsSeparatorView,
      @NonNull LinearLayout settingsTerminalSyncCardsContainerLinearLayout,
      @NonNull LinearLayout settingsTerminalSyncOrdersContainerLinearLayout,
      @NonNull TextView settingsTerminalSyncOrdersPercentageTextView,
      @NonNull LinearLayout settingsTerminalSyncTransactionsContainerLinearLayout,
      @NonNull ImageButton settingsTerminalTriggerSyncBtn,
      @NonNull LinearLayout settingsTerminalTriggerSyncContainerLinearLayout,
      @NonNull TextView settingsTitleTextView,
      @NonNull ImageButton settingsUpdateCardPasswordBtn,
      @NonNull LinearLayout settingsUpdateCardPasswordContainerLinearLayout) {
    // Stores the root first. The remaining assignments copy each argument into the field of the
    // same name and add no checks of their own.
    this.rootView = rootView;
    this.settingTerminalSyncAssociationsPercentageTextView = settingTerminalSyncAssociationsPercentageTextView;
    this.settingTerminalSyncCardsPercentageTextView = settingTerminalSyncCardsPercentageTextView;
    this.settingTerminalSyncTransactionsPercentageTextView = settingTerminalSyncTransactionsPercentageTextView;
    this.settingsContainerLinearLayout = settingsContainerLinearLayout;
    this.settingsCreateBackupJsonBtn = settingsCreateBackupJsonBtn;
    this.settingsGerServerInfoSeparatorView = settingsGerServerInfoSeparatorView;
    this.settingsGetServerInfoBtn = settingsGetServerInfoBtn;
    this.settingsGetServerInfoContainerLinearLayout = settingsGetServerInfoContainerLinearLayout;
    this.settingsManualSyncClientsBtn = settingsManualSyncClientsBtn;
    this.settingsManualSyncOrdersBtn = settingsManualSyncOrdersBtn;
    this.settingsManualSyncRechargesBtn = settingsManualSyncRechargesBtn;
    this.settingsManualSyncRefundsBtn = settingsManualSyncRefundsBtn;
    this.settingsPrintTestBtn = settingsPrintTestBtn;
    this.settingsPrintTestContainerLinearLayout = settingsPrintTestContainerLinearLayout;
    this.settingsResetDatabasesBtn = settingsResetDatabasesBtn;
    this.settingsResetDatabasesContainerLinearLayout = settingsResetDatabasesContainerLinearLayout;
    this.settingsScrollView = settingsScrollView;
    this.settingsSendFailedSyncProcessBtn = settingsSendFailedSyncProcessBtn;
    this.settingsSendFailedSyncProcessContainerLinearLayout = settingsSendFailedSyncProcessContainerLinearLayout;
    this.settingsSendFailedSyncProcessCurrentNumberTextView = settingsSendFailedSyncProcessCurrentNumberTextView;
    this.settingsSendFailedSyncSeparatorView = settingsSendFailedSyncSeparatorView;
    this.settingsTerminalNameContainerLinearLayout = settingsTerminalNameContainerLinearLayout;
    this.settingsTerminalNameEditBtn = settingsTerminalNameEditBtn;
    this.settingsTerminalNameEditText = settingsTerminalNameEditText;
    this.settingsTerminalNameSaveBtn = settingsTerminalNameSaveBtn;
    this.settingsTerminalNotifyDeliveredOrdersContainerLinearLayout = settingsTerminalNotifyDeliveredOrdersContainerLinearLayout;
    this.settingsTerminalNotifyDeliveredOrdersSeparatorView = settingsTerminalNotifyDeliveredOrdersSeparatorView;
    this.settingsTerminalNotifyDeliveredOrdersSwitch = settingsTerminalNotifyDeliveredOrdersSwitch;
    this.settingsTerminalSyncAssociationsContainerLinearLayout = settingsTerminalSyncAssociationsContainerLinearLayout;
    this.settingsTerminalSyncAssociationsSeparatorView = settingsTerminalSyncAssociationsSeparatorView;
    this.settingsTerminalSyncCardsContainerLinearLayout = settingsTerminalSyncCardsContainerLinearLayout;
    this.settingsTerminalSyncOrdersContainerLinearLayout = settingsTerminalSyncOrdersContainerLinearLayout;
    this.settingsTerminalSyncOrdersPercentageTextView = settingsTerminalSyncOrdersPercentageTextView;
    this.settingsTerminalSyncTransactionsContainerLinearLayout = settingsTerminalSyncTransactionsContainerLinearLayout;
    this.settingsTerminalTriggerSyncBtn = settingsTerminalTriggerSyncBtn;
    this.settingsTerminalTriggerSyncContainerLinearLayout = settingsTerminalTriggerSyncContainerLinearLayout;
    this.settingsTitleTextView = settingsTitleTextView;
    this.settingsUpdateCardPasswordBtn = settingsUpdateCardPasswordBtn;
    this.settingsUpdateCardPasswordContainerLinearLayout = settingsUpdateCardPasswordContainerLinearLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, a covariant override, so
   * callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view tree with no container: it delegates with parent null and attachToParent
   * false. The returned root therefore carries no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted. With a non-null parent, the
    // inflater still gives the root layout params suited to that parent. Had true been passed,
    // inflate would return the parent instead of the layout's own root, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaches the root as the parent's last child, keeping the layout params set during
      // inflation.
      parent.addView(root);
    }
    // A missing view in the freshly inflated layout surfaces here as the exception from bind. If
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, not only one just inflated by this class.
   * rootView itself must be a FrameLayout, or the cast at the return throws ClassCastException;
   * that cast runs only after all lookups have passed.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the
    // block with its ID kept in "id" for the error message.
    int id;
    // The labelled block lets each failed lookup skip the return and reach the error code with one
    // break, instead of nesting thirty-nine conditionals. Control leaves the block normally only
    // through such a break, since its last statement returns.
    missingId: {
      // The lookups follow the ID names alphabetically, not their position in the layout. When
      // several IDs are absent, only the first in this sequence is reported: with both
      // settings_print_test_btn and settings_title_text_view absent, the message names
      // settings_print_test_btn.
      id = R.id.setting_terminal_sync_associations_percentage_text_view;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // with this ID but of an unrelated class throws ClassCastException here rather than taking
      // the missing-view path.
      TextView settingTerminalSyncAssociationsPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTerminalSyncAssociationsPercentageTextView == null) {
        break missingId;
      }

      id = R.id.setting_terminal_sync_cards_percentage_text_view;
      TextView settingTerminalSyncCardsPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTerminalSyncCardsPercentageTextView == null) {
        break missingId;
      }

      id = R.id.setting_terminal_sync_transactions_percentage_text_view;
      TextView settingTerminalSyncTransactionsPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTerminalSyncTransactionsPercentageTextView == null) {
        break missingId;
      }

      id = R.id.settings_container_linear_layout;
      LinearLayout settingsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_create_backup_json_btn;
      ImageButton settingsCreateBackupJsonBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsCreateBackupJsonBtn == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class passes this lookup; only absence fails it.
      id = R.id.settings_ger_server_info_separator_view;
      View settingsGerServerInfoSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (settingsGerServerInfoSeparatorView == null) {
        break missingId;
      }

      id = R.id.settings_get_server_info_btn;
      ImageButton settingsGetServerInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsGetServerInfoBtn == null) {
        break missingId;
      }

      id = R.id.settings_get_server_info_container_linear_layout;
      LinearLayout settingsGetServerInfoContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsGetServerInfoContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_manual_sync_clients_btn;
      ImageButton settingsManualSyncClientsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsManualSyncClientsBtn == null) {
        break missingId;
      }

      id = R.id.settings_manual_sync_orders_btn;
      ImageButton settingsManualSyncOrdersBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsManualSyncOrdersBtn == null) {
        break missingId;
      }

      id = R.id.settings_manual_sync_recharges_btn;
      ImageButton settingsManualSyncRechargesBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsManualSyncRechargesBtn == null) {
        break missingId;
      }

      id = R.id.settings_manual_sync_refunds_btn;
      ImageButton settingsManualSyncRefundsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsManualSyncRefundsBtn == null) {
        break missingId;
      }

      id = R.id.settings_print_test_btn;
      ImageButton settingsPrintTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrintTestBtn == null) {
        break missingId;
      }

      id = R.id.settings_print_test_container_linear_layout;
      LinearLayout settingsPrintTestContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrintTestContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_reset_databases_btn;
      ImageButton settingsResetDatabasesBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsResetDatabasesBtn == null) {
        break missingId;
      }

      id = R.id.settings_reset_databases_container_linear_layout;
      LinearLayout settingsResetDatabasesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsResetDatabasesContainerLinearLayout == null) {
        break missingId;
      }

      // Each lookup searches from rootView on its own. Where a view sits in the hierarchy, whether
      // inside this ScrollView or elsewhere, does not change whether it is found.
      id = R.id.settings_scroll_view;
      ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollView == null) {
        break missingId;
      }

      id = R.id.settings_send_failed_sync_process_btn;
      ImageButton settingsSendFailedSyncProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendFailedSyncProcessBtn == null) {
        break missingId;
      }

      id = R.id.settings_send_failed_sync_process_container_linear_layout;
      LinearLayout settingsSendFailedSyncProcessContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendFailedSyncProcessContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_send_failed_sync_process_current_number_text_view;
      TextView settingsSendFailedSyncProcessCurrentNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendFailedSyncProcessCurrentNumberTextView == null) {
        break missingId;
      }

      id = R.id.settings_send_failed_sync_separator_view;
      View settingsSendFailedSyncSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendFailedSyncSeparatorView == null) {
        break missingId;
      }

      id = R.id.settings_terminal_name_container_linear_layout;
      LinearLayout settingsTerminalNameContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNameContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_terminal_name_edit_btn;
      ImageButton settingsTerminalNameEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNameEditBtn == null) {
        break missingId;
      }

      id = R.id.settings_terminal_name_edit_text;
      EditText settingsTerminalNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNameEditText == null) {
        break missingId;
      }

      id = R.id.settings_terminal_name_save_btn;
      ImageButton settingsTerminalNameSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNameSaveBtn == null) {
        break missingId;
      }

      id = R.id.settings_terminal_notify_delivered_orders_container_linear_layout;
      LinearLayout settingsTerminalNotifyDeliveredOrdersContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNotifyDeliveredOrdersContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_terminal_notify_delivered_orders_separator_view;
      View settingsTerminalNotifyDeliveredOrdersSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNotifyDeliveredOrdersSeparatorView == null) {
        break missingId;
      }

      // A view with this ID that is not a SwitchCompat, such as a platform android.widget.Switch,
      // fails at this typed assignment with ClassCastException instead of being reported as
      // missing.
      id = R.id.settings_terminal_notify_delivered_orders_switch;
      SwitchCompat settingsTerminalNotifyDeliveredOrdersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalNotifyDeliveredOrdersSwitch == null) {
        break missingId;
      }

      id = R.id.settings_terminal_sync_associations_container_linear_layout;
      LinearLayout settingsTerminalSyncAssociationsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalSyncAssociationsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_terminal_sync_associations_separator_view;
      View settingsTerminalSyncAssociationsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalSyncAssociationsSeparatorView == null) {
        break missingId;
      }

      id = R.id.settings_terminal_sync_cards_container_linear_layout;
      LinearLayout settingsTerminalSyncCardsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalSyncCardsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_terminal_sync_orders_container_linear_layout;
      LinearLayout settingsTerminalSyncOrdersContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalSyncOrdersContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_terminal_sync_orders_percentage_text_view;
      TextView settingsTerminalSyncOrdersPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalSyncOrdersPercentageTextView == null) {
        break missingId;
      }

      id = R.id.settings_terminal_sync_transactions_container_linear_layout;
      LinearLayout settingsTerminalSyncTransactionsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalSyncTransactionsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_terminal_trigger_sync_btn;
      ImageButton settingsTerminalTriggerSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalTriggerSyncBtn == null) {
        break missingId;
      }

      id = R.id.settings_terminal_trigger_sync_container_linear_layout;
      LinearLayout settingsTerminalTriggerSyncContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTerminalTriggerSyncContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_title_text_view;
      TextView settingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.settings_update_card_password_btn;
      ImageButton settingsUpdateCardPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateCardPasswordBtn == null) {
        break missingId;
      }

      // Last lookup. Passing it means all thirty-nine views were found and the object can be
      // built.
      id = R.id.settings_update_card_password_container_linear_layout;
      LinearLayout settingsUpdateCardPasswordContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateCardPasswordContainerLinearLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every lookup. The arguments must line up one
      // for one with the constructor's parameter order, which also follows the ID names
      // alphabetically.
      return new FragmentSettingsBinding((FrameLayout) rootView,
          settingTerminalSyncAssociationsPercentageTextView, settingTerminalSyncCardsPercentageTextView,
          settingTerminalSyncTransactionsPercentageTextView, settingsContainerLinearLayout,
          settingsCreateBackupJsonBtn, settingsGerServerInfoSeparatorView,
          settingsGetServerInfoBtn, settingsGetServerInfoContainerLinearLayout,
          settingsManualSyncClientsBtn, settingsManualSyncOrdersBtn, settingsManualSyncRechargesBtn,
          settingsManualSyncRefundsBtn, settingsPrintTestBtn, settingsPrintTestContainerLinearLayout,
          settingsResetDatabasesBtn, settingsResetDatabasesContainerLinearLayout,
          settingsScrollView, settingsSendFailedSyncProcessBtn,
          settingsSendFailedSyncProcessContainerLinearLayout,
          settingsSendFailedSyncProcessCurrentNumberTextView, settingsSendFailedSyncSeparatorView,
          settingsTerminalNameContainerLinearLayout, settingsTerminalNameEditBtn,
          settingsTerminalNameEditText, settingsTerminalNameSaveBtn,
          settingsTerminalNotifyDeliveredOrdersContainerLinearLayout,
          settingsTerminalNotifyDeliveredOrdersSeparatorView,
          settingsTerminalNotifyDeliveredOrdersSwitch,
          settingsTerminalSyncAssociationsContainerLinearLayout,
          settingsTerminalSyncAssociationsSeparatorView,
          settingsTerminalSyncCardsContainerLinearLayout,
          settingsTerminalSyncOrdersContainerLinearLayout,
          settingsTerminalSyncOrdersPercentageTextView,
          settingsTerminalSyncTransactionsContainerLinearLayout,
          settingsTerminalTriggerSyncBtn,
          settingsTerminalTriggerSyncContainerLinearLayout, settingsTitleTextView,
          settingsUpdateCardPasswordBtn,
          settingsUpdateCardPasswordContainerLinearLayout);
    }
    // Reached only through break missingId, so id holds the first ID that was not found.
    // getResourceName expands it to the package:type/entry form: a missing settings_print_test_btn
    // is reported under a name ending in id/settings_print_test_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch is signalled with NullPointerException, so callers that catch by type
    // must catch that class. No binding is returned in this case, and bind detaches nothing from
    // any parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
