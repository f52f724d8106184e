/*
 * Shows a list of outgoing batch movements whose data may arrive before or after the view exists.
 * updateData buffers data in pendingData while there is no adapter, and onCreateView moves the
 * buffer into the adapter's backing list; after that, updates go straight to that list. Either the
 * list or an empty-state text is visible, and tapping a row opens BatchMovementDetailActivity with
 * the movement's id.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.BatchOutcomeMovementRowAdapter;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.view.activity.BatchMovementDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class OutcomeBatchMovementsFragment extends Fragment {
    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never replaced, so
     * the adapter and the click listener see the same instance.
     */
    private List<BatchMovement> outcomeBatchMovements = new ArrayList<>();
    /**
     * Holds data passed to updateData before onCreateView has created the adapter.
     */
    private List<BatchMovement> pendingData = new ArrayList<>();

    private ListView listView;
    private TextView emptyView;
    private BatchOutcomeMovementRowAdapter adapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outcome_batch_movements, container, false);
        
        listView = view.findViewById(R.id.outcome_batch_movements_list_view);
        emptyView = view.findViewById(R.id.empty_outcome_view); // Asegúrate de tener este TextView en tu layout
        
        adapter = new BatchOutcomeMovementRowAdapter(getActivity(), outcomeBatchMovements);
        listView.setAdapter(adapter);

        // Configurar el click listener para navegar a BatchMovementDetailActivity
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // position indexes outcomeBatchMovements because the adapter displays that list.
            BatchMovement selectedMovement = outcomeBatchMovements.get(position);
            navigateToBatchMovementDetail(selectedMovement.getIdMovementBatch());
        });

        // Procesar cualquier dato pendiente
        if (!pendingData.isEmpty()) {
            // Pending data replaces whatever the backing list held, and the buffer is emptied so
            // it is not applied twice.
            outcomeBatchMovements.clear();
            outcomeBatchMovements.addAll(pendingData);
            pendingData.clear();
            adapter.notifyDataSetChanged();
        }
        // Runs even with no pending data, so a fresh view with an empty list shows the empty text.
        updateViewVisibility(outcomeBatchMovements);

        return view;
    }

    private void navigateToBatchMovementDetail(int batchMovementId) {
        Intent intent = new Intent(getActivity(), BatchMovementDetailActivity.class);
        intent.putExtra("currentBatchMovement", batchMovementId);
        startActivity(intent);
    }

    /**
     * With no adapter yet, each call replaces the buffer, so only the newest data is kept until
     * onCreateView; if a view exists, visibility is still updated.
     */
    public void updateData(List<BatchMovement> newMovements) {
        if (adapter == null) {
            // Si el adaptador es null, guardar los datos pendientes
            pendingData.clear();
            pendingData.addAll(newMovements);
            // Intentar obtener la vista si ya está creada
            if (getView() != null) {
                if (listView == null) {
                    listView = getView().findViewById(R.id.outcome_batch_movements_list_view);
                }
                if (emptyView == null) {
                    emptyView = getView().findViewById(R.id.empty_outcome_view);
                }
                updateViewVisibility(newMovements);
            }
            return;
        }

        outcomeBatchMovements.clear();
        outcomeBatchMovements.addAll(newMovements);
        adapter.notifyDataSetChanged();
        
        // Actualizar la visibilidad
        updateViewVisibility(newMovements);
    }

    /**
     * Does nothing until both views are found; null or empty data shows only the empty text,
     * otherwise only the list.
     */
    private void updateViewVisibility(List<BatchMovement> movements) {
        if (listView != null && emptyView != null) {
            if (movements == null || movements.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
