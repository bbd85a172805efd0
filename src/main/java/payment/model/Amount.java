package payment.model;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * An amount given in the minor units of a currency.
 * The currency is identified by its ISO 4217 code.
 */
public final class Amount {

    private final double amount;
    private final String currencyCode;

    public Amount(double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public final String format() {
        NumberFormat format = NumberFormat.getCurrencyInstance();

        // An unknown currency code makes Currency.getInstance throw IllegalArgumentException here.
        format.setCurrency(Currency.getInstance(currencyCode));

        int fracDigits = Currency.getInstance(currencyCode).getDefaultFractionDigits();
        // Divides by ten to the power of the fraction digits. For example, 1234 in USD (two
        // digits) gives 12.34, shown through the currency formatter.
        String result = format.format(amount / Math.pow(10d, (double) fracDigits));

        return result;
    }

}
