// Stand-in for the service SDK's MRGSPurchaseItem: a product or a payment of the billing stand-in.
package ru.pelraro.mrgservice;

public class MRGSPurchaseItem {
    public String sku;
    public String transactionId;
    public MRGSMap dictionary;

    public MRGSPurchaseItem() {
    }

    MRGSPurchaseItem(String sku, String transactionId) {
        this.sku = sku;
        this.transactionId = transactionId;
        dictionary = new MRGSMap().addObject("sku", sku).addObject("transactionId", transactionId);
    }
}
