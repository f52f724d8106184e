package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.CardCurrentBalanceInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.RefundMoneyProcessActivity;
import com.qt.quickcardsterminalapp.view.activity.SelectRechargeInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.TransactionDetailActivity;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 21-25: recharge a card, list and cancel recharges, refund a card, check its balance. */
public class CardMoneyTest extends AppTest {

    private static final String CARD_1 = "04A1B2C3D4E501"; // account 1: real 120000, complimentary 30000
    private static final String CARD_2 = "04A1B2C3D4E502"; // account 2: real 84000
    private static final int EFECTIVO = 0, BONO_PROMOCIONAL = 3; // spinner positions (QR order)

    @Test
    public void rechargesTwoAmountsWithTwoPaymentMethods() {
        MainActivity main = signInAtEvent(1);
        StandInNfcCard card = cardFromServer(main, CARD_2);

        recharge(main, card, "20000", EFECTIVO);
        assertEquals("Recarga exitosa", dialogText(R.id.alert_success_header_text_view));
        recharge(main, card, "10000", BONO_PROMOCIONAL);

        CardInformation onCard = read(card);
        assertEquals(114000, onCard.getAccount().getAccountCurrentPointsBalance(), 0);
        assertEquals(104000, onCard.getAccount().getAccountRealPoints(), 0);
        assertEquals(10000, onCard.getAccount().getAccountPromotionalPoints(), 0);
        List<TransactionEntity> rows = recharges();
        assertEquals(2, rows.size());
        rows.sort(Comparator.comparing(TransactionEntity::getIdPaymentMethod));
        assertEquals(1, (int) rows.get(0).getIdPaymentMethod());
        assertEquals(20000, rows.get(0).getTransactionRealPoints(), 0);
        assertEquals(4, (int) rows.get(1).getIdPaymentMethod());
        assertEquals(10000, rows.get(1).getTransactionPromotionalPoints(), 0);
        assertEquals(114000, rows.get(1).getTransactionNewPointsBalance(), 0);
    }

    @Test
    public void rechargeRefusesCardOfAnotherEventAndBlankCard() {
        MainActivity main = signInAtEvent(2);
        StandInNfcCard otherEventCard = cardFromServer(main, CARD_2);
        String content = otherEventCard.readJson();
        SelectRechargeInformationActivity screen = openRecharge(main, "20000", EFECTIVO);

        confirmAndTap(screen, otherEventCard);
        assertEquals("La tarjeta no pertenece al evento actual.", dialogText(R.id.alert_error_content_description_text_view));
        confirmAndTap(screen, StandInNfcCard.blank("04A1B2C3D4E5FF"));
        assertEquals("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.", dialogText(R.id.alert_error_content_description_text_view));

        assertEquals(content, otherEventCard.readJson());
        assertTrue(Globals.getTransactionDao().getAllTransactions().isEmpty());
    }

    @Test
    public void listsTransactionsAndOpensOne() {
        MainActivity main = signInAtEvent(1);
        StandInNfcCard card = cardFromServer(main, CARD_2);
        recharge(main, card, "20000", EFECTIVO);
        refund(main, card);

        ListView list = openDrawerItem(main, R.id.nav_transactions).getView().findViewById(R.id.transactions_list_view);
        assertEquals(2, list.getAdapter().getCount());
        TransactionDetailActivity refundDetail = openTransaction(main, list, "Devolución");
        assertEquals("Devolución", text(refundDetail, R.id.transaction_detail_transaction_type_text_view));
        assertEquals("104.000", text(refundDetail, R.id.transaction_detail_total_points_text_view));
        assertFalse(refundDetail.findViewById(R.id.transaction_detail_cancel_button).isShown());
        TransactionDetailActivity rechargeDetail = openTransaction(main, list, "Recarga");
        assertEquals("Recarga", text(rechargeDetail, R.id.transaction_detail_transaction_type_text_view));
        assertEquals("$20.000", text(rechargeDetail, R.id.transaction_detail_total_points_text_view));
        assertEquals("...4E502", text(rechargeDetail, R.id.transaction_detail_transaction_card_rfid_text_view));
        assertTrue(rechargeDetail.findViewById(R.id.transaction_detail_cancel_button).isShown());
    }

    @Test
    public void cancelledRechargeTakesEachPartBackFromTheCard() {
        MainActivity main = signInAtEvent(1);
        StandInNfcCard card = cardFromServer(main, CARD_1);
        recharge(main, card, "20000", EFECTIVO);

        cancelRecharge(main, card);

        assertEquals("Recarga cancelada exitosamente", dialogText(R.id.alert_success_header_text_view));
        CardInformation onCard = read(card);
        assertEquals(150000, onCard.getAccount().getAccountCurrentPointsBalance(), 0);
        assertEquals(120000, onCard.getAccount().getAccountRealPoints(), 0);
        assertEquals(30000, onCard.getAccount().getAccountComplimentaryPoints(), 0);
        assertEquals(0, onCard.getAccount().getAccountPromotionalPoints(), 0);
        assertEquals("CANCELADA", recharges().get(0).getTransactionStatus());
    }

    @Test
    public void cancelRechargeRefusedWhenTheCardWouldGoNegative() {
        MainActivity main = signInAtEvent(1);
        StandInNfcCard card = cardFromServer(main, CARD_1);
        recharge(main, card, "20000", EFECTIVO);
        refund(main, card); // real points to 0, complimentary 30000 stay
        String content = card.readJson();

        cancelRecharge(main, card);

        assertEquals("No se puede cancelar la recarga debido a que el saldo de puntos reales actual es menor al valor de la recarga.",
                dialogText(R.id.alert_error_content_description_text_view));
        assertEquals(content, card.readJson());
        assertEquals("FINALIZADA", recharges().get(0).getTransactionStatus());
    }

    @Test
    public void refundLeavesTheCardAtZero() {
        MainActivity main = signInAtEvent(1);
        StandInNfcCard card = cardFromServer(main, CARD_2);

        refund(main, card);

        assertEquals("Proceso de devolución completado", dialogText(R.id.alert_success_content_description_text_view));
        CardInformation onCard = read(card);
        assertEquals(0, onCard.getAccount().getAccountCurrentPointsBalance(), 0);
        assertEquals(0, onCard.getAccount().getAccountRealPoints(), 0);
        TransactionEntity row = Globals.getTransactionDao().getAllTransactions().get(0);
        assertEquals("5", row.getTransactionType());
        assertEquals(84000, row.getTransactionValue(), 0);
    }

    @Test
    public void balanceShowsWhatTheRechargeWroteAndRefusesBlankCard() {
        MainActivity main = signInAtEvent(1);
        StandInNfcCard card = cardFromServer(main, CARD_1);
        recharge(main, card, "20000", BONO_PROMOCIONAL);
        backTo(main);

        openDrawerItem(main, R.id.nav_card_current_balance);
        StandInNfcReader.tap(main, card);
        CardCurrentBalanceInformationActivity balance = follow(main, CardCurrentBalanceInformationActivity.class);
        assertEquals(CARD_1, text(balance, R.id.card_current_balance_information_rfid_text_view));
        assertEquals("170.000", text(balance, R.id.card_current_balance_information_current_balance_text_view));
        assertEquals("120.000", text(balance, R.id.card_current_balance_information_real_balance_text_view));
        assertEquals("30.000", text(balance, R.id.card_current_balance_information_courtesy_balance_text_view));
        assertEquals("20.000", text(balance, R.id.card_current_balance_information_promotional_balance_text_view));

        balance.findViewById(R.id.card_current_balance_information_exit_button).performClick();
        backTo(main);
        StandInNfcReader.tap(main, StandInNfcCard.blank("04A1B2C3D4E5FF"));
        assertEquals("La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo", lastToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in the points seller and scans the payment methods QR of the event, as job 6 does. */
    private MainActivity signInAtEvent(int eventId) {
        MainActivity main = signIn("puntos", "puntos123");
        Fragment qrScreen = openDrawerItem(main, R.id.nav_payments_qr);
        EditText field = qrScreen.getView().findViewById(R.id.qr_payment_method_association_tag_content_edit_text);
        field.setText(paymentMethodsQr(eventId));
        idle();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("terminal configured", () -> prefs().getString("currentPaymentMethods", null) != null);
        clickDialogButton(R.id.alert_success_ok_button);
        return main;
    }

    /** The QR text: the event, the terminal and every payment method, from the backend's seed. */
    private static String paymentMethodsQr(int eventId) {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/backend.json")), "UTF-8")).getAsJsonObject();
            JsonObject qr = new JsonObject();
            qr.add("event", seed.getAsJsonArray("events").get(eventId - 1));
            qr.add("terminal", seed.getAsJsonArray("terminals").get(0));
            qr.add("payment_methods", seed.getAsJsonArray("payment_methods"));
            qr.addProperty("sync", false);
            return qr.toString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A card holding what the server knows of it, as the app writes a card (cards/get-card-by-rfid). */
    private static StandInNfcCard cardFromServer(MainActivity main, String rfid) {
        AtomicReference<CardInformation> information = new AtomicReference<>();
        new ViewModelProvider(main).get(CardViewModel.class).getCardInformation(main, rfid,
                new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                    @Override
                    public void onGetResponse(Boolean status, CompleteCardInformation card) {
                        information.set(card.getCardInformation());
                    }

                    @Override
                    public void onError(String message) {
                        throw new AssertionError(message);
                    }
                });
        waitUntil("card " + rfid, () -> information.get() != null);
        return StandInNfcCard.withContent(rfid, CardInformation.translateDataToJson(information.get()));
    }

    /** From the recharge screen: the amount, the payment method, confirm, and the card tapped. */
    private void recharge(MainActivity main, StandInNfcCard card, String amount, int paymentMethod) {
        confirmAndTap(openRecharge(main, amount, paymentMethod), card);
    }

    private SelectRechargeInformationActivity openRecharge(MainActivity main, String amount, int paymentMethod) {
        Fragment rechargeScreen = openDrawerItem(main, R.id.nav_recharge);
        ((EditText) rechargeScreen.getView().findViewById(R.id.recharges_amount_in_text_edit_text)).setText(amount);
        rechargeScreen.getView().findViewById(R.id.recharges_next_step_btn).performClick();
        SelectRechargeInformationActivity screen = follow(main, SelectRechargeInformationActivity.class);
        ((Spinner) screen.findViewById(R.id.select_recharge_information_payment_method_type_spinner)).setSelection(paymentMethod);
        return screen;
    }

    private static void confirmAndTap(SelectRechargeInformationActivity screen, StandInNfcCard card) {
        screen.findViewById(R.id.select_recharge_information_confirm_recharge_button).performClick();
        tapAndWait(screen, card);
    }

    /** From the refund screen: the card tapped, the refund confirmed in cash, the card tapped again. */
    private void refund(MainActivity main, StandInNfcCard card) {
        backTo(main);
        openDrawerItem(main, R.id.nav_refundOfMoney);
        StandInNfcReader.tap(main, card);
        RefundMoneyProcessActivity screen = follow(main, RefundMoneyProcessActivity.class);
        clickDialogButton(R.id.alert_refund_money_confirm_button);
        tapAndWait(screen, card);
    }

    /** The recharge opened from the transactions list, cancelled, and the card tapped. */
    private void cancelRecharge(MainActivity main, StandInNfcCard card) {
        ListView list = openDrawerItem(main, R.id.nav_transactions).getView().findViewById(R.id.transactions_list_view);
        TransactionDetailActivity detail = openTransaction(main, list, "Recarga");
        detail.findViewById(R.id.transaction_detail_cancel_button).performClick();
        clickDialogButton(R.id.alert_cancel_order_ok_button);
        tapAndWait(detail, card);
    }

    /** Opens the row showing this transaction type. */
    private TransactionDetailActivity openTransaction(MainActivity main, ListView list, String type) {
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            View row = list.getAdapter().getView(position, null, list);
            if (type.equals(((TextView) row.findViewById(R.id.transaction_row_description_transaction_type_text_view)).getText().toString())) {
                list.performItemClick(row, position, position);
                return follow(main, TransactionDetailActivity.class);
            }
        }
        throw new AssertionError("no " + type + " in the list");
    }

    /** Back on the main screen after a screen it opened has finished: it resumes, as on a device. */
    @SuppressWarnings("unchecked")
    private void backTo(MainActivity main) {
        try {
            Field field = AppTest.class.getDeclaredField("controllers");
            field.setAccessible(true);
            for (ActivityController<?> controller : (List<ActivityController<?>>) field.get(this)) {
                if (controller.get() == main) controller.pause().resume();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Taps the card on the NFC dialog and waits for the dialog that answers it. */
    private static void tapAndWait(Activity screen, StandInNfcCard card) {
        Dialog nfcDialog = ShadowDialog.getLatestDialog();
        StandInNfcReader.tap(screen, card);
        waitUntil("answer to the tap", () -> ShadowDialog.getLatestDialog() != nfcDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static List<TransactionEntity> recharges() {
        List<TransactionEntity> rows = Globals.getTransactionDao().getAllTransactions();
        rows.removeIf(row -> !"1".equals(row.getTransactionType()));
        return rows;
    }

    private static CardInformation read(StandInNfcCard card) {
        return new Gson().fromJson(card.readJson(), CardInformation.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        TextView view = dialog.findViewById(id);
        assertNotNull("dialog view", view);
        return view.getText().toString();
    }

    private static void clickDialogButton(int id) {
        View button = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull("dialog button", button);
        button.performClick();
        idle();
    }
}
