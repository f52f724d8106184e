package com.qt.quickcardsterminalapp.util.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.ModelAssociationTerminalQr;
import com.qt.quickcardsterminalapp.model.general.PaymentMethod;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.model.general.Terminal;

import java.lang.reflect.Type;

/**
 * Gson adapter that accepts "shop" and "terminal" either as nested objects or as the number 0,
 * which means no value; fields absent from the JSON stay at the new object's defaults.
 */
public class ModelAssociationTerminalQrDeserializer implements JsonDeserializer<ModelAssociationTerminalQr> {
    @Override
    public ModelAssociationTerminalQr deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException if the root element is not a JSON object, so arrays or
        // primitives at the root are rejected here.
        JsonObject jsonObject = json.getAsJsonObject();
        ModelAssociationTerminalQr orderQr = new ModelAssociationTerminalQr();

        // An "event" present but not an object (null, number) is skipped, leaving the event unset.
        if (jsonObject.has("event") && jsonObject.get("event").isJsonObject()) {
            orderQr.setEvent(context.deserialize(jsonObject.get("event"), Event.class));
        }

        // Deserialize Shop Object ---------------------------------------------------------
        if (jsonObject.has("shop")) {
            JsonElement shopElement = jsonObject.get("shop");
            // If 'shop' is an object, deserialize it
            if (shopElement.isJsonObject()) {
                orderQr.setShop(context.deserialize(shopElement, Shop.class));
            }
            // If 'shop' is a number and is 0, set the shop to null
            else if (shopElement.isJsonPrimitive() && shopElement.getAsJsonPrimitive().isNumber()) {
                // getAsInt on a fractional number truncates, so 0.5 also counts as 0; any nonzero
                // number leaves the shop unset without error.
                if (shopElement.getAsInt() == 0) {
                    orderQr.setShop(null); // Handle the scenario where shop is 0
                }
            }
        }

        // Deserialize Terminal Object -----------------------------------------------------
        if (jsonObject.has("terminal")) {
            JsonElement terminalElement = jsonObject.get("terminal");
            // If 'terminal' is an object, deserialize it
            if (terminalElement.isJsonObject()) {
                orderQr.setTerminal(context.deserialize(terminalElement, Terminal.class));
            }
            // If 'terminal' is a number and is 0, set the terminal to null
            else if (terminalElement.isJsonPrimitive() && terminalElement.getAsJsonPrimitive().isNumber()) {
                // Same rule as shop: only a numeric 0 clears the terminal, other numbers are
                // ignored.
                if (terminalElement.getAsInt() == 0) {
                    orderQr.setTerminal(null); // Handle the scenario where terminal is 0
                }
            }
        }

        // Deserialize Payment methods list
        if (jsonObject.has("payment_methods")) {
            // Deserialized through the context so registered adapters for PaymentMethod apply; a
            // JSON null here yields a null array.
            orderQr.setPaymentMethods(context.deserialize(jsonObject.get("payment_methods"), PaymentMethod[].class));
        }

        // Deserialize sync status
        if (jsonObject.has("sync")) {
            // getAsBoolean on a JSON null or an object throws, so "sync" must be a boolean or
            // string primitive when present.
            orderQr.setSync(jsonObject.get("sync").getAsBoolean());
        }

        return orderQr;
    }
}
