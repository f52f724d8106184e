/*
 * Shows batch movements in two swipeable tabs, with incomes on page 0 and outgoings on page 1. It
 * loads both lists from the view model in parallel behind one loading dialog. onCreateView binds
 * the layout, wires the two floating buttons, then attaches the pager, the tab titles and a
 * deferred first load. Each load callback marks its half as done and closes the dialog once both
 * halves are done. It then either pushes the list into the matching page fragment found through
 * the inner adapter, or shows an error alert. The movement type requested by the add button
 * follows the selected tab.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qt.quickcardsterminalapp.databinding.FragmentBatchMovementsBinding;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.RequestBatchMovementActivity;
import com.qt.quickcardsterminalapp.viewmodel.BatchMovementsViewModel;

import java.util.List;

public class BatchMovementsFragment extends Fragment {
    private FragmentBatchMovementsBinding binding;

    private LoadingDialog loaderDialog;
    private BatchMovementsViewModel batchMovementsViewModel;
    private SharedPreferences sharedPreferences;
    private DialogFactory dialogFactory;
    /**
     * Each load's callback sets its flag on success or error, and loadAllData resets both; the
     * loading dialog closes only when both are true.
     */
    private boolean isIncomeLoaded = false;
    private boolean isOutcomeLoaded = false;
    /**
     * Tracks whether an error alert from either load is showing, so a later failure dismisses the
     * earlier alert before opening its own; only the alert's button clears it.
     */
    private boolean isCurrentErrorDialogOpen = false;

    private FloatingActionButton reloadButton;
    private FloatingActionButton addButton;
    /**
     * Kept in a field so the load callbacks can reach the page fragments through it.
     */
    private BatchMovementsPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentBatchMovementsBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        setupTabs();
        return binding.getRoot();
    }

    private void constructCurrentComponents() {
        loaderDialog = new LoadingDialog(getContext());
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        batchMovementsViewModel = new ViewModelProvider(this).get(BatchMovementsViewModel.class);
        sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        dialogFactory = new DialogFactory(getActivity());

        reloadButton = binding.reloadBatchMovementsFab;
        // Reloading refetches both lists and reopens the loading dialog.
        reloadButton.setOnClickListener(view -> loadAllData());

        addButton = binding.addBatchMovementsFab;
        // This first listener sends true, matching tab 0 before any page has been selected;
        // updateAddButtonBehavior later replaces it.
        addButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), RequestBatchMovementActivity.class);
            intent.putExtra("isIncomeMovement", true);
            startActivity(intent);
        });
    }

    private void setupTabs() {
        // Create the ViewPager adapter
        pagerAdapter = new BatchMovementsPagerAdapter(this);
        binding.batchMovementsViewPager.setAdapter(pagerAdapter);

        // Listen for page changes
        binding.batchMovementsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Update FAB behavior based on selected tab
                updateAddButtonBehavior(position);
            }
        });

        // Titles follow createFragment's mapping: position 0 is incomes and any other position is
        // outgoings.
        new TabLayoutMediator(binding.batchMovementsTabLayout, binding.batchMovementsViewPager,
                (tab, position) -> {
                    if (position == 0) {
                        tab.setText("Ingresos");
                    } else {
                        tab.setText("Salidas");
                    }
                }
        ).attach();

        // Load data after views are initialized
        binding.batchMovementsViewPager.post(this::loadAllData);
    }

    private void updateAddButtonBehavior(int position) {
        // Example: selecting page 1 gives false, so the next add click requests an outgoing
        // movement.
        final boolean isIncomeMovement = (position == 0);

        // Replace the click listener so the request matches the selected tab
        addButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), RequestBatchMovementActivity.class);
            intent.putExtra("isIncomeMovement", isIncomeMovement);
            startActivity(intent);
        });
    }

    private void loadAllData() {
        // Both flags go false before either request starts, so each side must answer again in this
        // round before the dialog can close.
        isIncomeLoaded = false;
        isOutcomeLoaded = false;

        loaderDialog.openLoadingDialog("Cargando movimientos...");

        // Load income data
        getAllIncomingBatchMovements();

        // Load outcome data
        getAllOutcomeBatchMovements();
    }

    /**
     * Called by all four callbacks; for example, if income answers first, only isIncomeLoaded is
     * true and the dialog stays open until outcome answers.
     */
    private void checkLoadingComplete() {
        if (isIncomeLoaded && isOutcomeLoaded) {
            loaderDialog.closeLoadingDialog();
        }
    }

    private void checkAlertComplete(boolean isAlertSuccess, String alertMessage) {
        if (isIncomeLoaded && isOutcomeLoaded) {
            dialogFactory.createErrorAlert("Error", alertMessage);
        }
    }

    /**
     *  Function to get the incoming batch movements
     */
    private void getAllIncomingBatchMovements() {
        batchMovementsViewModel.getAllIncomeBatchMovements(sharedPreferences, new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<BatchMovement>>() {
            @Override
            public void onGetResponse(Boolean status, List<BatchMovement> incomingBatchMovements, String message) {
                // The half is marked done and the dialog is checked before status is read, so a
                // failed response also counts toward closing the dialog.
                isIncomeLoaded = true;
                checkLoadingComplete();
                if (status) {
                    // The list goes to the page 0 fragment the pager currently holds, whether
                    // created by createFragment or restored by the pager.
                    pagerAdapter.getIncomeFragment().updateData(incomingBatchMovements);
                } else {
                    // Only one error alert is tracked; an open one is dismissed so the new message
                    // replaces it instead of stacking.
                    if (isCurrentErrorDialogOpen) {
                        dialogFactory.alertDialog.dismiss();
                    }
                    isCurrentErrorDialogOpen = true;
                    dialogFactory.createErrorAlert("Error", message);

                    // Clearing the flag here lets the next failure open its alert without
                    // dismissing anything first.
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        isCurrentErrorDialogOpen = false;
                        dialogFactory.alertDialog.dismiss();
                    });
                }
            }

            @Override
            public void onError(String error) {
                // An error counts as finished just like a response, so the loading dialog can
                // still close when a request fails.
                isIncomeLoaded = true;
                checkLoadingComplete();

                if (isCurrentErrorDialogOpen) {
                    dialogFactory.alertDialog.dismiss();
                }
                isCurrentErrorDialogOpen = true;
                dialogFactory.createErrorAlert("Error", error);

                dialogFactory.errorbtn.setOnClickListener(view -> {
                    isCurrentErrorDialogOpen = false;
                    dialogFactory.alertDialog.dismiss();
                });
            }
        });
    }

    /**
     *  Function to get the outcome batch movements
     */
    private void getAllOutcomeBatchMovements() {
        batchMovementsViewModel.getAllOutcomeBatchMovements(sharedPreferences, new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<BatchMovement>>() {
            @Override
            public void onGetResponse(Boolean status, List<BatchMovement> outgoingBatchMovements, String message) {
                isOutcomeLoaded = true;
                checkLoadingComplete();
                if (status) {
                    // Mirrors the income path but delivers the list to the page 1 fragment.
                    pagerAdapter.getOutcomeFragment().updateData(outgoingBatchMovements);
                } else {
                    if (isCurrentErrorDialogOpen) {
                        dialogFactory.alertDialog.dismiss();
                    }
                    isCurrentErrorDialogOpen = true;
                    dialogFactory.createErrorAlert("Error", message);

                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        isCurrentErrorDialogOpen = false;
                        dialogFactory.alertDialog.dismiss();
                    });
                }
            }

            @Override
            public void onError(String error) {
                isOutcomeLoaded = true;
                checkLoadingComplete();

                if (isCurrentErrorDialogOpen) {
                    dialogFactory.alertDialog.dismiss();
                }
                isCurrentErrorDialogOpen = true;
                dialogFactory.createErrorAlert("Error", error);

                dialogFactory.errorbtn.setOnClickListener(view -> {
                    isCurrentErrorDialogOpen = false;
                    dialogFactory.alertDialog.dismiss();
                });
            }
        });
    }

    /**
     * Adapter for the ViewPager2 that manages incoming and outgoing fragments
     */
    private class BatchMovementsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
        /**
         * One instance of each tab fragment is kept for the adapter's lifetime and returned by
         * createFragment; the getters prefer a page fragment the pager restored itself.
         */
        private final IncomeBatchMovementsFragment incomeFragment = new IncomeBatchMovementsFragment();
        private final OutcomeBatchMovementsFragment outcomeFragment = new OutcomeBatchMovementsFragment();

        public BatchMovementsPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 0 yields the outgoing fragment; with getItemCount at 2, that
            // is only position 1.
            return position == 0 ? incomeFragment : outcomeFragment;
        }

        public IncomeBatchMovementsFragment getIncomeFragment() {
            return findAttached(IncomeBatchMovementsFragment.class, incomeFragment);
        }

        public OutcomeBatchMovementsFragment getOutcomeFragment() {
            return findAttached(OutcomeBatchMovementsFragment.class, outcomeFragment);
        }

        /**
         * A FragmentStateAdapter keeps its page fragments in the child fragment manager of the
         * fragment given to its constructor, so this scans that list and returns the first
         * fragment whose runtime class equals type exactly; a subclass does not match. When none
         * is found, for example before the pager has added that page, the adapter's own instance
         * is returned.
         */
        private <T extends Fragment> T findAttached(Class<T> type, T fallback) {
            for (Fragment child : BatchMovementsFragment.this.getChildFragmentManager().getFragments()) {
                if (child != null && child.getClass() == type) {
                    return type.cast(child);
                }
            }
            return fallback;
        }

        @Override
        public int getItemCount() {
            return 2; // Two tabs: incoming and outgoing
        }
    }
}
