/*
 * Writes ProductSkuCache entities into an ObjectBox store by pairing each field with a property id
 * and passing the pairs to the native collect calls. put first stores a pending ProductCache
 * relation target. It then sends strings, converted objects, numbers and booleans in five collect
 * calls: the first is flagged PUT_FLAG_FIRST and the last is flagged PUT_FLAG_COMPLETE and carries
 * the entity id. The converter fields turn nested objects into storable values, and the index
 * constants supply the property ids. The returned id is written back to the entity, which is then
 * given this cursor's store.
 */
package com.quamenix.data.product.entity.local;

import com.quamenix.data.inventory.entity.InventoryStockStatus;
import com.quamenix.data.product.entity.LimitedPurchase;
import com.quamenix.data.product.entity.ProductColor;
import com.quamenix.data.product.entity.ProductFlag;
import com.quamenix.data.product.entity.ProductPld;
import com.quamenix.data.product.entity.ProductSalesPrice;
import com.quamenix.data.product.entity.ProductSize;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class ProductSkuCacheCursor extends Cursor<ProductSkuCache> {
    /**
     * Each cursor holds one converter per nested type and reuses it for every put; put calls each
     * converter only when its value is non-null, so none of them receives null.
     */
    public final ProductSalesPriceConverter salesPriceConverter = new ProductSalesPriceConverter();

    public final ProductColorConverter colorConverter = new ProductColorConverter();

    public final ProductSizeConverter sizeConverter = new ProductSizeConverter();

    public final ProductPldConverter pldConverter = new ProductPldConverter();

    public final ProductFragListConverter flagListConverter = new ProductFragListConverter();

    public final LimitedPurchaseConverter limitedPurchaseConverter = new LimitedPurchaseConverter();

    public final InventoryStockStatus.Converter stockStatusConverter = new InventoryStockStatus.Converter();

    /**
     * These are the property ids paired with values in put; the numbers do not follow declaration
     * order, so read each one by name, not by position.
     */
    public static final int CODE_INDEX = 2;

    public static final int NAME_INDEX = 25;

    public static final int PRODUCT_ID_INDEX = 19;

    /**
     * Lets the store build this cursor for a transaction and a native cursor handle, passing the
     * store along so put can attach it to entities.
     */
    public static final class CursorFactory implements com.quamenix.data.product.entity.local.CursorFactory<ProductSkuCache> {
        @Override
        public final Cursor<ProductSkuCache> createCursor(Transaction tx, long cursorHandle,
            BoxStore boxStoreForEntities) {
            return new ProductSkuCacheCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public static final EntityInfos.IdGetter PROPERTIES = EntityInfos.ID_GETTER;

    public static final int SIZE_CODE_INDEX = 4;

    public static final int SALES_PRICE_INDEX = 5;

    public static final int COLOR_INDEX = 8;

    public static final int SIZE_INDEX = 9;

    public static final int PLD_INDEX = 10;

    public static final int FLAGS_INDEX = 11;

    public static final int FLAG_A_INDEX = 12;

    public static final int FLAG_B_INDEX = 13;

    public static final int FLAG_C_INDEX = 14;

    public static final int FLAG_D_INDEX = 15;

    /**
     * put writes the nullable unsyncedCount under this id, widened into a long slot of the third
     * collect call.
     */
    public static final int QUANTITY_INDEX = 16; // Int get unsyncedCount

    /**
     * put writes the nullable sortIndex under this id, in an int slot of the third collect call.
     */
    public static final int MIN_QUANTITY_INDEX = 17; // Int sort index

    public static final int LIMITED_PURCHASE_INDEX = 22;

    public static final int FLAG_E_INDEX = 21;

    public static final int STOCK_STATUS_INDEX = 23;

    public static final int DESCRIPTION_INDEX = 28;

    public static final int TIMESTAMP_INDEX = 29;

    public static final int LIMIT_INDEX = 30;

    public static final int FLAG_F_INDEX = 31;

    public static final int ENABLED_INDEX = 20;

    public static final int SOLD_OUT_INDEX = 24;

    public ProductSkuCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityInfos.INSTANCE, boxStore);
    }

    /**
     * Gives the entity the store this cursor was built with; put calls this after every write.
     */
    public final void attachBoxStore(ProductSkuCache entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(ProductSkuCache entity) {
        return entity.getId();
    }

    @Override
    public final long put(ProductSkuCache entity) {
        ToOne<ProductCache> product = entity.product;
        // Store a newly assigned, not yet persisted product target first
        if (product != null && product.y && product.w != null && product.a() == 0L) {
            // The relation target cursor is closed in finally, so it is released even when storing
            // the target throws.
            Cursor<ProductCache> productCursor =
                getRelationTargetCursor(ProductCache.class);
            try {
                product.b(productCursor);
            } finally {
                productCursor.close();
            }
        }
        String l2Id = entity.getL2Id();
        // A null field gets index 0 with a null value, and the collect calls skip any slot with
        // index 0, so a null leaves that property unset instead of writing a default; for example,
        // a null l2Id sends 0,null instead of 2,l2Id.
        int idIndex = l2Id != null ? CODE_INDEX : 0;
        String alterationGroupId = entity.getAlterationGroupId();
        int alterationGroupIndex = alterationGroupId != null ? NAME_INDEX : 0;
        String skuCode2 = entity.getSkuCode();
        int skuCodeIndex = skuCode2 != null ? SIZE_CODE_INDEX : 0;
        ProductSalesPrice prices2 = entity.getPrices();
        int pricesIndex = prices2 != null ? SALES_PRICE_INDEX : 0;
        // The first call carries PUT_FLAG_FIRST and key 0, the middle calls pass 0 flags, and only
        // the last passes the real id, so the calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, idIndex, l2Id, alterationGroupIndex,
            alterationGroupId, skuCodeIndex, skuCode2, pricesIndex,
            pricesIndex != 0 ? salesPriceConverter.convertToDatabaseValue(prices2) : null);
        ProductColor color2 = entity.getColor();
        int colorIndex = color2 != null ? COLOR_INDEX : 0;
        ProductSize size = entity.getSize();
        int sizeIndex = size != null ? SIZE_INDEX : 0;
        ProductPld pld = entity.getPld();
        int pldIndex = pld != null ? PLD_INDEX : 0;
        List<ProductFlag> flags2 = entity.getFlags();
        int flagsIndex = flags2 != null ? FLAGS_INDEX : 0;
        collect400000(cursor, 0, 0, colorIndex,
            colorIndex != 0 ? colorConverter.convertToDatabaseValue(color2) : null, sizeIndex,
            sizeIndex != 0 ? sizeConverter.convertToDatabaseValue(size) : null, pldIndex,
            pldIndex != 0 ? pldConverter.convertToDatabaseValue(pld) : null, flagsIndex,
            flagsIndex != 0 ? flagListConverter.convertToDatabaseValue(flags2) : null);
        LimitedPurchase limitedPurchase = entity.getLimitedPurchase();
        int limitedPurchaseIndex = limitedPurchase != null ? LIMITED_PURCHASE_INDEX : 0;
        String arrivalDescription2 = entity.getArrivalDescription();
        int arrivalDescriptionIndex = arrivalDescription2 != null ? DESCRIPTION_INDEX : 0;
        Long earliestArrivalDate2 = entity.getEarliestArrivalDate();
        int earliestArrivalDateIndex = earliestArrivalDate2 != null ? TIMESTAMP_INDEX : 0;
        Integer unsyncedCount = entity.getUnsyncedCount();
        int unsyncedCountIndex = unsyncedCount != null ? QUANTITY_INDEX : 0; // Nullable
        Integer sortIndex = entity.getSortIndex();
        int sortIndexIndex = sortIndex != null ? MIN_QUANTITY_INDEX : 0; // Nullable
        InventoryStockStatus onlineStockStatus2 = entity.getOnlineStockStatus();
        int onlineStockIndex = onlineStockStatus2 != null ? STOCK_STATUS_INDEX : 0;
        Integer quantity2 = entity.getQuantity();
        int quantityIndex = quantity2 != null ? LIMIT_INDEX : 0; // Nullable
        // Sends two string slots, two unused object slots, then number slots; PRODUCT_ID_INDEX is
        // written on every put, as 0 when the entity has no relation object, and the trailing
        // float and double slots are unused.
        collect313311(cursor, 0, 0, limitedPurchaseIndex,
            limitedPurchaseIndex != 0 ? limitedPurchaseConverter.convertToDatabaseValue(
                limitedPurchase) : null, arrivalDescriptionIndex, arrivalDescription2, 0, null, 0,
            null, earliestArrivalDateIndex,
            earliestArrivalDateIndex != 0 ? earliestArrivalDate2.longValue() : 0L, PRODUCT_ID_INDEX,
            product != null ? product.a() : 0L, unsyncedCountIndex,
            unsyncedCountIndex != 0 ? unsyncedCount.intValue() : 0, sortIndexIndex,
            sortIndexIndex != 0 ? sortIndex : 0, onlineStockIndex,
            onlineStockIndex != 0 ? stockStatusConverter.convertToDatabaseValue(onlineStockStatus2)
                .intValue() : 0, quantityIndex,
            quantityIndex != 0 ? quantity2.intValue() : 0, 0, 0.0F, 0, 0.0);
        Boolean backInStockAvailable2 = entity.getBackInStockAvailable();
        Boolean searchInOtherStoresAvailable2 = entity.getSearchInOtherStoresAvailable();
        int backInStockAvailableIndex = backInStockAvailable2 != null ? ENABLED_INDEX : 0; // Nullable
        int searchInOtherStoresAvailableIndex =
            searchInOtherStoresAvailable2 != null ? SOLD_OUT_INDEX : 0; // Nullable
        // Nullable Booleans are sent as 1 or 0 only when set, so a null stays distinct from false;
        // salesAvailable and displayAvailable are plain booleans and are written on every put.
        collect004000(cursor, 0, 0, backInStockAvailableIndex,
            (backInStockAvailableIndex != 0 && backInStockAvailable2) ? 1 : 0,
            searchInOtherStoresAvailableIndex,
            (searchInOtherStoresAvailableIndex != 0 && searchInOtherStoresAvailable2) ? 1 : 0,
            FLAG_A_INDEX, entity.getSalesAvailable() ? 1 : 0, FLAG_B_INDEX,
            entity.getDisplayAvailable() ? 1 : 0);
        Boolean isSynced2 = entity.getIsSynced();
        int isSyncedIndex = isSynced2 != null ? FLAG_D_INDEX : 0;
        Boolean isPreOrder2 = entity.getIsPreOrder();
        int isPreOrderIndex = isPreOrder2 != null ? FLAG_F_INDEX : 0;
        // The completing call passes the entity id, and an id of 0 makes the store assign a new
        // one, which is returned; for example, a null isSynced sends 0,0 and is skipped, while a
        // true isSynced sends 15,1.
        long insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, FLAG_C_INDEX,
            entity.getIsFavorite() ? 1 : 0, isSyncedIndex,
            (isSyncedIndex != 0 && isSynced2) ? 1 : 0, FLAG_E_INDEX,
            entity.getIsRepresentative() ? 1 : 0, isPreOrderIndex,
            (isPreOrderIndex != 0 && isPreOrder2) ? 1 : 0);
        // Writing the id back means a second put of the same object updates that record instead of
        // inserting another one.
        entity.setId(insertedId);
        attachBoxStore(entity);
        return insertedId;
    }
}
