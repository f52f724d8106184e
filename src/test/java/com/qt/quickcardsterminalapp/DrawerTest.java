/*
 * Signs in as the admin user and walks the navigation drawer's menu in order, skipping only
 * logout. For each item it checks that the item becomes the current destination, that its fragment
 * is resumed and shown, and that the action bar title equals the menu title.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.qt.quickcardsterminalapp.view.MainActivity;

import org.junit.Test;

/** Every drawer destination opens from MainActivity's menu, with its title in the toolbar. */
public class DrawerTest extends AppTest {

    @Test
    public void everyDrawerItemOpensItsScreen() {
        MainActivity main = signIn("admin", "admin123");
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Logout is skipped because it leaves MainActivity for the login screen, and the
            // remaining items could then not be opened on this main screen.
            if (item.getItemId() == R.id.nav_logout) continue;
            Fragment screen = openDrawerItem(main, item.getItemId());
            assertEquals(item.getItemId(), currentDestination(main));
            assertTrue(screen.getClass().getSimpleName(), screen.isResumed() && screen.getView().isShown());
            assertEquals(item.getTitle().toString(), main.getSupportActionBar().getTitle().toString());
        }
    }
}
