/*
 * Metadata ObjectBox reads for StoreCache: entity id 8, its name, its class, the cursor factory,
 * the id getter and two properties, id and data. The getters return shared statics.
 */
package com.quamenix.data.store.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StoreCache".
 */
public final class StoreCache_ implements EntityInfo<StoreCache> {

  public static final int __ENTITY_ID = 8;

  public static final Class<StoreCache> __ENTITY_CLASS = StoreCache.class;

  public static final String __DB_NAME = "StoreCache";

  public static final CursorFactory<StoreCache> __CURSOR_FACTORY = new StoreCacheCursor.Factory();

  @Internal
  public static final StoreCacheIdGetter __ID_GETTER = new StoreCacheIdGetter();

  /**
   * Must be initialized before id and __ALL_PROPERTIES, which run in textual order and pass this
   * instance to each Property.
   */
  public final static StoreCache_ __INSTANCE = new StoreCache_();

  /**
   * Exposed by name and reused as the first entry of __ALL_PROPERTIES, so both refer to one
   * object.
   */
  public final static Property<StoreCache> id = new Property<>(__INSTANCE);

  @SuppressWarnings("unchecked")
  public final static Property<StoreCache>[] __ALL_PROPERTIES = new Property[]{
      id,
      new Property<>(__INSTANCE, StoreCacheCursor.dataType, "data")
  };

  @Override
  public Property<StoreCache>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Internal
  public static final class StoreCacheIdGetter implements IdGetter<StoreCache> {
    public long getId(StoreCache entity) {
      return entity.getId();
    }
  }

  @Override
  public CursorFactory<StoreCache> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<StoreCache> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<StoreCache> getIdGetter() {
    return __ID_GETTER;
  }
}
