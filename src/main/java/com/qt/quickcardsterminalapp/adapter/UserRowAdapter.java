/*
 * Shows each User of the given list as a row of adapter_user_row with name, username, a role line
 * and a button for associating a card. The role line joins all role names when the user has any
 * and otherwise falls back to a single role value. Tapping the button passes the user's ID to the
 * hosting activity, which isAdmin selects as either the admin-card or the user-card activity. Rows
 * for users that already have a card get a different icon and a green background.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.activity.AssociateAdminCardActivity;
import com.qt.quickcardsterminalapp.view.activity.AssociateUserCardActivity;

import java.util.List;

public class UserRowAdapter extends BaseAdapter {
    private List<User> users;
    private Activity activity;
    private SharedPreferences sharedPreferences;
    private Event currentEvent;
    /**
     * Fixed for the adapter's lifetime; decides which activity type the click handler casts the
     * host to.
     */
    private boolean isAdmin;

    /**
     * Contructor de la clase. Recibe el listado de usuarios a rellenar en la tabla.
     * @param activity Activity que invoca al adaptador.
     * @param users Listado de usuarios a rellenar en la tabla.
     */
    public UserRowAdapter(Activity activity, List<User> users, boolean isAdmin) {
        this.activity = activity;
        this.users = users;
        this.sharedPreferences = this.activity.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        this.isAdmin = isAdmin;
    }

    @Override
    public int getCount() {
        return this.users.size();
    }

    @Override
    public Object getItem(int i) {
        return this.users.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the ID.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView = view;
        TextView name;
        TextView username;
        TextView role;
        ImageButton associateCard;

        // A recycled row is reused as it is. Texts, the click listener, icon and background are
        // all rewritten below, so nothing from the previous user remains.
        if(rowView == null){
            LayoutInflater li = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = li.inflate(R.layout.adapter_user_row, null);

        }

        final User user = users.get(i);

        name = rowView.findViewById(R.id.user_user_name_text_view);
        username = rowView.findViewById(R.id.user_user_username_text_view);
        role = rowView.findViewById(R.id.user_user_role_text_view);
        associateCard = rowView.findViewById(R.id.user_associate_card_image_button);

        name.setText(user.getName());
        username.setText(user.getUsername());

        // Each name is followed by ", " and the last two characters are trimmed. For example,
        // ["Admin", "Cajero"] builds "Admin, Cajero, " and ends as "Admin, Cajero". The emptiness
        // check keeps setLength from receiving a negative length.
        if(user.getRoleName() != null && !user.getRoleName().isEmpty()){
            StringBuilder roleNameBuilder = new StringBuilder();

            for(String roleName : user.getRoleName()){
                roleNameBuilder.append(roleName).append(", ");
            }

            roleNameBuilder.setLength(roleNameBuilder.length() - 2);

            role.setText(roleNameBuilder.toString());
        }
        else{
            role.setText(user.getUserRole());
        }

        // Replaces any listener left on a recycled row. The lambda captures this row's user, so
        // the ID sent is the one currently displayed.
        associateCard.setOnClickListener(v -> {
            int idUser = user.getIdUser();

            // The host must match the flag: a host of the other activity type fails the cast with
            // a ClassCastException when the button is tapped.
            if(isAdmin){
                AssociateAdminCardActivity associateAdminCardActivity = (AssociateAdminCardActivity) ((AssociateAdminCardActivity) this.activity);
                associateAdminCardActivity.associateCardToAdmin(idUser);
            }
            else{
                AssociateUserCardActivity associateUserCardActivity = (AssociateUserCardActivity) ((AssociateUserCardActivity) this.activity);
                associateUserCardActivity.associateCardToUser(idUser);
            }

        });

        CardView cardView = rowView.findViewById(R.id.user_card_view);
        // A non-null, non-empty card reference marks the user as already holding a card, which
        // switches the icon and turns the card green.
        if(user.getFkCardUser() != null && !user.getFkCardUser().isEmpty()){
            associateCard.setImageResource(R.drawable.ic_card_information_nav);
            cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.green));
        }
        else{
            associateCard.setImageResource(R.drawable.ic_card);
            cardView.setCardBackgroundColor(Color.parseColor("#DCE4E8"));
        }

        return rowView;
    }

}
