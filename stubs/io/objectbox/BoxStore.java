// Stand-in for io.objectbox.BoxStore (ObjectBox, objectbox-java), whose served build has no Arm
// native library: a pure-Java store of the model's entities. Rows (property id -> value) are kept
// in memory and written to one file in the store's directory after each change, so they last
// across a reopened store; entities are made again from rows as the model says (flag 1: no-arg
// constructor and fields, else the constructor taking all properties in order).
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.PropertyConverter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class BoxStore {
    private static final int ENTITY_FLAG_NO_ARG_CONSTRUCTOR = 1;
    private static final int PROPERTY_FLAG_ID = 1;
    private static final int PROPERTY_FLAG_ID_SELF_ASSIGNABLE = 128;
    private static final AtomicLong CURSOR_HANDLES = new AtomicLong();

    private final Map<String, ModelEntity> model = new HashMap<>();
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, List<Runnable>> observers = new HashMap<>();
    private final File file;
    private HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        readModel(builder.model);
        for (EntityInfo<?> info : builder.entityInfos) {
            checkAgainstModel(info);
            entityInfos.put(info.getEntityClass(), info);
        }
        File directory = builder.directory != null ? builder.directory : new File("objectbox");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Could not create directory " + directory);
        }
        // ObjectBox itself keeps an LMDB database in data.mdb, while this stub writes its own
        // Java-serialized tables to data.obx, so neither can open the other's files.
        file = new File(directory, "data.obx");
        if (file.exists()) load();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) throw new IllegalArgumentException(entityClass + " is not part of the model");
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    // ---- used by Box, Cursor, Query and RxQuery (public only for the query and rx3 packages) ----

    synchronized <T> long put(EntityInfo<T> info, T entity) {
        Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), CURSOR_HANDLES.incrementAndGet(), this);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    synchronized long putRow(EntityInfo<?> info, long key, HashMap<Integer, Object> row) {
        TreeMap<Long, HashMap<Integer, Object>> table = table(info);
        if (key == 0) {
            // A new id is one above the highest key now in the table, so removing the highest row
            // lets its id be given out again; ObjectBox keeps an id sequence instead.
            key = table.isEmpty() ? 1 : table.lastKey() + 1;
        } else if (!table.containsKey(key) && !table.isEmpty() && key > table.lastKey()
                && (idProperty(info).flags & PROPERTY_FLAG_ID_SELF_ASSIGNABLE) == 0) {
            // The limit is the highest key present, not a stored sequence, so it drops when the
            // top rows are removed, unlike ObjectBox's internal ID sequence.
            throw new IllegalArgumentException("ID " + key + " is higher than the internal ID sequence of "
                    + info.getDbName() + " and the id property is not self-assignable");
        }
        table.put(key, row);
        return key;
    }

    @Internal
    public synchronized List<Map.Entry<Long, HashMap<Integer, Object>>> rows(EntityInfo<?> info) {
        return new ArrayList<>(new TreeMap<>(table(info)).entrySet());
    }

    @Internal
    public synchronized void removeRows(EntityInfo<?> info, List<Long> keys) {
        TreeMap<Long, HashMap<Integer, Object>> table = table(info);
        for (Long key : keys) table.remove(key);
    }

    /** Writes the store's file and tells the observers of the entity's class. */
    @Internal
    public void changed(EntityInfo<?> info) {
        synchronized (this) {
            // Each change rewrites the whole file with every table, not just the changed entity's
            // rows.
            save();
        }
        List<Runnable> list;
        synchronized (observers) {
            list = new ArrayList<>(observers.getOrDefault(info.getEntityClass(), new ArrayList<>()));
        }
        // Observers run here on the caller's thread after the write, not on a background thread as
        // ObjectBox runs them.
        for (Runnable observer : list) observer.run();
    }

    @Internal
    public void subscribe(Class<?> entityClass, Runnable observer) {
        synchronized (observers) {
            observers.computeIfAbsent(entityClass, c -> new CopyOnWriteArrayList<>()).add(observer);
        }
    }

    @Internal
    public void unsubscribe(Class<?> entityClass, Runnable observer) {
        synchronized (observers) {
            List<Runnable> list = observers.get(entityClass);
            if (list != null) list.remove(observer);
        }
    }

    @Internal
    public Object valueOf(EntityInfo<?> info, Property<?> property, long key, Map<Integer, Object> row) {
        return property.isId ? Long.valueOf(key) : row.get(property.id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Internal
    public <T> T toEntity(EntityInfo<T> info, long key, Map<Integer, Object> row) {
        ModelEntity entity = model.get(info.getDbName());
        Property<T>[] properties = info.getAllProperties();
        Object[] values = new Object[properties.length];
        for (int i = 0; i < properties.length; i++) {
            Object value = valueOf(info, properties[i], key, row);
            if (properties[i].converterClass != null) {
                try {
                    PropertyConverter converter = (PropertyConverter) properties[i].converterClass
                            .getDeclaredConstructor().newInstance();
                    Class<?> dbType = String.class;
                    for (Method method : converter.getClass().getMethods()) {
                        if (method.getName().equals("convertToEntityProperty") && !method.isBridge()) {
                            dbType = method.getParameterTypes()[0];
                        }
                    }
                    value = converter.convertToEntityProperty(coerce(value, dbType));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            values[i] = value;
        }
        Class<T> entityClass = info.getEntityClass();
        try {
            if ((entity.flags & ENTITY_FLAG_NO_ARG_CONSTRUCTOR) != 0) {
                Constructor<T> constructor = entityClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T result = constructor.newInstance();
                for (int i = 0; i < properties.length; i++) {
                    Field field = entityClass.getDeclaredField(properties[i].name);
                    field.setAccessible(true);
                    field.set(result, coerce(values[i], field.getType()));
                }
                return result;
            }
            for (Constructor<?> constructor : entityClass.getDeclaredConstructors()) {
                if (constructor.getParameterCount() != properties.length || constructor.isSynthetic()) continue;
                Class<?>[] types = constructor.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) args[i] = coerce(values[i], types[i]);
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not make " + entityClass.getName(), e);
        }
        throw new IllegalStateException(entityClass.getName() + " has no constructor taking all its properties");
    }

    // ---- internals ----

    private static Object coerce(Object value, Class<?> type) {
        boolean isInt = type == int.class || type == Integer.class;
        boolean isLong = type == long.class || type == Long.class;
        if (value == null) {
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            return null;
        }
        if (isInt && value instanceof Number) return ((Number) value).intValue();
        if (isLong && value instanceof Number) return ((Number) value).longValue();
        return value;
    }

    private TreeMap<Long, HashMap<Integer, Object>> table(EntityInfo<?> info) {
        return tables.computeIfAbsent(info.getDbName(), n -> new TreeMap<>());
    }

    private ModelProperty idProperty(EntityInfo<?> info) {
        for (ModelProperty property : model.get(info.getDbName()).properties) {
            if ((property.flags & PROPERTY_FLAG_ID) != 0) return property;
        }
        throw new IllegalStateException(info.getDbName() + " has no id property in the model");
    }

    private void checkAgainstModel(EntityInfo<?> info) {
        ModelEntity entity = model.get(info.getDbName());
        if (entity == null || entity.id != info.getEntityId()) {
            throw new IllegalStateException("Entity " + info.getDbName() + " does not match the model");
        }
        for (Property<?> property : info.getAllProperties()) {
            boolean found = false;
            for (ModelProperty modelProperty : entity.properties) {
                found |= property.isId ? (modelProperty.flags & PROPERTY_FLAG_ID) != 0
                        : modelProperty.name.equals(property.name) && modelProperty.id == property.id;
            }
            if (!found) {
                throw new IllegalStateException("Property " + info.getDbName() + "." + property.name
                        + " does not match the model");
            }
        }
    }

    /**
     * Reads only the layout this stub's ModelBuilder writes, not ObjectBox's FlatBuffers model;
     * the six leading longs, the uids, property types and last-property ids are read and skipped.
     */
    private void readModel(byte[] bytes) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = 0; i < 6; i++) in.readLong();
            int entityCount = in.readInt();
            for (int e = 0; e < entityCount; e++) {
                ModelEntity entity = new ModelEntity();
                String name = in.readUTF();
                entity.id = in.readInt();
                in.readLong();
                in.readInt();
                in.readLong();
                entity.flags = in.readInt();
                int propertyCount = in.readInt();
                for (int p = 0; p < propertyCount; p++) {
                    ModelProperty property = new ModelProperty();
                    property.name = in.readUTF();
                    in.readInt();
                    property.id = in.readInt();
                    in.readLong();
                    property.flags = in.readInt();
                    entity.properties.add(property);
                }
                model.put(name, entity);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Bad model", e);
        }
    }

    @SuppressWarnings("unchecked")
    private void load() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            tables = (HashMap<String, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    private void save() {
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        if (!temp.renameTo(file)) throw new IllegalStateException("Could not write " + file);
    }

    private static final class ModelEntity {
        int id;
        int flags;
        final List<ModelProperty> properties = new ArrayList<>();
    }

    private static final class ModelProperty {
        String name;
        int id;
        int flags;
    }
}
