// Stand-in for io.objectbox.internal.IdGetter (ObjectBox, objectbox-java): only what the project calls.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
