/*
 * Writes CouponItem entities into an ObjectBox store through a native cursor handle. put reads
 * each field and pairs each non-null value with its property id from CouponItem_, using 0 when the
 * value is null. It turns the environment list, image and usage-limit objects into database values
 * with converters held by this cursor, then sends the values in three collect calls. Only the last
 * call carries the row key, and put writes the returned id back into the entity. Factory lets the
 * store create one of these cursors for a given transaction and native handle.
 */
package com.quamenix.data.coupon.entity;

import com.quamenix.data.coupon.entity.local.CouponEnvironmentListConverter;
import com.quamenix.data.coupon.entity.local.CouponImageItemConverter;
import com.quamenix.data.coupon.entity.local.CouponMaxUsagePerCustomerConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

public final class CouponItemCursor extends Cursor<CouponItem> {
    /**
     * Reads rowId from the entity, so getId reports the same key that put passes to the final
     * collect call.
     */
    private static final CouponItem_.CouponItemIdGetter ID_GETTER = CouponItem_.__ID_GETTER;
    /**
     * Property ids are copied once from CouponItem_ when the class loads; for example activeTime
     * resolves to 2 and name to 3, so a value travels in the slot CouponItem_ assigned to it.
     */
    private static final int __ID_activeTime = CouponItem_.activeTime.id;
    private static final int __ID_name = CouponItem_.name.id;
    private static final int __ID_couponId = CouponItem_.couponId.id;
    private static final int __ID_commentAvailableStores = CouponItem_.commentAvailableStores.id;
    private static final int __ID_commentCaution = CouponItem_.commentCaution.id;
    private static final int __ID_commentDetailedDescription = CouponItem_.commentDetailedDescription.id;
    private static final int __ID_currency = CouponItem_.currency.id;
    private static final int __ID_endTime = CouponItem_.endTime.id;
    private static final int __ID_environments = CouponItem_.environments.id;
    private static final int __ID_image = CouponItem_.image.id;
    private static final int __ID_inTest = CouponItem_.inTest.id;
    private static final int __ID_lowestPrice = CouponItem_.lowestPrice.id;
    private static final int __ID_maxUsagePerCustomer = CouponItem_.maxUsagePerCustomer.id;
    private static final int __ID_read = CouponItem_.read.id;
    private static final int __ID_used = CouponItem_.used.id;
    private static final int __ID_isSynced = CouponItem_.isSynced.id;
    private static final int __ID_memberCouponId = CouponItem_.memberCouponId.id;

    /**
     * Each cursor gets its own converter instances; put calls them only for non-null values.
     */
    private final CouponEnvironmentListConverter environmentsConverter = new CouponEnvironmentListConverter();
    private final CouponImageItemConverter imageConverter = new CouponImageItemConverter();
    private final CouponMaxUsagePerCustomerConverter maxUsagePerCustomerConverter = new CouponMaxUsagePerCustomerConverter();

    /**
     * Passing CouponItem_.__INSTANCE gives the base cursor the entity's metadata.
     */
    public CouponItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CouponItem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CouponItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CouponItem entity) {
        String name = entity.getName();
        // An id of 0 tells the collect call to skip that slot, so with a null name the pair (0,
        // null) leaves the property unset.
        int __id3 = name != null ? __ID_name : 0;
        String couponId = entity.getCouponId();
        int __id4 = couponId != null ? __ID_couponId : 0;
        String commentAvailableStores = entity.getCommentAvailableStores();
        int __id5 = commentAvailableStores != null ? __ID_commentAvailableStores : 0;
        String commentCaution = entity.getCommentCaution();
        int __id6 = commentCaution != null ? __ID_commentCaution : 0;

        // flag 1 marks the first chunk of the put
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id3, name, __id4, couponId, __id5, commentAvailableStores, __id6, commentCaution);

        String commentDetailedDescription = entity.getCommentDetailedDescription();
        int __id7 = commentDetailedDescription != null ? __ID_commentDetailedDescription : 0;
        String currency = entity.getCurrency();
        int __id8 = currency != null ? __ID_currency : 0;
        List<CouponEnvironment> environments = entity.getEnvironments();
        int __id9 = environments != null ? __ID_environments : 0;
        CouponImageItem image = entity.getImage();
        int __id10 = image != null ? __ID_image : 0;

        // The converters run only when the matching id is non-zero, so they are never handed null.
        collect400000(cursor, 0, 0, __id7, commentDetailedDescription, __id8, currency, __id9, __id9 != 0 ? environmentsConverter.convertToDatabaseValue(environments) : null, __id10, __id10 != 0 ? imageConverter.convertToDatabaseValue(image) : null);

        // The last call has room for more values than this entity needs, so its spare slots are
        // filled with 0 and null.
        CouponMaxUsagePerCustomer maxUsagePerCustomer = entity.getMaxUsagePerCustomer();
        int __id11 = maxUsagePerCustomer != null ? __ID_maxUsagePerCustomer : 0;
        String memberCouponId = entity.getMemberCouponId();
        int __id12 = memberCouponId != null ? __ID_memberCouponId : 0;
        Long endTime = entity.getEndTime();
        int __id13 = endTime != null ? __ID_endTime : 0;
        Integer activeTime = entity.getActiveTime();
        int __id14 = activeTime != null ? __ID_activeTime : 0;
        Integer inTest = entity.getInTest();
        int __id15 = inTest != null ? __ID_inTest : 0;
        // When read is null, __id16 is 0 and `__id16 != 0 && read` stops before unboxing read,
        // which avoids a NullPointerException; otherwise true is sent as 1 and false as 0.
        Boolean read = entity.getRead();
        int __id16 = read != null ? __ID_read : 0;
        Boolean used = entity.getUsed();
        int __id17 = used != null ? __ID_used : 0;
        Boolean isSynced = entity.isSynced();
        int __id18 = isSynced != null ? __ID_isSynced : 0;
        // A null lowestPrice sends id 0 with value 0, so the 0 is ignored rather than stored as a
        // price.
        Float lowestPrice = entity.getLowestPrice();
        int __id19 = lowestPrice != null ? __ID_lowestPrice : 0;

        // flag 2 marks the last chunk, which writes the row and returns its id
        long __assignedRowId = collect313311(cursor, entity.getRowId(), PUT_FLAG_COMPLETE, __id11, __id11 != 0 ? maxUsagePerCustomerConverter.convertToDatabaseValue(maxUsagePerCustomer) : null, __id12, memberCouponId, 0, null, 0, null, __id13, __id13 != 0 ? endTime : 0, __id14, __id14 != 0 ? activeTime : 0, __id15, __id15 != 0 ? inTest : 0,
                __id16, __id16 != 0 && read ? 1 : 0, __id17, __id17 != 0 && used ? 1 : 0, __id18, __id18 != 0 && isSynced ? 1 : 0, __id19, __id19 != 0 ? lowestPrice : 0, 0, 0);

        // The collect call above uses entity.getRowId() as the key, so storing the assigned id
        // here makes a later put of the same object target that row.
        entity.setRowId(__assignedRowId);

        return __assignedRowId;
    }

    /**
     * ObjectBox Factory
     */
    public static final class Factory implements CursorFactory<CouponItem> {
        @Override
        public Cursor<CouponItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call builds a new cursor bound to the given transaction and handle.
            return new CouponItemCursor(tx, cursor, boxStore);
        }
    }
}
