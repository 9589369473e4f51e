/*
 * Writes a ProductColorCache object into an ObjectBox store. When the condition on the product
 * relation holds, put first writes the related product through a separate product cursor. It then
 * sends the four string properties in one opening batch. A closing call follows with the relation
 * value, two nullable integers and three nullable flags, and it returns the row id. That id goes
 * back to the entity and the store is attached to it.
 */
package com.quamenix.data.product.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for "ProductColorCache".
 */
public final class ProductColorCacheCursor extends Cursor<ProductColorCache> {
    public static final int codeId = 2;

    public static final int displayCodeId = 3;

    public static final int filterCodeId = 12;

    public static final int nameId = 4;

    public static final int flagOneId = 5;

    public static final int flagTwoId = 6;

    public static final int flagThreeId = 7;

    public static final int unsyncedCountId = 11;

    public static final int sortIndexId = 8;

    public static final int productRelationId = 9;


    public static final class Factory implements io.objectbox.internal.CursorFactory<ProductColorCache> {
        @Override
        public final Cursor<ProductColorCache> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductColorCacheCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /** Id getter for ProductColorCache. */
    public static final ProductColorCacheMeta.ProductColorCacheProperty idProperty = ProductColorCacheMeta.id;

    public ProductColorCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductColorCacheMeta.__INSTANCE, boxStore);
    }

    public final void attachEntity(ProductColorCache entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(ProductColorCache entity) {
        return entity.e();
    }

    @Override
    public final long put(ProductColorCache entity) {
        ToOne<ProductCache> productRelationToOne = entity.product;
        // Store the related product first when it has no id yet
        if (productRelationToOne != null && productRelationToOne.y && (productRelationToOne.w != null && productRelationToOne.a() == 0)) {
            // The cursor for the product type is closed in finally, so it is released even if the
            // nested write throws. This step has to finish before the relation value is read for
            // the closing call.
            Cursor<ProductCache> cursor = getRelationTargetCursor(ProductCache.class);
            try {
                productRelationToOne.b(cursor);
            } finally {
                cursor.close();
            }
        }
        String codeValue = entity.a();
        int codeIndex = codeValue != null ? codeId : 0;
        String displayCodeValue = entity.b();
        int displayCodeIndex = displayCodeValue != null ? displayCodeId : 0;
        String filterCodeValue = entity.c();
        int filterCodeIndex = filterCodeValue != null ? filterCodeId : 0;
        String nameValue = entity.f();
        int nameIndex = nameValue != null ? nameId : 0;
        Cursor.collect400000(cursor, 0, PUT_FLAG_FIRST,
                codeIndex, codeIndex != 0 ? codeValue : null,
                displayCodeIndex, displayCodeIndex != 0 ? displayCodeValue : null,
                filterCodeIndex, filterCodeIndex != 0 ? filterCodeValue : null,
                nameIndex, nameIndex != 0 ? nameValue : null);
        // Nullable Integer and Boolean values get index 0 when null, in the same way as the
        // strings.
        Integer unsyncedCountValue = entity.h();
        int unsyncedCountIndex = unsyncedCountValue != null ? unsyncedCountId : 0;
        Integer sortIndexValue = entity.g();
        int sortIndexIndex = sortIndexValue != null ? sortIndexId : 0;
        Boolean flagOneValue = entity.d();
        int flagOneIndex = flagOneValue != null ? flagOneId : 0;
        Boolean flagTwoValue = entity.i();
        int flagTwoIndex = flagTwoValue != null ? flagTwoId : 0;
        Boolean flagThreeValue = entity.j();
        int flagThreeIndex = flagThreeValue != null ? flagThreeId : 0;
        long productRelationJavaValue = entity.product.a();
        // Each index != 0 check comes before the unboxing, so a null Integer or Boolean is never
        // unboxed. Example: a null flagTwo sends 0 with 0 and is skipped, while Boolean.FALSE
        // sends 6 with 0. A stored false therefore stays distinct from a missing value.
        long __assignedId = Cursor.collect313311(cursor, entity.e(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                productRelationId, productRelationJavaValue, unsyncedCountIndex, unsyncedCountIndex != 0 ? unsyncedCountValue : 0, sortIndexIndex, sortIndexIndex != 0 ? sortIndexValue : 0, flagOneIndex, flagOneIndex != 0 && flagOneValue ? 1 : 0, flagTwoIndex, flagTwoIndex != 0 && flagTwoValue ? 1 : 0, flagThreeIndex, flagThreeIndex != 0 && flagThreeValue ? 1 : 0,
                0, 0.0F, 0, 0.0);
        // The returned id goes back to the entity through n before the store is attached.
        entity.n(__assignedId);
        attachEntity(entity);

        return __assignedId;
    }
}
