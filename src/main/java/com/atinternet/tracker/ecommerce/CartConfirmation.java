/*
 * Analytics event named cart.confirmation that owns one cart object and one transaction object.
 * Both are created empty in the constructor and handed out through Cart and Transaction for
 * callers to fill. When the event data is requested, both objects' current values are copied into
 * the inherited data map before the base class returns it.
 */
package com.atinternet.tracker.ecommerce;

import com.atinternet.tracker.Event;
import com.atinternet.tracker.ecommerce.objectproperties.ECommerceCart;
import com.atinternet.tracker.ecommerce.objectproperties.ECommerceTransaction;

import java.util.Map;

/**
 * Cart confirmation event collector.
 */
public class CartConfirmation extends Event
{
    private ECommerceCart cart;
    private ECommerceTransaction transaction;

    public CartConfirmation()
    {
        // The event name is fixed here, so every instance reports under the same name.
        super("cart.confirmation");
        this.cart = new ECommerceCart();
        this.transaction = new ECommerceTransaction();
    }

    /**
     * Get current cart confirmation event cart.
     */
    public ECommerceCart Cart()
    {
        return cart;
    }

    /**
     * Get current cart confirmation event transaction.
     */
    public ECommerceTransaction Transaction()
    {
        return transaction;
    }

    @Override
    protected Map<String, Object> getData()
    {
        // Written at read time, so changes made after construction are captured. Repeated calls
        // overwrite the same two keys rather than adding entries.
        data.put("cart", cart.getAll());
        data.put("transaction", transaction.getAll());
        return super.getData();
    }
}
