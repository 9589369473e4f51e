/*
 * Writes BodyGramRecommendedSizeCache entities to ObjectBox through a native cursor. put reads the
 * product id and recommended size strings and sends them with the entity id in one collect313311
 * call. It then copies the returned id back onto the entity. The Factory builds a cursor bound to
 * the metadata in BodyGramRecommendedSizeCache_.
 */
package com.quamenix.data.bodygram.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class BodyGramRecommendedSizeCacheCursor extends Cursor<BodyGramRecommendedSizeCache> {
    public static final int productIdColumnId;
    public static final int recommendedSizeColumnId;

    static {
        // These ids must match the ones given to the Property objects in
        // BodyGramRecommendedSizeCache_: 4 for productId and 3 for recommendedSize.
        productIdColumnId = 4;
        recommendedSizeColumnId = 3;
    }

    public BodyGramRecommendedSizeCacheCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, BodyGramRecommendedSizeCache_.instance, boxStore);
    }

    @Override
    public final long getId(BodyGramRecommendedSizeCache bodyGramRecommendedSizeCache) {
        return bodyGramRecommendedSizeCache.getId();
    }

    @Override
    public final long put(BodyGramRecommendedSizeCache bodyGramRecommendedSizeCache) {
        String productId = bodyGramRecommendedSizeCache.getProductId();
        // A null string is passed with property id 0, which leaves its slot unused. The same
        // applies to recommendedSize.
        int productIdColumn = productId != null ? productIdColumnId : 0;
        String recommendedSize = bodyGramRecommendedSizeCache.getRecommendedSize();
        int recommendedSizeColumn = recommendedSize != null ? recommendedSizeColumnId : 0;
        // Only two string slots are filled. Every other string, long, int, float and double slot
        // gets id 0 and an empty value, so this single call carries the whole entity.
        long __assignedId = Cursor.collect313311(this.cursor, bodyGramRecommendedSizeCache.getId(), 3, productIdColumn, productId, recommendedSizeColumn, recommendedSize, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // The returned id is stored on the entity before it is returned, so the caller and the
        // entity hold the same id.
        bodyGramRecommendedSizeCache.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    public final static class Factory implements CursorFactory<BodyGramRecommendedSizeCache> {
        @Override
        public final Cursor<BodyGramRecommendedSizeCache> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new BodyGramRecommendedSizeCacheCursor(transaction, cursor, boxStore);
        }
    }
}
