/*
 * A splash screen shows the app version, sets up the database and animates a progress bar. After
 * four seconds it looks up this device's terminal by its Android ID. On success it stores the
 * terminal id and name in shared preferences. It then opens the main screen if a stored session is
 * complete and its login time is within the maximum session duration; otherwise it clears the
 * session keys and opens the email login screen. A connectivity receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.local.TerminalEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.TerminalViewModel;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

import java.text.ParseException;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    private ProgressBar splashProgress;
    private SharedPreferences sharedPreferences;
    private TerminalViewModel terminalViewModel;
    private InternetReceiver internetReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        internetReceiver = new InternetReceiver();
        // This registration is undone in onDestroy.
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);
        splashProgress = findViewById(R.id.splash_progress);
        terminalViewModel = new ViewModelProvider(this).get(TerminalViewModel.class);
        // The version stays empty if the package lookup fails, and the label is still set.
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        sharedPreferences = this.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);

        TextView appVersionTextView= findViewById(R.id.app_version_text_view);
        String  textValue = getString(R.string.splash_version_text, versionName);
        appVersionTextView.setText(textValue);

        // The database is set up here, before the delayed terminal lookup runs.
        Globals.initializeDataBase(this);

        // The bar fills over 10 seconds, but the lookup starts after 4 and hides the bar when its
        // callback returns.
        ObjectAnimator animation = ObjectAnimator.ofInt(splashProgress, "progress", 100);
        animation.setDuration(10000);
        animation.start();
        // A Handler created with no looper posts to the current thread's looper, here the main
        // thread.
        new Handler().postDelayed(() -> getTerminalByAndroidId(), 4000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null){
            internetReceiver.stopTimer();
        }
    }

    private void getTerminalByAndroidId(){
        // ANDROID_ID is the key used to find this device's terminal.
        String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        terminalViewModel.getTerminalByDeviceId(android_id, new CallbackFactory.CallbackResponseObjectOrError<TerminalEntity>() {
            @Override
            public void onGetResponse(Boolean response, TerminalEntity terminalEntity) {
                if (response){
                    SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                    // A successful response with a null terminal stores nothing and does not
                    // navigate; only the progress bar is hidden.
                    if (terminalEntity != null){
                        sharedPreferencesEditor.putInt("currentTerminalId", terminalEntity.getId_terminal());
                        sharedPreferencesEditor.putString("currentTerminalName", terminalEntity.getTerminal_name());
                        // commit writes synchronously, so the terminal keys are saved before the
                        // screen changes.
                        sharedPreferencesEditor.commit();
                        Toast.makeText(SplashActivity.this, "Terminal obtenido correctamente", Toast.LENGTH_SHORT).show();
                        //Verificando si en realidad hay un token
                        if (hasSignedUser()){
                            validateSessionTime();
                        }else{
                            // An incomplete session is cleared fully before going to login.
                            signOutUser();
                            navigateToLogin();
                        }
                    }
                } else{
                    Toast.makeText(SplashActivity.this, "Error al obtener el terminal", Toast.LENGTH_SHORT).show();
                }
                splashProgress.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onError(String error) {
                Toast.makeText(SplashActivity.this, error, Toast.LENGTH_SHORT).show();
                splashProgress.setVisibility(View.INVISIBLE);
            }
            });
    }

    private void validateSessionTime() {

        // 0 is the default for a missing key and is treated as no recorded login, which leads
        // straight to login.
        long dateTimestampLog = sharedPreferences.getLong("dateLog", 0);
        Date dateTimestampLogDate = new Date(dateTimestampLog);
        boolean isSessionOver;
        if (dateTimestampLog != 0) {
            try {
                readTemporalGateLogic:
                {

                    //Si ya existe el valor al momento de verificar se toma el valor para hacer los calculos de si ya cumplio el tiempo maximo de la sesion
                    isSessionOver = (getTime(dateTimestampLogDate) >= Globals.getMaxSessionDuration());
                }

                if (!isSessionOver) {
                    navigateToMain();
                } else {
                    signOutUser();
                    navigateToLogin();
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            navigateToLogin();
        }
    }
    /**
     * Returns whole minutes between startDate and now, truncated. For example, 125,000 ms gives
     * 125 s and then 2 minutes. Math.abs makes a start time 125 s in the future also count as 2.
     */
    public long getTime(Date startDate) throws ParseException {
        Date endDate = new Date();

        long diff = endDate.getTime() - startDate.getTime();

        long diffSeconds= Math.abs(diff / 1000 );
        long diffMinutes= diffSeconds / 60;

        return diffMinutes;
    }
    private void signOutUser() {
        // Hacer el logout correspondiente eliminando sharedPreferences
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        // The current configuration is saved while the keys below still exist, because the
        // editor's removals only take effect at commit.
        UserViewModel.saveUserCurrentConfigurations(sharedPreferences);
        sharedPreferencesEditor.remove("userToken");
        sharedPreferencesEditor.remove("userName");
        sharedPreferencesEditor.remove("userId");
        sharedPreferencesEditor.remove("dateLog");
        sharedPreferencesEditor.remove("menuOptions");
        sharedPreferencesEditor.remove("userRole");

        sharedPreferencesEditor.remove("currentEvent");
        sharedPreferencesEditor.remove("currentShop");
        sharedPreferencesEditor.remove("currentPaymentMethods");

        sharedPreferencesEditor.remove("currentShopId");
        sharedPreferencesEditor.remove("currentEventId");
        sharedPreferencesEditor.remove("currentShopPrinterAuthority");
        sharedPreferencesEditor.remove("currentShopList");
        sharedPreferencesEditor.commit();
    }
    private Boolean hasSignedUser(){
        // The session counts only if the token, the name and a non-zero user id are all present.
        String currentToken = sharedPreferences.getString("userToken", "");
        String currentName = sharedPreferences.getString("userName", "");
        int currentId = sharedPreferences.getInt("userId", 0);

        return !currentToken.isEmpty() && !currentName.isEmpty() && currentId != 0;
    }

    private void navigateToLogin(){
        Intent intent = new Intent(SplashActivity.this, LoginEmailActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target instead of creating
        // a new one, and closes whatever sits above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        SplashActivity.this.finish();
    }
    private void navigateToMain(){
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        SplashActivity.this.finish();
    }
}
