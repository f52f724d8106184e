/*
 * Drives the card association screens end to end. Each test signs in as admin and opens one of the
 * three association screens from the drawer. It then finds a customer, staff user or admin by
 * document, presses that row's card button and taps a card the backend issued just before. Results
 * are checked in up to three places: the alert text, the JSON the app wrote to the card, and, for
 * staff and admins, the card rfid the backend now returns for that person. Every step waits for
 * the screen to update before the next one, and the private helpers at the bottom bundle these
 * ordered steps.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.AssociateAdminCardActivity;
import com.qt.quickcardsterminalapp.view.activity.AssociateCustomerCardActivity;
import com.qt.quickcardsterminalapp.view.activity.AssociateUserCardActivity;

import org.junit.Test;

import java.util.List;

/** Drawer "Asociar tarjetas" -> a card associated to a customer account, a staff user, an admin. */
public class CardAssociationTest extends AppTest {

    /**
     * Success and error alert text ids; the tests wait until either is non-null, so whichever
     * alert appears ends the wait.
     */
    private static final int SUCCESS = R.id.alert_success_content_description_text_view;
    private static final int ERROR = R.id.alert_error_content_description_text_view;

    @Test
    public void customerFoundByDocumentGetsThePointsCardAssociatedAndWritten() {
        // The screen is returned only after its event text is filled, so the search below runs
        // with an event already set.
        AssociateCustomerCardActivity screen = openCustomerScreen();
        ListView accounts = searchCustomer(screen, "1098765432");
        assertEquals("Laura Gómez", text(screen, R.id.associate_customer_card_customer_name_text_view));
        // This document has two accounts, and associateToThirdAccount relies on the second row
        // being account 3.
        assertEquals(2, accounts.getAdapter().getCount());
        // Type "1" card for event 1, which these tests treat as a points card; issuing it through
        // the backend first gives the card the content the app reads on tap.
        StandInNfcCard card = issue("1", "04C0FFEE000032", 1);

        associateToThirdAccount(screen, accounts, card);

        assertEquals("La tarjeta ha sido asociada al cliente correctamente", dialogText(SUCCESS));
        // The card is read back as well as the alert, so success must mean the account id and
        // invoice client were actually written.
        CardInformation written = read(card);
        assertEquals(3, written.getAccount().getIdAccount());
        assertEquals("1098765432", written.getInvoiceClient());
    }

    @Test
    public void failedWriteIsRecoveredWithTheAssociatedData() {
        AssociateCustomerCardActivity screen = openCustomerScreen();
        ListView accounts = searchCustomer(screen, "1098765432");
        StandInNfcCard card = issue("1", "04C0FFEE000036", 1);
        // The first write fails, so the association goes through on screen but the card stays
        // unwritten and a warning is shown.
        card.failNextWrite();

        associateToThirdAccount(screen, accounts, card);
        assertTrue(dialogText(R.id.alert_warning_content_description_text_view).startsWith("Hubo un error con la tarjeta"));
        pressDialogButton(R.id.alert_warning_ok_button);
        // After the warning is dismissed the screen still accepts a tap, and this second tap
        // writes the data without repeating the search.
        StandInNfcReader.tap(screen, card);

        assertEquals("La tarjeta ha sido asociada al cliente correctamente", dialogText(SUCCESS));
        assertEquals(3, read(card).getAccount().getIdAccount());
    }

    @Test
    public void unknownDocumentShowsNoAccounts() {
        AssociateCustomerCardActivity screen = openCustomerScreen();
        ((EditText) screen.findViewById(R.id.associate_customer_card_customer_document_edit_text)).setText("5555555555");
        screen.findViewById(R.id.associate_customer_card_search_client_information_button).performClick();
        // The error alert is the only sign that the search finished; asserting earlier would race
        // the lookup.
        waitUntil("error", () -> dialogText(ERROR) != null);

        assertEquals("Cliente no encontrado.", dialogText(ERROR));
        // With no customer found, the accounts list is hidden rather than shown empty.
        assertEquals(View.GONE, screen.findViewById(R.id.associate_customer_card_customer_accounts_list_view).getVisibility());
    }

    @Test
    public void userOfTheEventFoundGetsTheSessionCardRelated() {
        AssociateUserCardActivity screen = openAssociation(R.id.association_buttons_user_card_button, AssociateUserCardActivity.class);
        ListView users = screen.findViewById(R.id.associate_user_card_user_accounts_list_view);
        // The screen fills the list with the event's users when it opens, so the adapter is
        // already non-null before any search.
        waitUntil("users of the event", () -> users.getAdapter() != null);
        // The first adapter is kept so the search result can be recognised by object identity,
        // because both adapters are non-null.
        Object allUsers = users.getAdapter();
        ((EditText) screen.findViewById(R.id.associate_user_card_user_document_edit_text)).setText("1000000003");
        screen.findViewById(R.id.associate_user_card_search_client_information_button).performClick();
        waitUntil("user found", () -> users.getAdapter() != allUsers);
        assertEquals(1, users.getAdapter().getCount());
        assertEquals("Beatriz Barra", text(row(users, 0), R.id.user_user_name_text_view));
        // Issued as type "2" for event 2, yet after association the card reads event 1, so the
        // event written comes from the association, not from how the card was issued.
        StandInNfcCard card = issue("2", "04C0FFEE000033", 2);

        row(users, 0).findViewById(R.id.user_associate_card_image_button).performClick();
        StandInNfcReader.tap(screen, card);
        // Either alert ends the wait, so a failed association still reaches the assertion and
        // shows its error text.
        waitUntil("result", () -> dialogText(SUCCESS) != null || dialogText(ERROR) != null);

        assertEquals("La tarjeta ha sido asociada al usuario correctamente", dialogText(SUCCESS));
        assertEquals(1, read(card).getIdEvent());
        // Queries the backend directly for the same document in event 1, proving the rfid was
        // stored on the user record and not only on the card.
        List<User> found = backend((token, answer) -> new QuickCardsRepository().getUserByDocumentOrNameAndEvent(token, 1, "1000000003", answer));
        assertEquals("04C0FFEE000033", found.get(0).getFkCardUser());
    }

    @Test
    public void adminFoundGetsTheSuperAdminCardRelated() {
        AssociateAdminCardActivity screen = openAdminScreen();
        // Type "3" card for event 1; pointsCardIsRefusedForAnAdmin taps a type "1" card on the
        // same row instead.
        StandInNfcCard card = issue("3", "04C0FFEE000034", 1);

        // openAdminScreen leaves only the search result in the list, so row 0 is the admin with
        // document 1000000001.
        row(screen.findViewById(R.id.associate_admin_card_admin_accounts_list_view), 0).findViewById(R.id.user_associate_card_image_button).performClick();
        StandInNfcReader.tap(screen, card);
        waitUntil("result", () -> dialogText(SUCCESS) != null || dialogText(ERROR) != null);

        assertEquals("La tarjeta ha sido asociada al administrador correctamente", dialogText(SUCCESS));
        CardInformation written = read(card);
        // The admin id and name go onto the card, and the backend record of the admin then points
        // at this card's rfid.
        assertEquals(1, written.getIdAdminUser());
        assertEquals("Ana Administradora", written.getAdminName());
        assertEquals("04C0FFEE000034", admin().getFkCardUser());
    }

    @Test
    public void pointsCardIsRefusedForAnAdmin() {
        AssociateAdminCardActivity screen = openAdminScreen();
        StandInNfcCard points = issue("1", "04C0FFEE000035", 1);
        // Snapshot of the card content, used to show the refusal writes nothing.
        String before = points.readJson();

        row(screen.findViewById(R.id.associate_admin_card_admin_accounts_list_view), 0).findViewById(R.id.user_associate_card_image_button).performClick();
        StandInNfcReader.tap(screen, points);
        waitUntil("result", () -> dialogText(SUCCESS) != null || dialogText(ERROR) != null);

        assertEquals("La tarjeta que estás intentando usar no es de tipo super admin, por favor intenta con una tarjeta de tipo super admin.", dialogText(ERROR));
        assertEquals(before, points.readJson());
        // The admin keeps the rfid it held before the test, so a refused card changes neither the
        // card nor the backend.
        assertEquals("04A1B2C3D4E504", admin().getFkCardUser());
    }

    // ------------------------------------------------------------------ steps

    /** Signs in as admin, opens "Asociar tarjetas" in the drawer and presses one of its buttons. */
    private <T extends Activity> T openAssociation(int button, Class<T> screen) {
        // Each association test signs in again as admin.
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_customerAccountLists);
        main.findViewById(button).performClick();
        // Returns the activity the button started, typed as the requested class.
        return follow(main, screen);
    }

    private AssociateCustomerCardActivity openCustomerScreen() {
        AssociateCustomerCardActivity screen = openAssociation(R.id.association_buttons_customer_card_button, AssociateCustomerCardActivity.class);
        TextView event = screen.findViewById(R.id.associate_customer_card_event_text_view);
        // Waits until the event text view has some text.
        waitUntil("events", () -> event.length() > 0);
        return screen;
    }

    private ListView searchCustomer(AssociateCustomerCardActivity screen, String document) {
        ((EditText) screen.findViewById(R.id.associate_customer_card_customer_document_edit_text)).setText(document);
        screen.findViewById(R.id.associate_customer_card_search_client_information_button).performClick();
        ListView accounts = screen.findViewById(R.id.associate_customer_card_customer_accounts_list_view);
        // Callers can read rows right away because the adapter is set before returning; an unknown
        // document never sets it, which is why unknownDocumentShowsNoAccounts waits on the error
        // alert instead.
        waitUntil("accounts", () -> accounts.getAdapter() != null);
        return accounts;
    }

    /** Presses the card button of account 3 (second row) and taps the card. */
    private void associateToThirdAccount(AssociateCustomerCardActivity screen, ListView accounts, StandInNfcCard card) {
        View row = row(accounts, 1);
        // Row index 1 must hold account "3"; if the list order changes, the test fails here
        // instead of giving the card to the wrong account.
        assertEquals("3", text(row, R.id.customer_account_account_number_text_view));
        row.findViewById(R.id.customer_account_associate_card_image_button).performClick();
        StandInNfcReader.tap(screen, card);
        // Also waits on the warning alert, because a failed card write shows a warning rather than
        // success or error.
        waitUntil("result", () -> dialogText(SUCCESS) != null || dialogText(ERROR) != null
                || dialogText(R.id.alert_warning_content_description_text_view) != null);
    }

    /** The admin screen lists the admins on open; the admin is then searched by document. */
    private AssociateAdminCardActivity openAdminScreen() {
        AssociateAdminCardActivity screen = openAssociation(R.id.association_buttons_admin_card_button, AssociateAdminCardActivity.class);
        ListView admins = screen.findViewById(R.id.associate_admin_card_admin_accounts_list_view);
        waitUntil("admins", () -> admins.getAdapter() != null);
        // Same identity check as for users: the admin list is already filled on open, so the
        // search is detected by a new adapter object.
        Object allAdmins = admins.getAdapter();
        ((EditText) screen.findViewById(R.id.associate_admin_card_admin_document_edit_text)).setText("1000000001");
        screen.findViewById(R.id.associate_admin_card_search_client_information_button).performClick();
        waitUntil("admin found", () -> admins.getAdapter() != allAdmins);
        assertEquals("Ana Administradora", text(row(admins, 0), R.id.user_user_name_text_view));
        return screen;
    }

    private static User admin() {
        // Looks up the admin by document through the repository with a backend token.
        List<User> admins = backend((token, answer) -> new QuickCardsRepository().getAdminByDocumentOrName(token, "1000000001", answer));
        // If the backend finds nobody, get(0) throws and the test fails.
        return admins.get(0);
    }

    /** A new card of this type issued by the backend for the event, holding what the app writes on it. */
    private static StandInNfcCard issue(String type, String rfid, int idEvent) {
        // The terminal id comes from prefs, defaulting to 0 when none is stored; type, rfid and
        // event come from the caller.
        CompleteCardInformation issued = backend((token, answer) -> new QuickCardsRepository()
                .createOrUpdateCard(token, type, rfid, idEvent, prefs().getInt("currentTerminalId", 0), 0, answer));
        // The card is built from the rfid and the issued card information, so tapping it gives the
        // app what the backend just created.
        return card(rfid, issued.getCardInformation());
    }
}
