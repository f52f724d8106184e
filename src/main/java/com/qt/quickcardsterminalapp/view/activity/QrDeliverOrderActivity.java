/*
 * Marks an order as delivered from a scanned QR code. A text field with input type 0 receives the
 * scanner's keys, and on Enter onKey passes the text through GeneralUtils.decryptAES256CBC. It
 * then parses the result with Gson into ModelDeliverOrderQr and hands it, with the shared
 * preferences, to OrderViewModel.markOrderAsDelivered. The callback's status picks a success or an
 * error dialog, each showing the returned message. After a refusal the field is emptied for the
 * next scan; after a success that happens only when the dialog's button is pressed.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityQrDeliverOrderBinding;
import com.qt.quickcardsterminalapp.model.general.ModelDeliverOrderQr;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;

public class QrDeliverOrderActivity extends AppCompatActivity implements View.OnKeyListener {

    private ActivityQrDeliverOrderBinding binding;
    private SharedPreferences sharedPreferences;
    private EditText qrTagContentEditText;
    private DialogFactory dialogFactory;
    private LoadingDialog loadingDialog;
    private OrderViewModel orderViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_deliver_order);
        binding = ActivityQrDeliverOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        constructCurrentComponents();
    }

    private void constructCurrentComponents(){
        qrTagContentEditText = binding.qrDeliverOrderTagContentEditText;
        // Input type 0 (TYPE_NULL) keeps the soft keyboard closed while key events still reach
        // this activity as the key listener.
        qrTagContentEditText.setInputType(0);
        qrTagContentEditText.requestFocus();
        qrTagContentEditText.setOnKeyListener(this);
        // These preferences are passed as they are to markOrderAsDelivered.
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), 0);
        loadingDialog = new LoadingDialog(this);
        dialogFactory = new DialogFactory(this);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only Enter on key-down acts and consumes the key; other keys return false and are typed
        // into the field.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            loadingDialog.openLoadingDialog("Marcando pedido como entregado");
            try {
                var qrContent = qrTagContentEditText.getText().toString();

                // Nothing is decrypted or sent for an empty field; the field is already empty, so
                // it is not cleared.
                if (qrContent.isEmpty()) {
                    loadingDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error al marcar pedido como entregado", "El código QR no puede estar vacío");
                    return true;
                }

                var decryptedContentQr = GeneralUtils.decryptAES256CBC(qrContent);

                // A null decryption result is the one case reported as invalid without an
                // exception being thrown.
                if (decryptedContentQr == null) {
                    loadingDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error al marcar pedido como entregado", "El código QR no es válido");
                    // Cleared as on the other refusals, or the next scan is typed after this text
                    qrTagContentEditText.setText("");
                    return true;
                }

                var gson = new Gson();
                // Invalid JSON throws here and ends in the catch below, which reports it as an
                // invalid QR.
                var modelDeliverOrderQr = gson.fromJson(decryptedContentQr, ModelDeliverOrderQr.class);

                // The same message from the callback fills whichever dialog the status selects.
                orderViewModel.markOrderAsDelivered(modelDeliverOrderQr, sharedPreferences, (status, message) -> {
                    if (status) {
                        loadingDialog.closeLoadingDialog();
                        // On success the scanned text stays in the field until the dialog's button
                        // is pressed; that click clears it, refocuses it and hides the dialog.
                        dialogFactory.createSuccessAlert("Pedido entregado correctamente", message, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                qrTagContentEditText.setText("");
                                qrTagContentEditText.requestFocus();
                                dialogFactory.alertDialog.hide();
                            }
                        });
                    } else {
                        // On failure the field is cleared and refocused at once, without waiting
                        // for the dialog.
                        loadingDialog.closeLoadingDialog();
                        dialogFactory.createErrorAlert("Error al marcar pedido como entregado", message);
                        qrTagContentEditText.setText("");
                        qrTagContentEditText.requestFocus();
                    }
                });
            } catch (Exception e) {
                // Decryption and view-model failures land here too and all get the same invalid-QR
                // message.
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error al marcar pedido como entregado", "El código QR no es válido");
                qrTagContentEditText.setText("");
                qrTagContentEditText.requestFocus();
                return true;
            }

            return true;
        }
        return false;
    }
}
