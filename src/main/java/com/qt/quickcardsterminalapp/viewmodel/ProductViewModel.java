/*
 * Keeps the local product table in step with the server and with the shop's printer service, and
 * answers screens through status-and-message or object callbacks. Server calls use the stored user
 * token and the current event and shop ids from SharedPreferences. Downloaded products are
 * upserted through the product DAO, and the event's products are reset to inactive before the
 * listed ones are switched on again. Shop calls read a JSON shop from preferences and point the
 * repository at its printer authority. They then either refresh active flags from an id-to-count
 * map or check stock for the shopping cart, turning shortages into a readable message.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.ActiveProductsFromShop;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.Product;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProductViewModel extends AndroidViewModel {

    /**
     * Static, so one repository is shared by every instance of this class; each constructor call
     * assigns a fresh one, replacing the one the other instances were using.
     */
    static QuickCardsRepository quickCardsRepository;

    public ProductViewModel(@NonNull Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * One worker thread shared by all instances: shop queries submitted here run one at a time, in
     * submission order, off the caller's thread.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Fetches the ids of products active for the current event and shop, then rewrites the local
     * status flags. With no stored token, or when Globals reports no internet, it fails at once
     * without a network call. Stored event and shop ids default to 0 when absent and are sent as
     * they are.
     */
    public void getActiveProductsFromServer(SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        String userToken = sharedPreferences.getString("userToken", null);
        if (userToken == null) {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para obtener los productos activos.");
            return;
        }

        if (Globals.getHasInternet()) {
            int eventId = sharedPreferences.getInt("currentEventId", 0);
            int currentShopId = sharedPreferences.getInt("currentShopId", 0);
            quickCardsRepository.getActiveProductsFromServer(userToken, eventId, currentShopId, new CallbackFactory.CallbackResponseObjectOrError<List<Integer>>() {
                @Override
                public void onGetResponse(Boolean success, List<Integer> responseItem) {
                    // Success is reported whenever the list is non-null, even when no current
                    // event is stored and so nothing local changes.
                    if (success && responseItem != null) {
                        Event event = new Event();
                        // The event stored in preferences, not the eventId sent in the request,
                        // decides which products are reset.
                        Event eventFromSharedPreferences = EventViewModel.getCurrentEventFromSharedPreferences(sharedPreferences, event);
                        if (eventFromSharedPreferences != null) {
                            try {
                                //Dejamos todos los productos del evento en estado INACTIVO
                                if (eventFromSharedPreferences.getIdEvent() != 0){
                                    // The reset must run before activeProducts, or it would turn
                                    // the just-activated products off again. An event id of 0
                                    // skips the reset, so only listed products change. A DAO
                                    // failure here is only logged, and the activation still runs.
                                    Globals.getProductDao().inactivateProductsByEvent(eventFromSharedPreferences.getIdEvent());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //Activamos los productos que se encuentran en la respuesta del servidor
                            activeProducts(responseItem);
                        }
                        callbackResponseStatusAndMessage.onGetResponse(true, "Productos activos obtenidos correctamente.");
                    } else {
                        callbackResponseStatusAndMessage.onGetResponse(false, "No se pudieron obtener los productos activos.");
                    }
                }

                @Override
                public void onError(String e) {
                    // Transport errors pass the repository's message through unchanged.
                    callbackResponseStatusAndMessage.onGetResponse(false, e);
                }
            });
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos activos, verifica tu conexión a internet.");
        }
    }

    /**
     * Asks the shop's printer service which products are active, running on the shared executor. A
     * stored shop id of 0 fails immediately on the caller's thread. The shop-configuration
     * failures below are delivered from the executor thread instead.
     */
    public void getActiveProductsFromShop(SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        int currentShopId = sharedPreferences.getInt("currentShopId", 0);

        if (currentShopId != 0) {
            executorService.submit(() -> {
                Shop currentShop = getCurrentShop(sharedPreferences);
                // If the stored shop is missing or cannot be parsed, the caller gets an error
                // answer.
                if (currentShop != null) {
                    String shopPrinterAuthority = currentShop.getShopPrinterAuthority();
                    if (shopPrinterAuthority == null || shopPrinterAuthority.isEmpty()) {
                        callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos activos, verifica la configuración de la impresora.");
                    } else {
                        // The repository's printer base URL is switched to this shop's authority
                        // before the request, so the call reaches this shop's printer.
                        quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);
                        quickCardsRepository.getActiveProductsFromShop(new CallbackFactory.CallbackResponseObjectOrError<Map<String, Integer>>() {
                            @Override
                            public void onGetResponse(Boolean success, Map<String, Integer> responseItem) {
                                if (success && responseItem != null) {
                                    int eventId = sharedPreferences.getInt("currentEventId", 0);
                                    // The event id is read when the answer arrives, not when the
                                    // request was made.
                                    activeOrInactiveProductsById(eventId, responseItem);
                                    callbackResponseStatusAndMessage.onGetResponse(true, "Productos activos obtenidos correctamente.");
                                } else {
                                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudieron obtener los productos activos.");
                                }
                            }

                            @Override
                            public void onError(String e) {
                                callbackResponseStatusAndMessage.onGetResponse(false, e);
                            }
                        });
                    }

                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos debido a un error en la configuración del bar.");
                }
            });
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos activos, verifica tu conexión a internet.");
        }
    }

    /**
     * Resets every product of the event to inactive, then marks each product named in the map
     * active when its count is above 0 and inactive otherwise. Example: {"12": 3, "15": 0} leaves
     * 12 active and 15 inactive. Keys with no local product, and null counts, are skipped. A key
     * that is not a number makes Integer.parseInt throw; the single catch around the loop then
     * stops the remaining keys from being processed.
     */
    private void activeOrInactiveProductsById(int eventId, Map<String, Integer> responseItem) {
        // With eventId 0 there is no reset, so products missing from the map keep their previous
        // state.
        if (eventId != 0) {
            try {
                Globals.getProductDao().inactivateProductsByEvent(eventId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (responseItem != null && !responseItem.isEmpty()) {
            // The keys are copied into a list before the loop; the map itself is only read.
            List<String> responseIds = new ArrayList<>(responseItem.keySet());
            try {
                for (String productId : responseIds) {
                    ProductEntity product = Globals.getProductDao().getProductById(Integer.parseInt(productId));
                    if (product != null) {
                        if (responseItem.get(productId) != null) {
                            // Any positive count means active; 0 or a negative count means
                            // inactive.
                            boolean isActive = responseItem.get(productId) > 0;
                            Globals.getProductDao().activateProductById(Integer.parseInt(productId), isActive);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the full product list for the current event and shop and upserts it locally
     * together with thumbnail images. It has the same token and internet preconditions as
     * getActiveProductsFromServer. Any exception while resetting, creating the image folder or
     * saving is caught and reported as failure. Products written before the exception stay
     * written.
     */
    public void getProductsFromServer(Context context, SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        String userToken = sharedPreferences.getString("userToken", null);
        if (userToken == null) {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para obtener los productos disponibles.");
            return;
        }

        if (Globals.getHasInternet()) {
            int eventId = sharedPreferences.getInt("currentEventId", 0);
            int currentShopId = sharedPreferences.getInt("currentShopId", 0);
            quickCardsRepository.getProductsFromServer(userToken, eventId, currentShopId, new CallbackFactory.CallbackResponseObjectOrError<List<Product>>() {
                @Override
                public void onGetResponse(Boolean success, List<Product> responseItem) {
                    if (success && responseItem != null) {
                        try {
                            Event event = new Event();
                            Event eventFromSharedPreferences = EventViewModel.getCurrentEventFromSharedPreferences(sharedPreferences, event);
                            if (eventFromSharedPreferences != null) {
                                //Dejamos todos los productos del evento en estado INACTIVO
                                if (eventFromSharedPreferences.getIdEvent() != 0){
                                    Globals.getProductDao().inactivateProductsByEvent(eventFromSharedPreferences.getIdEvent());
                                }
                                File eventDirectoryFile = EventViewModel.createEventImagesDirectory(context, eventFromSharedPreferences);
                                // If the image folder cannot be created nothing is saved, yet the
                                // caller still receives success.
                                if (eventDirectoryFile != null) {
                                    saveProductsToLocalDatabase(responseItem, eventDirectoryFile);
                                }
                            }
                            callbackResponseStatusAndMessage.onGetResponse(true, "Productos disponibles obtenidos correctamente.");
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudieron obtener los productos disponibles.");
                        }
                    } else {
                        callbackResponseStatusAndMessage.onGetResponse(false, "No se pudieron obtener los productos disponibles.");
                    }
                }

                @Override
                public void onError(String e) {
                    callbackResponseStatusAndMessage.onGetResponse(false, e);
                }
            });
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos disponibles, verifica tu conexión a internet.");
        }
    }

    /**
     * Turns each Product into a ProductEntity and inserts it when its id is new, otherwise updates
     * it, so repeated downloads overwrite rows instead of duplicating them. A null or empty list
     * writes nothing. Exceptions are not caught here; they reach the caller's try block.
     */
    private void saveProductsToLocalDatabase(List<Product> products, File eventDirectoryFile) {
        //Guardamos los productos en la base de datos local
        if (products != null && !products.isEmpty()) {
            for (Product product : products) {
                ProductEntity productEntity = new ProductEntity(
                        product.getIdProduct(),
                        product.getProductName(),
                        product.getProductDescription(),
                        product.getProductImage(),
                        product.getProductUnitPointsValue(),
                        product.getProductUnitCurrencyValue(),
                        product.getProductStatus(),
                        product.getProductS3ImageUrl(),
                        product.getProductS3ThumbnailUrl(),
                        product.getProductWaiterCommissionValue(),
                        product.getProductSystemCommissionValue(),
                        product.getFkEventProduct(),
                        "",
                        product.getProductBarcode(),
                        product.isProductIsPromotional(),
                        product.getProductUnitPromotionalPointsValue(),
                        product.getProductWaiterPromotionalCommissionValue(),
                        product.getProductSystemPromotionalCommissionValue(),
                        product.getProductPromotionalMessage()
                );
                if (productEntity.getProductS3ThumbnailUrl() != null) {
                    // The thumbnail is saved in the event folder and the returned value becomes
                    // the entity's local image path. Without a thumbnail URL the entity keeps the
                    // value given to the constructor.
                    productEntity.setProductUrlLocalImage(EventViewModel.createEventProductImage(productEntity.getProductS3ThumbnailUrl(), eventDirectoryFile));
                }
                // This lookup runs once per product, so the insert-or-update choice reflects the
                // table at that moment. A list holding the same id twice inserts it and then
                // updates it.
                if (Globals.getProductDao().getProductById(productEntity.getIdProduct()) == null) {
                    Globals.getProductDao().insertProduct(productEntity);
                } else {
                    Globals.getProductDao().updateProduct(productEntity);
                }
            }
        }
    }

    /**
     * Sets status "ACTIVO" on each listed id that exists locally and skips unknown ids. One
     * exception ends the loop, leaving later ids unchanged.
     */
    private void activeProducts(List<Integer> responseItem) {
        if (responseItem != null && !responseItem.isEmpty()) {
            try {
                for (Integer idProduct : responseItem) {
                    ProductEntity newProduct = Globals.getProductDao().getProductById(idProduct);
                    if (newProduct != null) {
                        newProduct.setProductStatus("ACTIVO");
                        Globals.getProductDao().updateProduct(newProduct);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the event's products synchronously on the caller's thread. An empty list still counts
     * as success. Only a null result gives false with null, and a DAO exception goes to onError.
     */
    public void getProductList(int currentEventId, CallbackFactory.CallbackResponseObjectOrError<List<ProductEntity>> callbackResponseObjectOrError) {
        try {
            List<ProductEntity> productEntities = Globals.getProductDao().getProductsByEvent(currentEventId);
            if (productEntities != null) {
                callbackResponseObjectOrError.onGetResponse(true, productEntities);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("Error al obtener la lista de productos.");
        }
    }

    /**
     * Looks up one product by barcode on the caller's thread. No match gives false with null, and
     * a DAO exception goes to onError.
     */
    public void getProductByBarcode(String productBarcode, CallbackFactory.CallbackResponseObjectOrError<ProductEntity> callbackResponseObjectOrError){
        try {
            ProductEntity productEntity = Globals.getProductDao().getProductByBarcode(productBarcode);
            if (productEntity != null){
                callbackResponseObjectOrError.onGetResponse(true, productEntity);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("Error al obtener el producto.");
        }
    }

    /**
     * Sends the cart's product quantities to the shop's printer service, tagged with the order's
     * offline id and the stored userId (0 when absent). The answer becomes true, a shortage
     * message built from the returned map, or the service's error text.
     */
    public void verifyExistenceOfProducts(SharedPreferences sharedPreferences, OrderEntity orderEntity, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        try {
            // Cabecera
            ActiveProductsFromShop activeProductsFromShop = new ActiveProductsFromShop();

            // Mapa de productos y cantidades
            List<ProductEntity> items = Globals.getShoppingCart().getSelectedProducts();
            Map<String, Integer> data = new HashMap<>();
            for (ProductEntity item : items) {
                // Keys are product ids as strings. A product that appears twice in the cart keeps
                // only the last quantity put. Example: a cart with product 7 at quantity 2 gives
                // {"7": 2}.
                data.put(String.valueOf(item.getIdProduct()), item.getQuantity());
            }

            activeProductsFromShop.setData(data);
            activeProductsFromShop.setIdOrder(orderEntity.getIdOrderOff());
            activeProductsFromShop.setIdWaiter(sharedPreferences.getInt("userId", 0));

            // An empty cart fails here without contacting the service.
            if (!activeProductsFromShop.getData().isEmpty()) {
                Shop currentShop = getCurrentShop(sharedPreferences);
                if (currentShop != null) {
                    String shopPrinterAuthority = currentShop.getShopPrinterAuthority();
                    if (shopPrinterAuthority == null || shopPrinterAuthority.isEmpty()) {
                        callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos activos, verifica la configuración de la impresora.");
                        return;
                    }

                    quickCardsRepository.changePrinterServiceBaseUrl(shopPrinterAuthority);

                    quickCardsRepository.verifyExistenceOfProducts(
                            activeProductsFromShop,
                            new CallbackFactory.CallbackResponseObjectOrError<ActiveProductsFromShop>() {
                                @Override
                                public void onGetResponse(Boolean success, ActiveProductsFromShop responseItem) {
                                    if (success) {
                                        // ✅ Todos disponibles
                                        callbackResponseStatusAndMessage.onGetResponse(true, "Productos activos verificados correctamente.");
                                    } else {
                                        // ❌ Caso con error de disponibilidad
                                        if (responseItem != null) {
                                            // The shortage text combines the service's returned
                                            // map with the product names in the current cart.
                                            String errorMessage = generateAvailabilityErrorMessage(responseItem);
                                            callbackResponseStatusAndMessage.onGetResponse(false, errorMessage);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String e) {
                                    callbackResponseStatusAndMessage.onGetResponse(false, e);
                                }
                            }
                    );
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener los productos debido a un error en la configuración del bar.");
                }
            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "Debes seleccionar productos para verificar su existencia.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the request ends here, such as a null order
            // making getIdOrderOff throw.
            callbackResponseStatusAndMessage.onGetResponse(false, "Error al verificar los productos activos.");
        }
    }


    /**
     * Deletes each product link of the order, found by its offline id, before the order row
     * itself. Failures are only logged. A failure partway leaves the links already removed deleted
     * and keeps the order.
     */
    private void deleteOrderAndProducts(OrderEntity orderEntity) {
        try {
            List<ProductOrderEntity> productOrderEntityList = Globals.getProductOrderDao().getProductOrderByOnlyIdOrderOff(orderEntity.getIdOrderOff());
            if (productOrderEntityList != null) {
                for (ProductOrderEntity productOrderEntity : productOrderEntityList) {
                    Globals.getProductOrderDao().deleteProductOrder(productOrderEntity);
                }
            }
            Globals.getOrderDao().deleteOrder(orderEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one line per entry in the returned map. A count of 0 reads as not available; any
     * other count reads as only that many available against the cart quantity. Example: {"7": 1}
     * with product 7 requested at 3 gives a line saying 1 unit available, 3 requested. Ids not in
     * the cart show as "ID " plus the id, with 0 requested. An empty map, a null map, or a null
     * count whose unboxing throws all fall back to the generic could-not-verify text.
     */
    private String generateAvailabilityErrorMessage(ActiveProductsFromShop response) {
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("El pedido se pudo hacer, pero falta stock de los siguientes productos:  ");

        try {
            Map<String, Integer> productsMap = response.getData();
            List<ProductEntity> requestedProducts = Globals.getShoppingCart().getSelectedProducts();

            // Convertir requestedProducts a un mapa por idProduct en String
            Map<String, ProductEntity> requestedMap = new HashMap<>();
            for (ProductEntity product : requestedProducts) {
                requestedMap.put(String.valueOf(product.getIdProduct()), product);
            }

            boolean hasErrors = false;
            for (Map.Entry<String, Integer> entry : productsMap.entrySet()) {
                String idProduct = entry.getKey();
                int quantityAvailable = entry.getValue();

                ProductEntity requestedProduct = requestedMap.get(idProduct);
                String productName = requestedProduct != null ? requestedProduct.getProductName() : "ID " + idProduct;

                if (quantityAvailable == 0) {
                    errorMessage.append("\n- El producto ").append(productName).append(" no está disponible.");
                } else {
                    int quantityRequested = requestedProduct != null ? requestedProduct.getQuantity() : 0;
                    errorMessage.append("\n- El producto ").append(productName)
                            .append(" tiene solo ").append(quantityAvailable)
                            .append(" unidades disponibles (solicitaste ").append(quantityRequested).append(").");
                }

                hasErrors = true;
            }

            if (!hasErrors) {
                return "El pedido se pudo hacer, pero no se pudo verificar la disponibilidad de los productos.";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "El pedido se pudo hacer, pero no se pudo verificar la disponibilidad de los productos.";
        }

        return errorMessage.toString();
    }

    /**
     * Reads the shop saved as JSON under "currentShop" and parses it with Gson. A missing key, a
     * JSON null, or text that fails to parse all give null, so callers need only a null check.
     */
    private static Shop getCurrentShop(SharedPreferences sharedPreferences) {
        try {
            Shop currentShop;
            // Obtener el valor serializado desde SharedPreferences
            String currentShopJson = sharedPreferences.getString("currentShop", null);
            Gson gson = new Gson();
            // Verificar si la cadena no es nula
            if (currentShopJson != null) {
                // Deserializar la cadena JSON en un objeto Shop
                currentShop = gson.fromJson(currentShopJson, new TypeToken<Shop>() {
                }.getType());
                if (currentShop != null) {
                    return currentShop;
                } else {
                    return null;
                }
            } else {
                // Si no hay tienda almacenada, devolver null
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
