/*
 * Takes the password for the username passed in by the previous screen, shows a loading dialog
 * while UserViewModel signs the user in, and on success opens MainActivity as the root of a new
 * task. The sign-in callback closes the loader and toasts the view model's message whether or not
 * sign-in succeeded. A connectivity receiver is registered when the screen is created and
 * released, with its timer stopped, when the activity is destroyed.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.databinding.ActivityLoginPasswordBinding;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

/**
 * Second sign-in step: the password of the user given in LoginEmailActivity ("username" extra).
 * UserViewModel signs in online, or offline against the stored hash.
 */
public class LoginPasswordActivity extends AppCompatActivity {

    private ActivityLoginPasswordBinding binding;
    private UserViewModel userViewModel;
    private LoadingDialog loaderDialog;
    private InternetReceiver internetReceiver;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        internetReceiver = new InternetReceiver();
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        loaderDialog = new LoadingDialog(this);
        // getStringExtra returns null when the extra is absent, and that null is passed to
        // signInUser unchanged.
        username = getIntent().getStringExtra("username");

        binding.signInLoginButton.setOnClickListener(view -> onLoginButton());
    }

    private void onLoginButton() {
        String password = binding.signInPasswordEditText.getText().toString();
        loaderDialog.openLoadingDialog("Iniciando sesión");
        // An empty password is refused by the view model before any request.
        userViewModel.signInUser(username, password, this, (status, message) -> {
            loaderDialog.closeLoadingDialog();
            Toast.makeText(LoginPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
            if (status) {
                Intent intent = new Intent(LoginPasswordActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity
                // cannot return to either login screen; finish() also ends this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver lives exactly as long as this
        // screen.
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null) {
            internetReceiver.stopTimer();
        }
    }
}
