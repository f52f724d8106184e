/*
 * Lists income batch movements and opens a detail activity for the tapped one. updateData can be
 * called before the view exists; the data is then buffered in pendingData and copied into the
 * adapter's list when onCreateView runs. The adapter wraps incomeBatchMovements, so that list is
 * always changed in place and then notified, never reassigned. updateViewVisibility switches
 * between the list and an empty-state text.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.BatchIncomeMovementRowAdapter;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.view.activity.BatchMovementDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class IncomeBatchMovementsFragment extends Fragment {

    private BatchIncomeMovementRowAdapter adapter;
    /**
     * This exact instance is handed to the adapter; replacing it would disconnect the adapter from
     * later updates.
     */
    private List<BatchMovement> incomeBatchMovements = new ArrayList<>();
    /**
     * Holds data that arrived while adapter was still null.
     */
    private List<BatchMovement> pendingData = new ArrayList<>();
    private TextView emptyView;

    private ListView listView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_income_batch_movements, container, false);
        listView = rootView.findViewById(R.id.income_batch_movements_list_view);
        emptyView = rootView.findViewById(R.id.empty_income_view);
        // Inicializa el adaptador y lo asigna a la vista
        adapter = new BatchIncomeMovementRowAdapter(getActivity(),incomeBatchMovements);
        listView.setAdapter(adapter);

        // The position indexes incomeBatchMovements, the list the adapter displays. The movement's
        // id is passed on.
        listView.setOnItemClickListener((parent, view, position, id) -> navigateToBatchMovementDetail(incomeBatchMovements.get(position).getIdMovementBatch()));

        // Si hay datos pendientes, actualiza el adaptador
        if (!pendingData.isEmpty()) {
            // The pending data moves into the adapter's list, and the buffer is emptied so it is
            // not applied twice.
            incomeBatchMovements.clear();
            incomeBatchMovements.addAll(pendingData);
            pendingData.clear();
            adapter.notifyDataSetChanged();
        }

        return rootView;
    }

    private void navigateToBatchMovementDetail(int incomeBatchMovementSelected) {
        Intent batchMovementDetailActivityIntent = new Intent(getActivity(), BatchMovementDetailActivity.class);
        // Only the int id travels in the intent, under the key "currentBatchMovement".
        batchMovementDetailActivityIntent.putExtra("currentBatchMovement", incomeBatchMovementSelected);
        startActivity(batchMovementDetailActivityIntent);
    }

    public void updateData(List<BatchMovement> newData) {
        // A null adapter means onCreateView has not run yet, so the data is only buffered.
        if (adapter == null) {
            pendingData.clear();
            pendingData.addAll(newData);

            // getView() is null before the view is created; visibility can only be set once the
            // views can be found.
            if (getView() != null) {
                if (listView == null) {
                    listView = getView().findViewById(R.id.income_batch_movements_list_view);
                }
                if (emptyView == null) {
                    emptyView = getView().findViewById(R.id.empty_income_view);
                }
                updateViewVisibility(newData);
            }
        } else {
            incomeBatchMovements.clear();
            incomeBatchMovements.addAll(newData);
            adapter.notifyDataSetChanged();
            updateViewVisibility(newData);
        }
    }

    private void updateViewVisibility(List<BatchMovement> data) {
        if (listView != null && emptyView != null) {
            // Null or empty data hides the list and shows the empty-state text.
            if (data == null || data.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
