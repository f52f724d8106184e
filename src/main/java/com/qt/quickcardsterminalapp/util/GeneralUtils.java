package com.qt.quickcardsterminalapp.util;

import android.util.Base64;

import com.qt.quickcardsterminalapp.model.general.Event;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Currency formatting, password hashing and the AES encryption shared with the shop's print
 * service.
 */
public class GeneralUtils {

    /**
     * AES-256-CBC key (32 bytes) and IV (16 bytes) as UTF-8 text. The print service holds the same
     * two values, so changing them breaks printing and the delivery QR.
     */
    private static final String AES_256_CBC_KEY = "Qk7mV2xL9pR4tW8zN1cH6bJ3sF5dG0aE";
    private static final String AES_256_CBC_IV = "u4Ye8Ko2Mi6Tq0Ws";

    /**
     * HMAC-SHA256 key for passwords. Stored hashes were made with it, so changing it makes every
     * stored password fail.
     */
    private static final String HMAC_256_KEY = "h2Pn7Xc5Rv9Lb3Zq8Kd4Wm6Ty1Gs0Fj";

    /**
     * Money amount: the event's symbol before the number, for example "$1,234.50" with the
     * default config.
     */
    public static String formatCurrencyFromCurrentCurrency(BigDecimal value, Event.EventCurrencyConfig currencyConfig) {
        return formatCurrencyFromCurrentCurrency(value, currencyConfig, false);
    }

    /**
     * With isFromPoints the number is returned without the symbol, for example "1,234.50";
     * callers add any "puntos" text themselves. Either way it is rounded half up to the config's
     * decimal quantity and written with its thousands and decimal separators (an empty thousands
     * separator means no grouping); the locale gives the remaining symbols, such as the minus
     * sign.
     */
    public static String formatCurrencyFromCurrentCurrency(BigDecimal value, Event.EventCurrencyConfig currencyConfig, boolean isFromPoints) {
        String locale = currencyConfig.getLocale();
        // Without a locale tag, the device default supplies the minus sign and other symbols, so
        // the output can differ between terminals.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(
                locale != null ? Locale.forLanguageTag(locale) : Locale.getDefault());
        String thousand = currencyConfig.getThousand();
        String decimalPoint = currencyConfig.getDecimalPoint();
        boolean useGrouping = thousand != null && !thousand.isEmpty();
        if (useGrouping) {
            // Only the first character is used, so a separator of several characters is cut to
            // one.
            symbols.setGroupingSeparator(thousand.charAt(0));
        }
        if (decimalPoint != null && !decimalPoint.isEmpty()) {
            symbols.setDecimalSeparator(decimalPoint.charAt(0));
        }

        StringBuilder pattern = new StringBuilder("#,##0");
        int decimalQuantity = currencyConfig.getDecimalQuantity();
        // Zero or a negative quantity gives whole numbers. For example, 1234.5 becomes "1,235"
        // with a comma separator.
        if (decimalQuantity > 0) {
            pattern.append('.');
            for (int i = 0; i < decimalQuantity; i++) {
                pattern.append('0');
            }
        }

        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString(), symbols);
        decimalFormat.setGroupingUsed(useGrouping);
        // DecimalFormat defaults to HALF_EVEN. HALF_UP makes 2.345 at two decimals print "2.35"
        // instead of "2.34".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (!isFromPoints) {
            String currencySymbol = currencyConfig.getSymbol() != null ? currencyConfig.getSymbol() : "";
            decimalFormat.setPositivePrefix(currencySymbol);
            // The negative prefix is set too, otherwise negative amounts would lose the symbol.
            // With a "$" symbol and two decimals, -5 gives "-$5.00".
            decimalFormat.setNegativePrefix(symbols.getMinusSign() + currencySymbol);
        }
        return decimalFormat.format(value);
    }

    /**
     * HmacSHA256 of the UTF-8 text, as lowercase hex. The same text always gives the same hash,
     * which is what login and the card password checks compare.
     */
    public static String generateHashWithHmac256(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_256_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // A null text throws here, and the catch turns that into a null result.
            byte[] hash = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexHash = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two lowercase hex digits, high nibble first, so 32 bytes give
                // 64 characters; a byte 0x0A gives "0a".
                hexHash.append(Character.forDigit((b >> 4) & 0xF, 16));
                hexHash.append(Character.forDigit(b & 0xF, 16));
            }
            return hexHash.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AES/CBC/PKCS5Padding of the UTF-8 text, returned as Base64 without line breaks.
     */
    public static String encryptAES256CBC(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getAesKey(), getAesIv());
            // PKCS5 padding fills up to whole 16-byte blocks, so 20 bytes of text become 32 bytes
            // before Base64.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves out the line breaks that Android's default Base64 flags insert every
            // 76 characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encryptAES256CBC. Returns null for text that is not Base64 or does not decrypt
     * with this key, such as a QR code from somewhere else.
     */
    public static String decryptAES256CBC(String encryptedText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, getAesKey(), getAesIv());
            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKeySpec getAesKey() {
        // 32 one-byte characters give a 32-byte key, which selects AES-256. Any length other than
        // 16, 24 or 32 bytes makes init throw, so every call would return null.
        return new SecretKeySpec(AES_256_CBC_KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static IvParameterSpec getAesIv() {
        // The IV must be exactly 16 bytes, one AES block, or init throws.
        return new IvParameterSpec(AES_256_CBC_IV.getBytes(StandardCharsets.UTF_8));
    }
}
