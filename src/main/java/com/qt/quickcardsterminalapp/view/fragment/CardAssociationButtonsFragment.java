/*
 * Shows three buttons that each open a card association screen, for a customer, a user or an admin
 * card. onCreateView inflates the layout and wires the buttons, and the fragment itself is the
 * shared click listener, routing each click by the clicked view's id to the matching activity.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.qt.quickcardsterminalapp.databinding.FragmentCardAssociationButtonsBinding;
import com.qt.quickcardsterminalapp.view.activity.AssociateAdminCardActivity;
import com.qt.quickcardsterminalapp.view.activity.AssociateCustomerCardActivity;
import com.qt.quickcardsterminalapp.view.activity.AssociateUserCardActivity;

public class CardAssociationButtonsFragment extends Fragment implements View.OnClickListener {
    private FragmentCardAssociationButtonsBinding binding;

    private Button associateCustomerCardButton;
    private Button associateUserCardButton;
    private Button associateAdminCardButton;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCardAssociationButtonsBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        return binding.getRoot();
    }

    private void constructCurrentComponents() {
        associateCustomerCardButton = binding.associationButtonsCustomerCardButton;
        associateUserCardButton = binding.associationButtonsUserCardButton;
        associateAdminCardButton = binding.associationButtonsAdminCardButton;

        // One listener serves all three buttons, and onClick tells them apart by view id.
        associateCustomerCardButton.setOnClickListener(this);
        associateUserCardButton.setOnClickListener(this);
        associateAdminCardButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared against the stored buttons, so a click reported by any other view
        // starts no activity.
        if (view.getId() == associateCustomerCardButton.getId()) {
            startActivity(new Intent(getActivity(), AssociateCustomerCardActivity.class));
        } else if (view.getId() == associateUserCardButton.getId()) {
            startActivity(new Intent(getActivity(), AssociateUserCardActivity.class));
        } else if (view.getId() == associateAdminCardButton.getId()) {
            startActivity(new Intent(getActivity(), AssociateAdminCardActivity.class));
        }
    }
}
