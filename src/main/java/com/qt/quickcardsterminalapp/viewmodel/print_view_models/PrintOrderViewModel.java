/*
 * Keeps one repository in a static field shared by all instances, and each new instance replaces
 * it with a fresh one.
 */
package com.qt.quickcardsterminalapp.viewmodel.print_view_models;

import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;

public class PrintOrderViewModel {
    static QuickCardsRepository quickCardsRepository;

    public PrintOrderViewModel() {
        this.quickCardsRepository = new QuickCardsRepository();
    }

    public void printOrder()
    {
    }
}
