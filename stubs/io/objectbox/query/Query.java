// Stand-in for io.objectbox.query.Query (ObjectBox, objectbox-java): runs the built conditions
// over the stored rows.
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final List<Predicate<Object[]>> conditions;
    private final int orderDescIndex;

    Query(BoxStore store, EntityInfo<T> info, List<Predicate<Object[]>> conditions, int orderDescIndex) {
        this.store = store;
        this.info = info;
        this.conditions = conditions;
        this.orderDescIndex = orderDescIndex;
    }

    /** Keys of the matching rows, in query order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<Map.Entry<Long, HashMap<Integer, Object>>> matches() {
        Property<T>[] properties = info.getAllProperties();
        List<Object[]> values = new ArrayList<>();
        List<Map.Entry<Long, HashMap<Integer, Object>>> rows = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : store.rows(info)) {
            Object[] rowValues = new Object[properties.length];
            for (int i = 0; i < properties.length; i++) {
                rowValues[i] = store.valueOf(info, properties[i], row.getKey(), row.getValue());
            }
            boolean all = true;
            for (Predicate<Object[]> condition : conditions) all &= condition.test(rowValues);
            if (all) {
                rows.add(row);
                values.add(rowValues);
            }
        }
        if (orderDescIndex >= 0) {
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) order.add(i);
            order.sort((a, b) -> {
                Comparable x = (Comparable) values.get(a)[orderDescIndex];
                Comparable y = (Comparable) values.get(b)[orderDescIndex];
                if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
                return y.compareTo(x);
            });
            List<Map.Entry<Long, HashMap<Integer, Object>>> sorted = new ArrayList<>();
            for (int i : order) sorted.add(rows.get(i));
            rows = sorted;
        }
        return rows;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : matches()) {
            result.add(store.toEntity(info, row.getKey(), row.getValue()));
        }
        return result;
    }

    public T findFirst() {
        List<T> all = find();
        return all.isEmpty() ? null : all.get(0);
    }

    public long remove() {
        List<Long> keys = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : matches()) keys.add(row.getKey());
        store.removeRows(info, keys);
        store.changed(info);
        return keys.size();
    }

    /** Runs the observer after each change of this query's entity box (for RxQuery). */
    @Internal
    public void subscribe(Runnable observer) {
        store.subscribe(info.getEntityClass(), observer);
    }

    @Internal
    public void unsubscribe(Runnable observer) {
        store.unsubscribe(info.getEntityClass(), observer);
    }
}
