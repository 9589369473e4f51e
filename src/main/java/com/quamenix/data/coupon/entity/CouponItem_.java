/*
 * Describes the CouponItem entity to ObjectBox: its database name, entity id 10, cursor factory,
 * id getter and one Property for each persisted field. For most properties the constructor takes
 * the entity info, an ordinal and a property id, followed by the field name. CouponItemCursor
 * reads these ids when it packs values. The three converter-backed properties also name their
 * converter class and Java type. rowId is the id property, and the id getter reads it from the
 * entity.
 */
package com.quamenix.data.coupon.entity;

import com.quamenix.data.coupon.entity.local.CouponEnvironmentListConverter;
import com.quamenix.data.coupon.entity.local.CouponImageItemConverter;
import com.quamenix.data.coupon.entity.local.CouponMaxUsagePerCustomerConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;


public final class CouponItem_ implements EntityInfo<CouponItem> {
    public static final String __DB_NAME = "CouponItem";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "CouponItem";
    public static final Class<CouponItem> __ENTITY_CLASS = CouponItem.class;
    public static final CursorFactory<CouponItem> __CURSOR_FACTORY = new CouponItemCursor.Factory();
    static final CouponItemIdGetter __ID_GETTER = new CouponItemIdGetter();
    /**
     * Static fields are set up in textual order, so __INSTANCE has to be declared before the
     * Property fields that take it; moving it below them would pass null.
     */
    public static final CouponItem_ __INSTANCE = new CouponItem_();

    /**
     * rowId uses a different constructor from the other properties and is the one chosen as
     * __ID_PROPERTY below.
     */
    public static final Property<CouponItem> rowId = new Property<>(__INSTANCE, 19, "rowId", "rowId");
    /**
     * The ordinals run 1 to 17 in declaration order, but the ids do not follow them; image, for
     * example, has ordinal 10 and id 13. The cursor writes each value under the id, so changing
     * one moves that value to another slot.
     */
    public static final Property<CouponItem> activeTime = new Property<>(__INSTANCE, 1, 2, "activeTime");
    public static final Property<CouponItem> name = new Property<>(__INSTANCE, 2, 3, "name");
    public static final Property<CouponItem> couponId = new Property<>(__INSTANCE, 3, 4, "couponId");
    public static final Property<CouponItem> commentAvailableStores = new Property<>(__INSTANCE, 4, 5, "commentAvailableStores");
    public static final Property<CouponItem> commentCaution = new Property<>(__INSTANCE, 5, 6, "commentCaution");
    public static final Property<CouponItem> commentDetailedDescription = new Property<>(__INSTANCE, 6, 7, "commentDetailedDescription");
    public static final Property<CouponItem> currency = new Property<>(__INSTANCE, 7, 8, "currency");
    public static final Property<CouponItem> endTime = new Property<>(__INSTANCE, 8, 9, "endTime");
    /**
     * Environments stores a converted value; the converter class and the raw List type tell
     * ObjectBox how to turn the stored form back into the field.
     */
    public static final Property<CouponItem> environments = new Property<>(__INSTANCE, 9, 10, "environments", false, "environments", CouponEnvironmentListConverter.class, List.class);
    public static final Property<CouponItem> image = new Property<>(__INSTANCE, 10, 13, "image", false, "image", CouponImageItemConverter.class, CouponImageItem.class);
    public static final Property<CouponItem> inTest = new Property<>(__INSTANCE, 11, 11, "inTest");
    public static final Property<CouponItem> lowestPrice = new Property<>(__INSTANCE, 12, 12, "lowestPrice");
    public static final Property<CouponItem> maxUsagePerCustomer = new Property<>(__INSTANCE, 13, 14, "maxUsagePerCustomer", false, "maxUsagePerCustomer", CouponMaxUsagePerCustomerConverter.class, CouponMaxUsagePerCustomer.class);
    public static final Property<CouponItem> read = new Property<>(__INSTANCE, 14, 16, "read");
    public static final Property<CouponItem> used = new Property<>(__INSTANCE, 15, 17, "used");
    public static final Property<CouponItem> isSynced = new Property<>(__INSTANCE, 16, 20, "isSynced");
    public static final Property<CouponItem> memberCouponId = new Property<>(__INSTANCE, 17, 18, "memberCouponId");

    /**
     * The array has 18 entries, with rowId first; each of the other 17 properties sits at the
     * index equal to its ordinal, such as memberCouponId at 17.
     */
    public static final Property<CouponItem>[] __ALL_PROPERTIES = new Property[]{rowId, activeTime, name, couponId, commentAvailableStores, commentCaution, commentDetailedDescription, currency, endTime, environments, image, inTest, lowestPrice, maxUsagePerCustomer, read, used, isSynced, memberCouponId};
    public static final Property<CouponItem> __ID_PROPERTY = rowId;

    @Override
    public Property<CouponItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<CouponItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CouponItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<CouponItem> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<CouponItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * ID Getter for the entity
     */
    public static final class CouponItemIdGetter implements IdGetter<CouponItem> {
        @Override
        public long getId(CouponItem object) {
            // CouponItemCursor relies on this value both as the entity's id and as the key passed
            // to put.
            return object.getRowId();
        }
    }
}
