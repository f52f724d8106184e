/*
 * Exposes batch-movement operations to the UI. It lists incoming and outgoing movements, fetches
 * one movement's detail, and lists the shops and products that can take part in a transfer. It
 * also requests, sends, approves or rejects a transfer. Most methods first read the stored shop
 * through getCurrentShop and take its printer authority. They then point the shared repository's
 * printer-service base URL at that authority before the request; getProductsFromShop and
 * requestBatchMovement take the authority as an argument instead. Each repository callback is
 * wrapped so the caller gets a status with a fixed Spanish message, and results reach the caller
 * only through callbacks.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.model.general.print_objects.ProductToSendRequestMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.ShopToDoBatchMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequest;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequestBody;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends AndroidViewModel so it can be built with the Application. It keeps no LiveData or other
 * result state, so every outcome goes back through the callback passed to each call.
 */
public class BatchMovementsViewModel extends AndroidViewModel {

    /**
     * Static, so all instances share one repository. Each constructor call replaces it, so every
     * instance uses the repository created by the most recent construction.
     */
    static QuickCardsRepository quickCardsRepository;
    private static final ExecutorService executorService =
            Executors.newSingleThreadExecutor();
    public BatchMovementsViewModel(Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * Resolves the printer authority of the stored shop and fetches movements of type 1 from it,
     * delivered newest first. Two outcomes reach the callback without any request. A stored shop
     * with a null authority gets the "not associated" message. A missing or unreadable stored shop
     * leaves the authority empty and gets the "not configured" message.
     */
    public void getAllIncomeBatchMovements(
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<List<BatchMovement>> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        // Only catches a shop that exists but has a null authority; a null shop passes this test
        // and is handled by the empty-authority branch below. Example: with no "currentShop" key,
        // getCurrentShop returns null, this condition is false, the authority becomes "" and the
        // else branch reports the missing configuration.
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No te encuentras asociado al establecimiento donde intentas obtener los movimientos de ingreso de lotes. Si deseas obtenerlos, debes leer el QR de ese establecimiento."
            );
            // Without this return the flow would go on: the null authority would become "" and the
            // caller would get a second, not-configured response for the same call.
            return;
        }
        // Yields "" when no shop is stored. The isEmpty test below then sends that case, and a
        // shop whose authority is an empty string, to the not-configured message.
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            // The base URL is switched on the shared repository right before the request, so the
            // call below goes to this shop's printer service rather than to whichever host an
            // earlier call set.
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            quickCardsRepository.getAllBatchMovementsByType(
                    1, //Esto es para obtener los movimientos de ingreso de lotes
                    new CallbackFactory.CallbackResponseObjectOrError<List<BatchMovement>>(){
                        @Override
                        public void onGetResponse(Boolean status, List<BatchMovement> object) {
                            // A success status with a null list is treated as a failure, so the
                            // caller never gets success with a null list here. Status is a
                            // Boolean, so a null status would throw on unboxing.
                            if(status && object != null){
                                // Sorts the repository's list in place, in reverse natural order
                                // of getCreatedAt. If that order is chronological, entries made at
                                // 10:00, 12:00 and 11:00 end up as 12:00, 11:00, 10:00. A null
                                // creation value makes the comparator throw inside this callback.
                                object.sort(Comparator.comparing(BatchMovement::getCreatedAt).reversed());
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvieron los movimientos de ingreso de lotes"
                                );
                            }
                            else{
                                // On failure the repository's list is dropped and the caller gets
                                // null with a fixed message.
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudieron obtener los movimientos de ingreso de lotes"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            // Errors reported by the repository keep their own message, unlike
                            // status responses, whose text is always replaced by a fixed one.
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            // Reached when no shop is stored or the stored authority is an empty string; no
            // request is made.
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo obtener los movimientos de ingreso de lotes, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Same flow as the income listing, but it requests movement type 2 and words its messages for
     * outgoing movements. The guards, the null-list handling and the newest-first sort are the
     * same.
     */
    public void getAllOutcomeBatchMovements(
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<List<BatchMovement>> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        // Like the income listing, only a stored shop with a null authority stops here; a missing
        // shop falls through to the empty-authority branch.
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No te encuentras asociado al establecimiento donde intentas obtener los movimientos de salida de lotes. Si deseas obtenerlos, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            quickCardsRepository.getAllBatchMovementsByType(
                    2, //Esto es para obtener los movimientos de salida de lotes
                    new CallbackFactory.CallbackResponseObjectOrError<List<BatchMovement>>(){
                        @Override
                        public void onGetResponse(Boolean status, List<BatchMovement> object) {
                            if(status && object != null){
                                // Newest first, sorting the repository's own list in place rather
                                // than a copy.
                                object.sort(Comparator.comparing(BatchMovement::getCreatedAt).reversed());
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvieron los movimientos de salida de lotes"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudieron obtener los movimientos de salida de lotes"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo obtener los movimientos de salida de lotes, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Reads the JSON stored under "currentShop" and deserializes it into a Shop with Gson. Returns
     * null when the key is missing, when the JSON is the literal null, or when reading or parsing
     * throws. A null SharedPreferences also ends in the catch block. The stack trace is printed
     * and not rethrown, so callers cannot tell a malformed entry from an absent one.
     */
    private static Shop getCurrentShop(SharedPreferences sharedPreferences) {
        try{
            // getString returns the given default, null, when the key is absent; this is what the
            // cache check below tests.
            var cache = sharedPreferences.getString("currentShop", null);
            var gson = new Gson();
            if(cache != null){
                // The anonymous TypeToken subclass supplies the Shop type. fromJson infers Object
                // for var here, hence the explicit cast below.
                var result = gson.fromJson(
                        cache,
                        new TypeToken<Shop>(){}.getType()
                );
                if(result != null) return (Shop) result;
                return null;
            }
            return null;
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fetches one movement by id from the stored shop's printer service. Unlike the listings, only
     * the status is checked, so success is forwarded even when the returned movement is null.
     */
    public void getBatchMovementDetail(
            int batchMovementId,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<BatchMovement> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No te encuentras asociado al establecimiento donde intentas obtener el detalle del movimiento. Si deseas obtenerlo, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            // batchMovementId is passed through unchecked; zero or negative ids reach the
            // repository as they are.
            quickCardsRepository.getBatchMovementDetail(
                    batchMovementId,
                    new CallbackFactory.CallbackResponseObjectOrError<BatchMovement>(){
                        @Override
                        public void onGetResponse(Boolean status, BatchMovement object) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvo el detalle del movimiento de lote"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudo obtener el detalle del movimiento de lote"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo obtener el detalle del movimiento de lote, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Lists the shops that can take part in an incoming batch movement, using the stored shop's
     * printer service. The repository's callback already carries a message, but it is ignored and
     * replaced by fixed text in both outcomes. A successful list is passed through without a null
     * check or sorting.
     */
    public void getShopsToDoIncomeMovement(
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No te encuentras asociado al establecimiento donde intentas obtener los movimientos de ingreso. Si deseas obtenerlos, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            quickCardsRepository.getShopsToDoIncomeMovement(
                    new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>>(){
                        @Override
                        public void onGetResponse(Boolean status, List<ShopToDoBatchMovement> object, String message) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvieron las bodegas a los que se pueden enviar movimientos de ingreso de lotes"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudieron obtener las bodegas a las que se pueden enviar movimientos de ingreso de lotes"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo obtener las bodegas a las que se pueden enviar movimientos de ingreso de lotes, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Outgoing counterpart of the method above. It calls getShopsToDoOutcomeMovement with the same
     * guards, message replacement and pass-through of the list.
     */
    public void getShopsToDoOutcomeMovement(
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No te encuentras asociado al establecimiento donde intentas obtener las bodegas a las que se pueden enviar movimientos de salida de lotes. Si deseas obtenerlas, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            quickCardsRepository.getShopsToDoOutcomeMovement(
                    new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>>(){
                        @Override
                        public void onGetResponse(Boolean status, List<ShopToDoBatchMovement> object, String message) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvieron las bodegas a los que se pueden enviar movimientos de salida de lotes"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudieron obtener las bodegas a las que se pueden enviar movimientos de salida de lotes"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo obtener las bodegas a las que se pueden enviar movimientos de salida de lotes, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Lists the products of a shop the caller chooses. The authority comes from the argument, not
     * from SharedPreferences, so no association check applies. A null or empty authority gets the
     * "could not verify" message without any request. Any other text is handed to
     * changePrinterServiceBaseUrl as it is.
     */
    public void getProductsFromShop(
            String selectedShopFromAuthority,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>> callbackResponseObjectOrError
    ){
        if(selectedShopFromAuthority != null && !selectedShopFromAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(selectedShopFromAuthority);
            quickCardsRepository.getProductsFromShop(
                    new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>>(){
                        @Override
                        public void onGetResponse(Boolean status, List<ProductToSendRequestMovement> object, String message) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvieron los productos del establecimiento"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudieron obtener los productos del establecimiento"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo verificar la autoridad del establecimiento"
            );
        }
    }

    /**
     * Calls the same repository method as getProductsFromShop, but against the stored shop's
     * authority, so the only difference is which printer service answers. A stored shop with a
     * null authority gets the "could not verify" message here, not the "not associated" text the
     * other stored-shop methods use.
     */
    public void getProductsToShop(
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo verificar la autoridad del establecimiento"
            );
            return;
        }

        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            // Switching the base URL here replaces any host left by an earlier getProductsFromShop
            // call for another shop, so this request reaches the stored shop.
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            quickCardsRepository.getProductsFromShop(
                    new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>>(){
                        @Override
                        public void onGetResponse(Boolean status, List<ProductToSendRequestMovement> object, String message) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se obtuvieron los productos del establecimiento"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudieron obtener los productos del establecimiento"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo obtener los productos del establecimiento, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Submits a transfer request to the shop the caller selects, whose authority is passed in,
     * through the repository's requestBatchMovement. The body is forwarded untouched. On success
     * the returned TransferRequest reaches the caller even if it is null, since only the status is
     * checked.
     */
    public void requestBatchMovement(
            String selectedShopFromAuthority,
            TransferRequestBody transferRequestBody,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<TransferRequest> callbackResponseObjectOrError
    ){
        // Only null and empty strings are rejected; any other text is used as the base URL as
        // given.
        if(selectedShopFromAuthority != null && !selectedShopFromAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(selectedShopFromAuthority);
            quickCardsRepository.requestBatchMovement(
                    transferRequestBody,
                    new CallbackFactory.CallbackResponseObjectOrError<TransferRequest>(){
                        @Override
                        public void onGetResponse(Boolean status, TransferRequest object) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se realizó el movimiento de lote"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudo realizar el movimiento de lote"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo verificar la autoridad del establecimiento"
            );
        }
    }

    /**
     * Submits a transfer body through the repository's sendBatchMovement to the stored shop's own
     * printer service, while requestBatchMovement targets a shop the caller chooses. The guards
     * follow the stored-shop pattern. Success and failure use the same fixed texts as
     * requestBatchMovement, so callers cannot tell the two apart by message.
     */
    public void sendBatchMovement(
            SharedPreferences sharedPreferences,
            TransferRequestBody transferRequestBody,
            CallbackFactory.CallbackResponseObjectAndMessageOrError<TransferRequest> callbackResponseObjectOrError
    ){
        var currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No te encuentras asociado al establecimiento donde intentas enviar el movimiento de lote. Si deseas enviarlo, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            // The body is forwarded unchanged; nothing here checks its contents before the
            // request.
            quickCardsRepository.sendBatchMovement(
                    transferRequestBody,
                    new CallbackFactory.CallbackResponseObjectOrError<TransferRequest>(){
                        @Override
                        public void onGetResponse(Boolean status, TransferRequest object) {
                            if(status){
                                callbackResponseObjectOrError.onGetResponse(
                                        true,
                                        object,
                                        "Se realizó el movimiento de lote"
                                );
                            }
                            else{
                                callbackResponseObjectOrError.onGetResponse(
                                        false,
                                        null,
                                        "No se pudo realizar el movimiento de lote"
                                );
                            }
                        }
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    }
            );
        }
        else{
            callbackResponseObjectOrError.onGetResponse(
                    false,
                    null,
                    "No se pudo enviar el movimiento de lote, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Approves the request identified by requestId on the stored shop's printer service. It uses a
     * status-and-message callback, so no object comes back. The anonymous callback overrides only
     * onGetResponse, and the repository's message is replaced by a fixed text in both outcomes.
     */
    public void approveBatchMovement(
            String requestId,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ){
        Shop currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseStatusAndMessage.onGetResponse(
                    false,
                    "No te encuentras asociado al establecimiento donde intentas enviar el movimiento de lote. Si deseas enviarlo, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            // requestId is forwarded unchecked, so a null or empty id reaches the repository as it
            // is.
            quickCardsRepository.approveBatchMovement(
                    requestId,
                    new CallbackFactory.CallbackResponseStatusAndMessage(){
                        @Override
                        public void onGetResponse(Boolean status, String message) {
                            if(status){
                                callbackResponseStatusAndMessage.onGetResponse(
                                        true,
                                        "Se aprobó el movimiento de lote"
                                );
                            }
                            else{
                                callbackResponseStatusAndMessage.onGetResponse(
                                        false,
                                        "No se pudo aprobar el movimiento de lote"
                                );
                            }
                        }
                    }
            );
        }
        else{
            callbackResponseStatusAndMessage.onGetResponse(
                    false,
                    "No se pudo enviar el movimiento de lote, la autoridad de impresión no está configurada."
            );
        }
    }

    /**
     * Mirror of approveBatchMovement that calls the repository's rejectBatchMovement. It has the
     * same stored-shop guards, the same messages for a missing association or authority, and the
     * same replacement of the repository's message by a fixed one.
     */
    public void rejectBatchMovement(
            String requestId,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ){
        Shop currentShop = getCurrentShop(sharedPreferences);
        if(currentShop != null && currentShop.getShopPrinterAuthority() == null){
            callbackResponseStatusAndMessage.onGetResponse(
                    false,
                    "No te encuentras asociado al establecimiento donde intentas enviar el movimiento de lote. Si deseas enviarlo, debes leer el QR de ese establecimiento."
            );
            return;
        }
        var shopPrinterAuthority = currentShop != null && currentShop.getShopPrinterAuthority() != null? currentShop.getShopPrinterAuthority() : "";
        if(shopPrinterAuthority != null && !shopPrinterAuthority.isEmpty()){
            quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
            quickCardsRepository.rejectBatchMovement(
                    requestId,
                    new CallbackFactory.CallbackResponseStatusAndMessage(){
                        @Override
                        public void onGetResponse(Boolean status, String message) {
                            if(status){
                                callbackResponseStatusAndMessage.onGetResponse(
                                        true,
                                        "Se rechazó el movimiento de lote"
                                );
                            }
                            else{
                                callbackResponseStatusAndMessage.onGetResponse(
                                        false,
                                        "No se pudo rechazar el movimiento de lote"
                                );
                            }
                        }
                    }
            );
        }
        else{
            callbackResponseStatusAndMessage.onGetResponse(
                    false,
                    "No se pudo enviar el movimiento de lote, la autoridad de impresión no está configurada."
            );
        }
    }
}
