/*
 * Metadata ObjectBox reads for OrderStatusCache: entity id 13, the database name, the entity
 * class, the cursor factory, the id getter and two properties. Each getter returns a shared
 * static, so all callers see the same objects.
 */
package com.quamenix.data.order.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "OrderStatusCache".
 */
public final class OrderStatusCache_ implements EntityInfo<OrderStatusCache> {

  public static final int __ENTITY_ID = 13;

  public static final Class<OrderStatusCache> __ENTITY_CLASS = OrderStatusCache.class;

  public static final String __DB_NAME = "OrderStatusCache";

  public static final CursorFactory<OrderStatusCache> __CURSOR_FACTORY = new OrderStatusCacheCursor.Factory();

  @Internal
  public static final OrderStatusCacheIdGetter __ID_GETTER = new OrderStatusCacheIdGetter();

  /**
   * Declared before __ALL_PROPERTIES because static fields are initialized in textual order; if it
   * were moved below, each Property would receive a null entity info.
   */
  public final static OrderStatusCache_ __INSTANCE = new OrderStatusCache_();

  @SuppressWarnings("unchecked")
  public final static Property<OrderStatusCache>[] __ALL_PROPERTIES = new Property[]{
      new Property<>(__INSTANCE),
      new Property<>(__INSTANCE, OrderStatusCacheCursor.ordersType, "orders", "orders", PreviousOrderStatusCacheConverter.class, List.class)
  };

  @Override
  public Property<OrderStatusCache>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Internal
  public static final class OrderStatusCacheIdGetter implements IdGetter<OrderStatusCache> {
    public long getId(OrderStatusCache entity) {
      return entity.getId();
    }
  }

  @Override
  public CursorFactory<OrderStatusCache> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<OrderStatusCache> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<OrderStatusCache> getIdGetter() {
    return __ID_GETTER;
  }
}
