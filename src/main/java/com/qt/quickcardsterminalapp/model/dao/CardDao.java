package com.qt.quickcardsterminalapp.model.dao;

import com.qt.quickcardsterminalapp.model.local.CardEntity;

import java.util.List;

/**
 * DAO pour gérer les entités de carte.
 * Fournit des méthodes pour insérer, supprimer, mettre à jour et récupérer des cartes.
 */
public interface CardDao {

    /**
     * Insère une carte dans la base de données.
     * @param card La carte à insérer.
     */
    void insertCard(CardEntity card);

    /**
     * Supprime une carte de la base de données.
     * @param card La carte à supprimer.
     */
    void deleteCard(CardEntity card);

    /**
     * Met à jour une carte dans la base de données.
     * @param card La carte à mettre à jour.
     */
    void updateCard(CardEntity card);

    /**
     * Supprime toutes les cartes de la base de données.
     */
    void deleteAllCards();

    /**
     * Récupère une carte par son ID.
     * @param id L'ID de la carte à récupérer.
     * @return La carte correspondant à l'ID.
     */
    CardEntity getCardById(int id);

    /**
     * Récupère une liste de toutes les cartes de la base de données.
     * @return Une liste de cartes.
     */
    List<CardEntity> getAllCards();

    /**
     * Récupère une liste de cartes qui ne sont pas encore synchronisées.
     * @return Une liste de cartes non synchronisées.
     */
    List<CardEntity> getCardsWithOutSynchronization();

    /**
     * Récupère une liste de cartes à synchroniser.
     * @return Une liste de cartes à synchroniser.
     */
    List<CardEntity> getCardsToSync();

    /**
     * Récupère une liste de toutes les cartes synchronisées.
     * @return Une liste de cartes synchronisées.
     */
    List<CardEntity> getSynchronizedCards();
}
