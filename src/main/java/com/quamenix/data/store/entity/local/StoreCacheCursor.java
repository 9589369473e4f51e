/*
 * ObjectBox cursor for StoreCache. It writes the data string as it is, with no converter, under
 * property id 2, and copies the assigned id back onto the entity.
 */
package com.quamenix.data.store.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class StoreCacheCursor extends Cursor<StoreCache> {
  @Internal
  public static final class Factory implements CursorFactory<StoreCache> {
    @Override
    public Cursor createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StoreCacheCursor(tx, cursor, boxStore);
    }
  }

  /**
   * Matches the data property id in StoreCache_, which uses this constant.
   */
  public static final int dataType = 2;

  public StoreCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StoreCache_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(StoreCache entity) {
    return entity.getId();
  }

  @Override
  public final long put(StoreCache entity) {
    int __id = 0;
    String data = entity.getData();
    if (data != null) {
      __id = dataType;
    }

    long __assignedId = Cursor.collect313311(cursor, entity.getId(), 3,
        __id, data,
        0, null, 0, null,
        0, null, 0, 0,
        0, 0L, 0, 0L,
        0, 0, 0, 0,
        0, 0, 0, 0,
        0, 0);
    // An entity saved with id 0 receives its new id here, so later puts update the same object.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
