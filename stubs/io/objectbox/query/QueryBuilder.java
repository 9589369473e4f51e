// Stand-in for io.objectbox.query.QueryBuilder (ObjectBox, objectbox-java): the conditions and
// order the project builds queries with.
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE }

    private final BoxStore store;
    private final EntityInfo<T> info;
    private final List<Predicate<Object[]>> conditions = new ArrayList<>();
    private Property<T> orderDesc;

    public QueryBuilder(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    private int index(Property<T> property) {
        Property<T>[] all = info.getAllProperties();
        for (int i = 0; i < all.length; i++) {
            if (all[i].isId ? property.isId : all[i].id == property.id) return i;
        }
        throw new IllegalArgumentException("Property " + property.name + " is not in " + info.getDbName());
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        int i = index(property);
        conditions.add(row -> row[i] instanceof String && ((String) row[i]).equalsIgnoreCase(value));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        int i = index(property);
        conditions.add(row -> row[i] instanceof Number && ((Number) row[i]).longValue() == value);
        return this;
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        int i = index(property);
        conditions.add(row -> row[i] == null);
        return this;
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        orderDesc = property;
        return this;
    }

    public Query<T> build() {
        return new Query<>(store, info, new ArrayList<>(conditions), orderDesc == null ? -1 : index(orderDesc));
    }
}
