/*
 * Covers the money flows on cards: recharges with a chosen payment method, the transaction list
 * and detail, cancelling a recharge, refunding the whole balance, and the balance screen. Each
 * test starts from the seeded balances noted on CARD_1 and CARD_2 and acts through helpers that
 * press screens and tap cards. It then checks the amounts written on the card and the rows stored
 * in the local transaction table. Refusals are checked by comparing the card JSON before and
 * after, and by the table staying empty or unchanged.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.CardCurrentBalanceInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.RefundMoneyProcessActivity;
import com.qt.quickcardsterminalapp.view.activity.SelectRechargeInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.TransactionDetailActivity;

import org.junit.Test;

import java.util.Comparator;
import java.util.List;

/** Recharge a card, list and cancel recharges, refund a card, check its balance. */
public class CardMoneyTest extends AppTest {

    private static final String CARD_1 = "04A1B2C3D4E501"; // account 1: real 120000, complimentary 30000
    private static final String CARD_2 = "04A1B2C3D4E502"; // account 2: real 84000
    /**
     * Payment methods are chosen by spinner position; position 0 is stored as method id 1 and
     * position 3 as id 4, as rechargesTwoAmountsWithTwoPaymentMethods asserts.
     */
    private static final int EFECTIVO = 0, BONO_PROMOCIONAL = 3; // spinner positions (QR order)

    @Test
    public void rechargesTwoAmountsWithTwoPaymentMethods() {
        // Points user at event 1, the event CARD_2 belongs to; at event 2 the same card is refused
        // as foreign.
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD_2);

        recharge(main, card, "20000", EFECTIVO);
        assertEquals("Recarga exitosa", dialogText(R.id.alert_success_header_text_view));
        recharge(main, card, "10000", BONO_PROMOCIONAL);

        CardInformation onCard = read(card);
        // Worked numbers: the 84000 real seed plus 20000 cash gives 104000 real, the 10000 bonus
        // goes to promotional only, and the total is 104000 + 10000 = 114000.
        assertEquals(114000, onCard.getAccount().getAccountCurrentPointsBalance(), 0);
        assertEquals(104000, onCard.getAccount().getAccountRealPoints(), 0);
        assertEquals(10000, onCard.getAccount().getAccountPromotionalPoints(), 0);
        List<TransactionEntity> rows = recharges();
        assertEquals(2, rows.size());
        // Sorting by payment method id gives a fixed order whatever order the DAO uses: cash (1)
        // first, then bonus (4).
        rows.sort(Comparator.comparing(TransactionEntity::getIdPaymentMethod));
        assertEquals(1, (int) rows.get(0).getIdPaymentMethod());
        assertEquals(20000, rows.get(0).getTransactionRealPoints(), 0);
        assertEquals(4, (int) rows.get(1).getIdPaymentMethod());
        assertEquals(10000, rows.get(1).getTransactionPromotionalPoints(), 0);
        // The second recharge row records the balance after both recharges, 114000.
        assertEquals(114000, rows.get(1).getTransactionNewPointsBalance(), 0);
    }

    @Test
    public void rechargeRefusesCardOfAnotherEventAndBlankCard() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 2);
        StandInNfcCard otherEventCard = card(CARD_2);
        String content = otherEventCard.readJson();
        SelectRechargeInformationActivity screen = openRecharge(main, "20000", EFECTIVO);

        // The recharge screen stays usable after the first refusal, so the blank card is tried on
        // the same screen.
        confirmRecharge(screen, otherEventCard);
        assertEquals("La tarjeta no pertenece al evento actual.", dialogText(R.id.alert_error_content_description_text_view));
        confirmRecharge(screen, StandInNfcCard.blank("04A1B2C3D4E5FF"));
        assertEquals("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.", dialogText(R.id.alert_error_content_description_text_view));

        // Neither refusal writes to the card or stores a transaction.
        assertEquals(content, otherEventCard.readJson());
        assertTrue(Globals.getTransactionDao().getAllTransactions().isEmpty());
    }

    @Test
    public void listsTransactionsAndOpensOne() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD_2);
        recharge(main, card, "20000", EFECTIVO);
        // A recharge and a refund on the same card give the two rows listed below.
        refund(main, card);

        ListView list = openDrawerItem(main, R.id.nav_transactions).getView().findViewById(R.id.transactions_list_view);
        assertEquals(2, list.getAdapter().getCount());
        TransactionDetailActivity refundDetail = openTransaction(main, list, "Devolución");
        assertEquals("Devolución", text(refundDetail, R.id.transaction_detail_transaction_type_text_view));
        // The refund returns 104000 (the 84000 seed plus the 20000 recharge), shown without a
        // currency sign, and a refund detail offers no cancel button.
        assertEquals("104.000", text(refundDetail, R.id.transaction_detail_total_points_text_view));
        assertFalse(refundDetail.findViewById(R.id.transaction_detail_cancel_button).isShown());
        TransactionDetailActivity rechargeDetail = openTransaction(main, list, "Recarga");
        assertEquals("Recarga", text(rechargeDetail, R.id.transaction_detail_transaction_type_text_view));
        assertEquals("$20.000", text(rechargeDetail, R.id.transaction_detail_total_points_text_view));
        assertEquals("...4E502", text(rechargeDetail, R.id.transaction_detail_transaction_card_rfid_text_view));
        // A recharge detail shows the amount with a currency sign and only the tail of the rfid,
        // and it offers a cancel button.
        assertTrue(rechargeDetail.findViewById(R.id.transaction_detail_cancel_button).isShown());
    }

    @Test
    public void cancelledRechargeTakesEachPartBackFromTheCard() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD_1);
        recharge(main, card, "20000", EFECTIVO);

        // CARD_1 starts at 120000 real + 30000 complimentary = 150000; the 20000 cash recharge
        // raises real to 140000 and the total to 170000.
        cancelRecharge(main, card);

        assertEquals("Recarga cancelada exitosamente", dialogText(R.id.alert_success_header_text_view));
        CardInformation onCard = read(card);
        // Cancelling takes the 20000 back from real points only: real returns to 120000,
        // complimentary stays 30000, promotional stays 0.
        assertEquals(150000, onCard.getAccount().getAccountCurrentPointsBalance(), 0);
        assertEquals(120000, onCard.getAccount().getAccountRealPoints(), 0);
        assertEquals(30000, onCard.getAccount().getAccountComplimentaryPoints(), 0);
        assertEquals(0, onCard.getAccount().getAccountPromotionalPoints(), 0);
        // The recharge row is kept and marked CANCELADA rather than deleted.
        assertEquals("CANCELADA", recharges().get(0).getTransactionStatus());
    }

    @Test
    public void cancelRechargeRefusedWhenTheCardWouldGoNegative() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD_1);
        recharge(main, card, "20000", EFECTIVO);
        refund(main, card); // real points to 0, complimentary 30000 stay
        String content = card.readJson();

        cancelRecharge(main, card);

        // With real points at 0 after the refund, less than the 20000 recharge, the cancel is
        // refused even though 30000 complimentary remain.
        assertEquals("No se puede cancelar la recarga debido a que el saldo de puntos reales actual es menor al valor de la recarga.",
                dialogText(R.id.alert_error_content_description_text_view));
        assertEquals(content, card.readJson());
        // The refused cancel leaves the card unchanged and the row FINALIZADA.
        assertEquals("FINALIZADA", recharges().get(0).getTransactionStatus());
    }

    @Test
    public void refundLeavesTheCardAtZero() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD_2);

        refund(main, card);

        assertEquals("Proceso de devolución completado", dialogText(R.id.alert_success_content_description_text_view));
        CardInformation onCard = read(card);
        assertEquals(0, onCard.getAccount().getAccountCurrentPointsBalance(), 0);
        assertEquals(0, onCard.getAccount().getAccountRealPoints(), 0);
        TransactionEntity row = Globals.getTransactionDao().getAllTransactions().get(0);
        // A refund is stored as type "5" and carries the 84000 real balance it returned.
        assertEquals("5", row.getTransactionType());
        assertEquals(84000, row.getTransactionValue(), 0);
    }

    @Test
    public void refundOnAnEventWithPasswordsRefusesAnyPasswordForACardWithoutOne() {
        // Admin at event 2, which asks for the card password; CARD_2 has none, so any typed
        // password fails.
        MainActivity main = signInAtEvent("admin", "admin123", 2);
        openDrawerItem(main, R.id.nav_refundOfMoney);
        StandInNfcReader.tap(main, card(CARD_2));
        RefundMoneyProcessActivity screen = follow(main, RefundMoneyProcessActivity.class);

        type(screen, R.id.refund_money_process_password_edit_text, "1234");
        screen.findViewById(R.id.refund_money_process_password_verify_button).performClick();

        assertEquals("Contraseña incorrecta", ((EditText) screen.findViewById(R.id.refund_money_process_password_edit_text)).getError().toString());
        // A failed password check stores no transaction.
        assertTrue(Globals.getTransactionDao().getAllTransactions().isEmpty());
    }

    @Test
    public void balanceShowsWhatTheRechargeWroteAndRefusesBlankCard() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD_1);
        recharge(main, card, "20000", BONO_PROMOCIONAL);

        CardCurrentBalanceInformationActivity balance = openBalance(main, card);
        assertEquals(CARD_1, text(balance, R.id.card_current_balance_information_rfid_text_view));
        // 120000 real + 30000 courtesy + 20000 promotional = 170000, shown with a dot as the
        // thousands separator.
        assertEquals("170.000", text(balance, R.id.card_current_balance_information_current_balance_text_view));
        assertEquals("120.000", text(balance, R.id.card_current_balance_information_real_balance_text_view));
        assertEquals("30.000", text(balance, R.id.card_current_balance_information_courtesy_balance_text_view));
        assertEquals("20.000", text(balance, R.id.card_current_balance_information_promotional_balance_text_view));

        balance.findViewById(R.id.card_current_balance_information_exit_button).performClick();
        backTo(main);
        StandInNfcReader.tap(main, StandInNfcCard.blank("04A1B2C3D4E5FF"));
        // Back on the main activity, a blank card gives a toast instead of balance figures.
        assertEquals("La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo", lastToast());
    }

    // ------------------------------------------------------------------ helpers

    private static List<TransactionEntity> recharges() {
        // Reads every stored transaction, then keeps only type "1" rows, the type these tests
        // treat as recharges (refunds are "5").
        List<TransactionEntity> rows = Globals.getTransactionDao().getAllTransactions();
        rows.removeIf(row -> !"1".equals(row.getTransactionType()));
        return rows;
    }
}
