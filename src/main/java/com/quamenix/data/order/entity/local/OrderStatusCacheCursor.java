/*
 * ObjectBox cursor for OrderStatusCache. put turns the orders list into a string with
 * PreviousOrderStatusCacheConverter, writes it with the entity id, then stores the assigned id
 * back on the entity. The Factory lets OrderStatusCache_ create a cursor for each transaction.
 */
package com.quamenix.data.order.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class OrderStatusCacheCursor extends Cursor<OrderStatusCache> {
  public final PreviousOrderStatusCacheConverter ordersConverter = new PreviousOrderStatusCacheConverter();

  @Internal
  public static final class Factory implements CursorFactory<OrderStatusCache> {
    @Override
    public Cursor createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new OrderStatusCacheCursor(tx, cursor, boxStore);
    }
  }

  /**
   * Must equal the orders property id in OrderStatusCache_, which reads this constant.
   */
  public static final int ordersType = 2;

  public OrderStatusCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, OrderStatusCache_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(OrderStatusCache entity) {
    return entity.getId();
  }

  @Override
  public final long put(OrderStatusCache entity) {
    int __id = 0;
    String ordersStr = null;
    List orders = entity.getOrders();
    if (orders != null) {
      // A null list leaves the id at 0 and the string null, so no orders value is written.
      __id = ordersType;
      ordersStr = ordersConverter.convertToDatabaseValue(orders);
    }

    long __assignedId = Cursor.collect313311(cursor, entity.getId(), 3,
        __id, ordersStr,
        0, null, 0, null,
        0, null, 0, 0,
        0, 0, 0, 0,
        0, 0, 0, 0,
        0, 0, 0, 0,
        0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }
}
