/*
 * Shows the logged-in user's stored transactions for the current event in a list and opens a
 * detail screen for a tapped row. Each time the fragment resumes, it reads the event and the user
 * id from shared preferences, and it asks the view model for the stored transactions only when
 * both are present. The results are copied into one list that lasts for the fragment's life. Both
 * the adapter and the click handler read this list, so a tapped position maps to the entry shown
 * at that row.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.adapter.TransactionRowAdapter;
import com.qt.quickcardsterminalapp.databinding.FragmentTransactionsBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.TransactionDetailActivity;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionsFragment extends Fragment {

    private FragmentTransactionsBinding binding;
    private ListView transactionsListView;
    private TransactionViewModel transactionViewModel;
    private SharedPreferences sharedPreferences;
    private LoadingDialog loaderDialog;
    /**
     * Created once and then cleared and refilled on each successful load; the click handler
     * indexes it by list position.
     */
    private List<TransactionEntity> transactionEntityList;
    DialogFactory dialogFactory;

    private Event currentEvent;
    private int currentUserId;

    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTransactionsBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        return binding.getRoot();
    }

    private void constructCurrentComponents(){
        transactionsListView = binding.transactionsListView;
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        loaderDialog = new LoadingDialog(getContext());
        sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        dialogFactory = new DialogFactory(getActivity());
        transactionEntityList = new ArrayList<>();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding once the view is gone; onCreateView inflates it again.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lookups run before the check, so when the event and the user id are both missing
        // the user sees two alerts. If either one is missing, no load happens and the list keeps
        // its earlier contents.
        boolean event = getEvent();
        boolean loggedUserId = getLoggedUserId();
        if(event && loggedUserId){
            getAllLocalTransactions();
        }
    }

    private boolean getEvent(){
        // A missing key yields null, which leads to the warning alert. A stored event with no
        // currency config is given the default config, so later code can rely on one being
        // present.
        String eventJson = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if(eventJson != null){
            currentEvent = gson.fromJson(eventJson, new TypeToken<Event>(){}.getType());
            if(currentEvent != null){
                if(currentEvent.getEventCurrencyConfig() == null){
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }else{
                dialogFactory.createInfoAlert("Advertencia", "Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
            }
        }else{
            dialogFactory.createInfoAlert("Advertencia", "Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
        }
        return false;
    }

    private boolean getLoggedUserId(){
        // 0 is the default for a missing key, so a stored id of 0 is also treated as no logged-in
        // user.
        int userId = sharedPreferences.getInt("userId", 0);
        if(userId != 0){
            currentUserId = userId;
            return true;
        }else{
            dialogFactory.createErrorAlert("Error", "No se pudo obtener la información del usuario logueado, por favor vuelve a iniciar sesión.");
        }
        return false;
    }

    private void getAllLocalTransactions(){
        loaderDialog.openLoadingDialog("Cargando transacciones");
        // The callback replaces the list contents only when status is true. When status is false,
        // only the loader is closed. On error, the loader closes and the error text is shown in an
        // alert.
        TransactionViewModel.getLocalTransactions(currentEvent.getIdEvent(), currentUserId, new CallbackFactory.CallbackResponseObjectOrError<List<TransactionEntity>>() {
            @Override
            public void onGetResponse(Boolean status, List<TransactionEntity> newTransactionEntityList) {
                if(status){
                    transactionEntityList.clear();
                    transactionEntityList.addAll(newTransactionEntityList);
                    // A new adapter is built on every successful load, over the same list
                    // instance.
                    TransactionRowAdapter transactionRowAdapter = new TransactionRowAdapter(getActivity(), transactionEntityList);
                    transactionsListView.setAdapter(transactionRowAdapter);
                    transactionsListView.setSelection(transactionEntityList.size() - (transactionEntityList.size() + 4));

                    transactionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            System.out.println("Position: "+position);
                            Intent intent = new Intent(getActivity(), TransactionDetailActivity.class);
                            // Only the offline transaction id of the tapped row is passed to the
                            // detail screen.
                            intent.putExtra("currentTransaction", transactionEntityList.get(position).getIdTransactionOff());
                            // These flags start the detail screen in a new task when needed and
                            // close any activities above an existing instance of it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                    transactionRowAdapter.notifyDataSetChanged();

                }
                loaderDialog.closeLoadingDialog();
            }

            @Override
            public void onError(String error) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
            }
        });
    }
}
