/*
 * A registration form reads the phone, the password and its confirmation, the full name, the
 * identification and a role picked from a spinner. It checks these on the device before sending a
 * User to UserViewModel.createUser. On success it shows the returned message and moves to the
 * email login screen; on failure it shows the message and keeps the form. Touching the background
 * hides the keyboard, and a connectivity receiver lives from onCreate to onDestroy.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityUserRegisterBinding;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

public class UserRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityUserRegisterBinding activityUserRegisterBinding;
    private TextInputEditText userPhone;
    private TextInputEditText userPassword;
    private TextInputEditText userPasswordConfirm;
    private TextInputEditText userFullName;
    private TextInputEditText userIdentification;
    private Spinner userRoleType;
    /**
     * Starts empty and is updated only when the spinner reports a selection; this value is sent as
     * the user's role.
     */
    private String selectedRoleType = "";
    private UserViewModel userViewModel;
    private LoadingDialog loaderDialog;
    private InternetReceiver internetReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        activityUserRegisterBinding = ActivityUserRegisterBinding.inflate(this.getLayoutInflater());
        View view = activityUserRegisterBinding.getRoot();
        setContentView(view);
        internetReceiver = new InternetReceiver();
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);
        // Created directly, so each onCreate, including after a configuration change, gets a new
        // instance.
        userViewModel = new UserViewModel(getApplication());
        userPhone = activityUserRegisterBinding.userRegisterUserPhoneEditText;
        userPassword = activityUserRegisterBinding.userRegisterPasswordEditText;
        userPasswordConfirm = activityUserRegisterBinding.userRegisterPasswordConfirmationEditText;
        userFullName  = activityUserRegisterBinding.userRegisterFullNameEditText;
        userIdentification = activityUserRegisterBinding.userRegisterUserIdentificationEditText;
        userRoleType = activityUserRegisterBinding.userRegisterSelectRoleSpinner;
        // Returning false lets the touch continue to other handlers after the keyboard is hidden.
        activityUserRegisterBinding.userRegisterConstraintLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                InputMethodManager imm = (InputMethodManager) UserRegisterActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                return false;
            }
        });
//      Configurar el Spinner para el tipo de rol
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.user_register_role_type, R.layout.spinner_item);
        userRoleType.setAdapter(adapter);
        userRoleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedRoleType = userRoleType.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        loaderDialog = new LoadingDialog(this);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled here.
        if (v.getId() == activityUserRegisterBinding.userRegisterSaveBtn.getId()) {  // Register User Button
            onUserRegisterButton();
        }
    }


    public void onUserRegisterButton() {

        String userPhoneText = userPhone.getText().toString();
        String userPasswordText = userPassword.getText().toString();
        String userPasswordConfirmText = userPasswordConfirm.getText().toString();
        String userFullNameText = userFullName.getText().toString();
        String userIdentificationText = userIdentification.getText().toString();

        // All five fields are required. The check uses isEmpty without trimming, so a field of
        // only spaces passes.
        if (userPhoneText.isEmpty() || userPasswordText.isEmpty() || userPasswordConfirmText.isEmpty()
                || userFullNameText.isEmpty() || userIdentificationText.isEmpty()) {
            Toast.makeText(this, "Debes llenar todos los campos.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The minimum is five characters: "abcd" is rejected and "abcde" passes.
        if (userPasswordText.length() < 5) {
            Toast.makeText(this, "La contraseña debe tener al menos 5 caracteres.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The match is exact and case-sensitive.
        if (!userPasswordText.equals(userPasswordConfirmText)) {
            Toast.makeText(this, "Las contraseñas no coinciden.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The loader opens only after every local check passes, and the callback closes it for
        // both outcomes.
        loaderDialog.openLoadingDialog("Creando usuario");

        User user = new User();
        user.setPhone(userPhoneText);
        user.setPassword(userPasswordText);
        user.setPasswordConfirmation(userPasswordConfirmText);
        user.setName(userFullNameText);
        // The identification field is stored as the username.
        user.setUsername(userIdentificationText);
        user.setUserRole(selectedRoleType);

        // The message returned by the callback is shown whether creation succeeds or fails.
        userViewModel.createUser(user, (aBoolean, s) -> {
            if (aBoolean){
                Toast.makeText(UserRegisterActivity.this, s, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(UserRegisterActivity.this, LoginEmailActivity.class);
                // NEW_TASK with CLEAR_TOP closes any activities above an existing login screen,
                // and finish() removes this form from the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                UserRegisterActivity.this.finish();
            }else{
                Toast.makeText(UserRegisterActivity.this, s, Toast.LENGTH_SHORT).show();
            }
            loaderDialog.closeLoadingDialog();

        });



    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Undoes the registration made in onCreate, then stops the receiver's timer if the receiver
       // exists.
       InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null){
            internetReceiver.stopTimer();
        }
    }
}
