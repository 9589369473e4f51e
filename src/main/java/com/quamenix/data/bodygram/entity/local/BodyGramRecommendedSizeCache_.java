/*
 * Describes the BodyGramRecommendedSizeCache entity to ObjectBox: its database name, entity id 14,
 * three properties, id getter and cursor factory. A static instance is created first and passed to
 * each Property. The static block then fills the property fields and allProperties.
 * BodyGramRecommendedSizeCacheCursor reads instance in its constructor, and the column ids it
 * writes must agree with the ids given here.
 */
package com.quamenix.data.bodygram.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BodyGramRecommendedSizeCache_ implements EntityInfo<BodyGramRecommendedSizeCache> {
    /**
     * Java runs static initializers in text order, so this field must stay above the static block
     * that passes it to each Property.
     */
    public static final BodyGramRecommendedSizeCache_ instance = new BodyGramRecommendedSizeCache_();
    public static final Property<BodyGramRecommendedSizeCache>[] allProperties;
    public static final Property<BodyGramRecommendedSizeCache> productIdProperty;
    public static final Property<BodyGramRecommendedSizeCache> recommendedSizeProperty;
    public static final CursorFactory<BodyGramRecommendedSizeCache> cursorFactory = new BodyGramRecommendedSizeCacheCursor.Factory();

    @Override
    public final Class<BodyGramRecommendedSizeCache> getEntityClass() {
        return BodyGramRecommendedSizeCache.class;
    }

    @Override
    public final CursorFactory<BodyGramRecommendedSizeCache> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final String getDbName() {
        return "BodyGramRecommendedSizeCache";
    }

    @Override
    public final IdGetter<BodyGramRecommendedSizeCache> getIdGetter() {
        return idGetter;
    }

    @Override
    public final Property<BodyGramRecommendedSizeCache>[] getAllProperties() {
        return allProperties;
    }

    static {
        // The id property uses the single-argument constructor, which gives no id number or name.
        Property<BodyGramRecommendedSizeCache> idProperty = new Property<>(instance);
        productIdProperty = new Property<>(instance, 4, "productId");
        recommendedSizeProperty = new Property<>(instance, 3, "recommendedSize");
        // The order is id, productId, recommendedSize, and getAllProperties returns this same
        // array.
        allProperties = new Property[]{idProperty, productIdProperty, recommendedSizeProperty};
    }

    @Override
    public final int getEntityId() {
        return 14;
    }

    @Internal
    public static final class BodyGramRecommendedSizeCacheIdGetter implements IdGetter<BodyGramRecommendedSizeCache> {
      public long getId(BodyGramRecommendedSizeCache entity) {
        return entity.getId();
      }
    }

    /**
     * By text order this is assigned after the static block. getIdGetter returns it, and it reads
     * the id through the entity's getId.
     */
    public final static BodyGramRecommendedSizeCacheIdGetter idGetter = new BodyGramRecommendedSizeCacheIdGetter();

}
