/*
 * Sign-in entry screen. The next button passes the trimmed username to LoginPasswordActivity, the
 * register button opens UserRegisterActivity, and a card tapped while the screen is in front signs
 * in through UserViewModel using the tag's first value. Foreground dispatch is on between onResume
 * and onPause, so tags arrive only while the screen is visible. A connectivity receiver is
 * registered in onCreate and released in onDestroy.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.databinding.ActivityLoginEmailBinding;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

/**
 * First sign-in step. The user's document goes on to LoginPasswordActivity; a session card tapped
 * on this screen signs in directly through UserViewModel.
 */
public class LoginEmailActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginEmailBinding binding;
    private UserViewModel userViewModel;
    private LoadingDialog loaderDialog;
    private InternetReceiver internetReceiver;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        internetReceiver = new InternetReceiver();
        // Registered here and unregistered in onDestroy, so it lives for the whole activity.
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        loaderDialog = new LoadingDialog(this);

        binding.signInNextButton.setOnClickListener(this);
        binding.signInRegisterButton.setOnClickListener(this);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // SINGLE_TOP brings the tapped card to onNewIntent of this instance.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.signInNextButton.getId()) {
            String username = binding.signInEmailEditText.getText().toString().trim();
            // Because of the trim, an input of only spaces counts as empty and stays on this
            // screen.
            if (username.isEmpty()) {
                Toast.makeText(this, "Debes ingresar tu usuario.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, LoginPasswordActivity.class);
            intent.putExtra("username", username);
            startActivity(intent);
        } else if (view.getId() == binding.signInRegisterButton.getId()) {
            startActivity(new Intent(this, UserRegisterActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Pair<String, String> tagInformation = NFCUtils.getCardInformationFromTag(tag);
        // Taps without a readable id are ignored silently, before the loader opens.
        if (tagInformation == null || tagInformation.first == null) {
            return;
        }

        loaderDialog.openLoadingDialog("Iniciando sesión");
        // The callback always closes the loader and shows the returned message. Only a true status
        // moves on to the main screen.
        userViewModel.signInUserWithCard(tagInformation.first, this, (status, message) -> {
            loaderDialog.closeLoadingDialog();
            Toast.makeText(LoginEmailActivity.this, message, Toast.LENGTH_SHORT).show();
            if (status) {
                navigateToMain();
            }
        });
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts the main screen as the only activity in a new task, so
        // Back does not return to sign-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Paired with onResume so that tags are not routed here while another screen is in
            // front.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null) {
            // The receiver's timer is stopped after unregistering. The null check covers a
            // receiver that was never created.
            internetReceiver.stopTimer();
        }
    }
}
