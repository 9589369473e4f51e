package com.quamenix.data.coupon.entity;

import com.quamenix.data.coupon.entity.local.CouponEnvironmentListConverter;
import com.quamenix.data.coupon.entity.local.CouponImageItemConverter;
import com.quamenix.data.coupon.entity.local.CouponMaxUsagePerCustomerConverter;

import io.objectbox.c_2;
import io.objectbox.f_2;

import java.util.List;

import oo.a_2;
import oo.b_2;

/**
 * Schema description of CouponItem. Its entity id and property ids must stay in step with the
 * stored model, because CouponItemCursor reads them.
 */
public final class CouponItem_ implements c_2<CouponItem> {
    public static final String __DB_NAME = "CouponItem";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "CouponItem";
    public static final Class<CouponItem> __ENTITY_CLASS = CouponItem.class;
    public static final a_2<CouponItem> __CURSOR_FACTORY = new CouponItemCursor.Factory();
    static final CouponItemIdGetter __ID_GETTER = new CouponItemIdGetter();
    public static final CouponItem_ __INSTANCE = new CouponItem_();

    /**
     * rowId is the id property, and the cursor factory and id getter both use it. Changing its
     * position would break the link to existing rows.
     */
    public static final f_2<CouponItem> rowId = new f_2<>(__INSTANCE, 19, "rowId", "rowId");
    /**
     * The second number is the id the cursor uses when it writes a value. It is not always the
     * same as the first, so image is 13 while inTest is 11.
     */
    public static final f_2<CouponItem> activeTime = new f_2<>(__INSTANCE, 1, 2, "activeTime");
    public static final f_2<CouponItem> name = new f_2<>(__INSTANCE, 2, 3, "name");
    public static final f_2<CouponItem> couponId = new f_2<>(__INSTANCE, 3, 4, "couponId");
    public static final f_2<CouponItem> commentAvailableStores = new f_2<>(__INSTANCE, 4, 5, "commentAvailableStores");
    public static final f_2<CouponItem> commentCaution = new f_2<>(__INSTANCE, 5, 6, "commentCaution");
    public static final f_2<CouponItem> commentDetailedDescription = new f_2<>(__INSTANCE, 6, 7, "commentDetailedDescription");
    public static final f_2<CouponItem> currency = new f_2<>(__INSTANCE, 7, 8, "currency");
    public static final f_2<CouponItem> endTime = new f_2<>(__INSTANCE, 8, 9, "endTime");
    /**
     * Properties stored through a converter name both the converter class and the Java type it
     * produces, so the entity gets back a List or an object, not the stored form.
     */
    public static final f_2<CouponItem> environments = new f_2<>(__INSTANCE, 9, 10, "environments", false, "environments", CouponEnvironmentListConverter.class, List.class);
    public static final f_2<CouponItem> image = new f_2<>(__INSTANCE, 10, 13, "image", false, "image", CouponImageItemConverter.class, CouponImageItem.class);
    public static final f_2<CouponItem> inTest = new f_2<>(__INSTANCE, 11, 11, "inTest");
    public static final f_2<CouponItem> lowestPrice = new f_2<>(__INSTANCE, 12, 12, "lowestPrice");
    public static final f_2<CouponItem> maxUsagePerCustomer = new f_2<>(__INSTANCE, 13, 14, "maxUsagePerCustomer", false, "maxUsagePerCustomer", CouponMaxUsagePerCustomerConverter.class, CouponMaxUsagePerCustomer.class);
    public static final f_2<CouponItem> read = new f_2<>(__INSTANCE, 14, 16, "read");
    public static final f_2<CouponItem> used = new f_2<>(__INSTANCE, 15, 17, "used");
    public static final f_2<CouponItem> isSynced = new f_2<>(__INSTANCE, 16, 20, "isSynced");
    public static final f_2<CouponItem> memberCouponId = new f_2<>(__INSTANCE, 17, 18, "memberCouponId");

    /**
     * The order follows the field declarations, with rowId first, and is returned unchanged by
     * getAllProperties.
     */
    public static final f_2<CouponItem>[] __ALL_PROPERTIES = {rowId, activeTime, name, couponId, commentAvailableStores, commentCaution, commentDetailedDescription, currency, endTime, environments, image, inTest, lowestPrice, maxUsagePerCustomer, read, used, isSynced, memberCouponId};
    public static final f_2<CouponItem> __ID_PROPERTY = rowId;

    @Override
    public f_2<CouponItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public a_2<CouponItem> getCursorFactory() {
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

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public b_2<CouponItem> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2<CouponItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * ID Getter for the entity
     */
    public static final class CouponItemIdGetter implements b_2<CouponItem> {
        @Override
        public long getId(CouponItem object) {
            return object.getRowId();
        }
    }
}
