/*
 * Describes the SearchHistory entity to ObjectBox: database name, entity id 6, fifteen properties
 * with their ids, a cursor factory and an id getter. Static fields are built in text order, and
 * each Property takes __INSTANCE as its owner. SearchHistoryCursor copies __INSTANCE, __ID_GETTER
 * and the property ids from here when it loads.
 */
package com.quamenix.data.history.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchHistory_ implements EntityInfo<SearchHistory> {
    public static final String __DB_NAME = "SearchHistory";
    /**
     * getEntityId returns this value.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "SearchHistory";
    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;
    public static final CursorFactory<SearchHistory> __CURSOR_FACTORY = new SearchHistoryCursor.Factory();
    @Internal
    static final SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();
    /**
     * This must stay above the Property fields, which receive it in their constructors.
     */
    public static final SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The id property uses the single-argument constructor, which gives no id number or name.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE);
    /**
     * Only type is given a converter and a custom class. SearchTypeConverter maps SearchType to
     * its stored value, matching the conversion SearchHistoryCursor performs in put.
     */
    public static final Property<SearchHistory> type = new Property<>(__INSTANCE, 2, "type", "type", SearchTypeConverter.class, SearchType.class);
    public static final Property<SearchHistory> keyword = new Property<>(__INSTANCE, 8, "keyword");
    public static final Property<SearchHistory> url = new Property<>(__INSTANCE, 20, "url");
    public static final Property<SearchHistory> timestamp = new Property<>(__INSTANCE, 5, "timestamp");
    public static final Property<SearchHistory> genderId = new Property<>(__INSTANCE, 15, "genderId");
    public static final Property<SearchHistory> genderName = new Property<>(__INSTANCE, 11, "genderName");
    public static final Property<SearchHistory> classId = new Property<>(__INSTANCE, 16, "classId");
    public static final Property<SearchHistory> className = new Property<>(__INSTANCE, 13, "className");
    public static final Property<SearchHistory> categoryId = new Property<>(__INSTANCE, 17, "categoryId");
    public static final Property<SearchHistory> categoryName = new Property<>(__INSTANCE, 14, "categoryName");
    public static final Property<SearchHistory> depth = new Property<>(__INSTANCE, 7, "depth");
    public static final Property<SearchHistory> genderKey = new Property<>(__INSTANCE, 21, "genderKey");
    public static final Property<SearchHistory> classKey = new Property<>(__INSTANCE, 22, "classKey");
    public static final Property<SearchHistory> region = new Property<>(__INSTANCE, 24, "region");

    /**
     * Lists all fifteen properties in declaration order, starting with id, and getAllProperties
     * returns this array itself.
     */
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{id, type, keyword, url, timestamp, genderId, genderName, classId, className, categoryId, categoryName, depth, genderKey, classKey, region};
    public static final Property<SearchHistory> __ID_PROPERTY = id;

    @Internal
    public static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        /**
         * SearchHistoryCursor.getId delegates here, so the id is read through the entity's getId.
         */
        public long getId(SearchHistory searchHistory) {
            return searchHistory.getId();
        }
    }

    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // This returns a literal equal to __DB_NAME instead of the constant, so both must change
        // together.
        return "SearchHistory";
    }

    @Override
    public Class<SearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    public String getEntityName() {
        // This returns a literal equal to __ENTITY_NAME, so a rename must update both.
        return "SearchHistory";
    }
}
