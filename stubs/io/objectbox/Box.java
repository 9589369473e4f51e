// Stand-in for io.objectbox.Box (ObjectBox, objectbox-java): put, contains, remove and query of one entity
// class in the stand-in BoxStore.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        long id = store.put(info, entity);
        store.changed(info);
        return id;
    }

    public void put(Collection<T> entities) {
        // A null collection throws here, whereas ObjectBox returns at once for a null or empty
        // one.
        for (T entity : entities) store.put(info, entity);
        store.changed(info);
    }

    public boolean contains(long id) {
        for (Map.Entry<Long, ?> row : store.rows(info)) if (row.getKey() == id) return true;
        return false;
    }

    public boolean remove(long id) {
        List<Long> ids = new ArrayList<>();
        ids.add(id);
        int before = store.rows(info).size();
        store.removeRows(info, ids);
        store.changed(info);
        return store.rows(info).size() < before;
    }

    public void removeAll() {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, ?> row : store.rows(info)) ids.add(row.getKey());
        store.removeRows(info, ids);
        store.changed(info);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(store, info);
    }
}
