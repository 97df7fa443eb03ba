/*
 * Payment hooks, four of which take the same parameters as createOrder, getPayItems, getH5Pay and
 * submitPayCode in PaymentApi.
 */
package app.api.callback;

public interface PaymentListener {
    void onPayStart();

    void onItemsLoaded(int type);

    void onOrderCreated(int amount, String paymentMethod, int type, String currency);

    void onH5Ready(int amount, String paymentMethod, String currency);

    void onCodeSubmitted(String redeemCode);
}
