/*
 * Writes SearchHistory entities to ObjectBox through a native cursor, spreading one entity over
 * three chained collect calls. Property ids are copied from SearchHistory_ when the class loads. A
 * SearchTypeConverter turns the SearchType value into an int before it is written. The Factory
 * creates a cursor bound to SearchHistory_.__INSTANCE for a given transaction and native handle.
 */
package com.quamenix.data.history.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryCursor extends Cursor<SearchHistory> {
    /**
     * This is an instance field, so each cursor has its own converter. It is used only in put, for
     * the type property.
     */
    private final SearchTypeConverter typeConverter = new SearchTypeConverter();
    private static final SearchHistory_.SearchHistoryIdGetter ID_GETTER = SearchHistory_.__ID_GETTER;
    /**
     * Each id comes from the matching Property in SearchHistory_; for example, keyword is 8 and
     * region is 24. Changing an id there changes which column put writes here.
     */
    private static final int __ID_type = SearchHistory_.type.id;
    private static final int __ID_keyword = SearchHistory_.keyword.id;
    private static final int __ID_url = SearchHistory_.url.id;
    private static final int __ID_timestamp = SearchHistory_.timestamp.id;
    private static final int __ID_genderId = SearchHistory_.genderId.id;
    private static final int __ID_genderName = SearchHistory_.genderName.id;
    private static final int __ID_classId = SearchHistory_.classId.id;
    private static final int __ID_className = SearchHistory_.className.id;
    private static final int __ID_categoryId = SearchHistory_.categoryId.id;
    private static final int __ID_categoryName = SearchHistory_.categoryName.id;
    private static final int __ID_depth = SearchHistory_.depth.id;
    private static final int __ID_genderKey = SearchHistory_.genderKey.id;
    private static final int __ID_classKey = SearchHistory_.classKey.id;
    private static final int __ID_region = SearchHistory_.region.id;

    public SearchHistoryCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, SearchHistory_.__INSTANCE, boxStore);
    }

    public long getId(SearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchHistory entity) {
        // The first call carries keyword, url, genderName and className, and opens the put with
        // PUT_FLAG_FIRST and id 0L. A null string gets property id 0, so its slot is left empty.
        String keyword = entity.getKeyword();
        int id1 = keyword != null ? __ID_keyword : 0;
        String url = entity.getUrl();
        int id2 = url != null ? __ID_url : 0;
        String genderName = entity.getGenderName();
        int id3 = genderName != null ? __ID_genderName : 0;
        String className = entity.getClassName();
        int id4 = className != null ? __ID_className : 0;
        collect400000(this.cursor, 0L, PUT_FLAG_FIRST, id1, keyword, id2, url, id3, genderName, id4, className);
        String categoryName = entity.getCategoryName();
        int id5 = categoryName != null ? __ID_categoryName : 0;
        String genderKey = entity.getGenderKey();
        int id6 = genderKey != null ? __ID_genderKey : 0;
        String classKey = entity.getClassKey();
        int id7 = classKey != null ? __ID_classKey : 0;
        String region = entity.getRegion();
        int id8 = region != null ? __ID_region : 0;
        // The second call sends the remaining four strings with flag 0, continuing the same put.
        collect400000(this.cursor, 0L, 0, id5, categoryName, id6, genderKey, id7, classKey, id8, region);
        // timestamp is used without a null check, so it is written on every put, and the same
        // holds for depth.
        int id9 = __ID_timestamp;
        SearchType type = entity.getType();
        // The id10 != 0 test guards the converter call, so a null type never reaches
        // convertToDatabaseValue.
        int id10 = type != null ? __ID_type : 0;
        Integer genderId = entity.getGenderId();
        int id11 = genderId != null ? __ID_genderId : 0;
        Integer classId = entity.getClassId();
        int id12 = classId != null ? __ID_classId : 0;
        // categoryId has no separate id variable, so its null check is repeated inline in the
        // final call.
        Integer categoryId = entity.getCategoryId();
        // This call uses PUT_FLAG_COMPLETE with the real entity id and carries only numbers:
        // timestamp as a long, then type, genderId, classId, categoryId and depth as ints. Its
        // string slots are empty because all strings went in the earlier calls. For example, a
        // null genderId sends id 0 and value 0 for that slot.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, id9, entity.getTimestamp(), id10, id10 != 0 ? this.typeConverter.convertToDatabaseValue(type).intValue() : 0, id11, id11 != 0 ? genderId.intValue() : 0, id12, id12 != 0 ? classId.intValue() : 0, categoryId != null ? __ID_categoryId : 0, categoryId != null ? categoryId.intValue() : 0, __ID_depth, entity.getDepth(), 0, 0.0f, 0, 0.0d);
        // The id returned by the completing call is stored on the entity and then returned.
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SearchHistory> {
        @Override
        public Cursor<SearchHistory> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new SearchHistoryCursor(transaction, cursor, boxStore);
        }
    }
}
