// Stand-in for io.objectbox.Property (ObjectBox, objectbox-java): a stored property of an entity,
// with the constructors the project's entity classes use. The one-argument form and the (id, name, dbName)
// form are the id property; where two numbers are given, the first is the ordinal and the second the id.
package io.objectbox;

public class Property<T> {
    public final int id;
    public final String name;
    public final boolean isId;
    public final Class<?> converterClass;

    public Property(EntityInfo<T> entity) {
        this(entity, 1, "id", true, null);
    }

    public Property(EntityInfo<T> entity, int id, String name) {
        this(entity, id, name, false, null);
    }

    public Property(EntityInfo<T> entity, int id, String name, String dbName) {
        this(entity, id, name, true, null);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, String name) {
        this(entity, id, name, false, null);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, String name, boolean isVirtual, String dbName,
                    Class<?> converterClass, Class<?> customType) {
        this(entity, id, name, false, converterClass);
    }

    public Property(EntityInfo<T> entity, int id, String name, String dbName, Class<?> converterClass,
                    Class<?> customType) {
        this(entity, id, name, false, converterClass);
    }

    private Property(EntityInfo<T> entity, int id, String name, boolean isId, Class<?> converterClass) {
        this.id = id;
        this.name = name;
        this.isId = isId;
        this.converterClass = converterClass;
    }
}
