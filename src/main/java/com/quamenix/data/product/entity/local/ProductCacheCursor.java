/*
 * Writes a ProductCache object into an ObjectBox store within one transaction. put reads each
 * property through the entity's accessors and turns object and list values into storable form with
 * the converter fields. It then sends the values to the native cursor in a fixed series of calls:
 * one opening batch flagged PUT_FLAG_FIRST, several middle batches of four string-like slots, and
 * one closing call flagged PUT_FLAG_COMPLETE that carries the scalar values and returns the row
 * id. That id is handed back to the entity, the store is attached, and the colour and SKU relation
 * changes are applied last.
 */
package com.quamenix.data.product.entity.local;

import com.quamenix.data.common.entity.local.StringListConverter;
import com.quamenix.data.product.entity.Breadcrumbs;
import com.quamenix.data.product.entity.CollectionModelProduct;
import com.quamenix.data.product.entity.NextModelProduct;
import com.quamenix.data.product.entity.ProductAlteration;
import com.quamenix.data.product.entity.ProductBaseSku;
import com.quamenix.data.product.entity.ProductFlag;
import com.quamenix.data.product.entity.ProductKingPromotion;
import com.quamenix.data.product.entity.ProductListImage;
import com.quamenix.data.product.entity.ProductMaterial;
import com.quamenix.data.product.entity.ProductMultiBuy;
import com.quamenix.data.product.entity.ProductPld;
import com.quamenix.data.product.entity.ProductRating;
import com.quamenix.data.product.entity.ProductSize;
import com.quamenix.data.product.entity.ProductSubImage;
import com.quamenix.data.product.entity.SalesPriceSummary;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;
import java.util.Map;

/**
 * Cursor implementation for "ProductCache".
 */
public final class ProductCacheCursor extends Cursor<ProductCache> {
    /**
     * Each int constant is the model property id of one column, and put sends it together with
     * that column's value. A null value is sent with id 0 instead, so nothing is written for it.
     * The ids are not in field order, so each one has to match the ProductCache model rather than
     * the constants around it.
     */
    public static final int subImagesId = 24;
    /**
     * Converter instances belong to this cursor and are used on every put. Each one turns an
     * object, list or map from the entity into the value its database slot takes.
     */
    public final ProductSubImagesConverter subImagesConverter = new ProductSubImagesConverter();
    public static final int catchCopyId = 10;

    public static final int shortDescriptionId = 11;

    public static final int longDescriptionId = 12;

    public static final int customerServiceInformationId = 43;

    public static final int ratingId = 25;
    public final ProductRatingConverter ratingConverter = new ProductRatingConverter();
    public static final int sizeInformationId = 13;

    public static final int sizeChartUrlId = 14;

    public static final int multiBuyId = 36;
    public final ProductMultiBuyConverter multiBuyConverter = new ProductMultiBuyConverter();
    public static final int kingPromotionId = 37;
    public final ProductKingPromotionConverter kingPromotionConverter = new ProductKingPromotionConverter();
    public static final int flagsId = 26;
    public final ProductFragListConverter flagsConverter = new ProductFragListConverter();
    public static final int materialId = 27;
    public final ProductMaterialConverter materialConverter = new ProductMaterialConverter();
    public static final int alterationsId = 34;
    public final ProductAlterationConverter alterationConverter = new ProductAlterationConverter();
    /**
     * The list that put reads through entity.n() is written under property 39 by l1IdsConverter.
     * tagsConverter is a second instance of the same converter class and is used for property 53.
     */
    public static final int stringListId = 39;
    public final StringListConverter l1IdsConverter = new StringListConverter();
    /**
     * preOrderId, like validId and the two availability ids, labels a boolean column that only the
     * closing call writes.
     */
    public static final int preOrderId = 44;

    public static final int promoConditionTextId = 52;

    public static final int salesPriceSummaryId = 29;
    public final SalesPriceSummaryConverter salesPriceSummaryConverter = new SalesPriceSummaryConverter();
    public static final int sizeId = 31;
    public final ProductSizeConverter sizeConverter = new ProductSizeConverter();
    public static final int pldId = 32;
    public final ProductPldConverter pldConverter = new ProductPldConverter();
    public static final int l2IdId = 40;

    public static final int validId = 19;

    /**
     * The refresh time stamp is a primitive long, so unlike the strings it is always written with
     * its id.
     */
    public static final int refreshTimeStampId = 33;

    public static final int productIdId = 1;

    public static final int productTypeId = 47;

    public static final int priceGroupSequenceId = 38;

    public static final int l1IdId = 2;

    public static final int nameId = 3;

    public static final int genderNameId = 4;

    public static final int tagsId = 53;
    public final StringListConverter tagsConverter = new StringListConverter();
    public static final int repColorDisplayCodeId = 5;

    public static final int skuId = 35;
    public final ProductSkuConverter skuConverter = new ProductSkuConverter();
    public static final int listImageId = 20;
    public final ProductListImageConverter listImageConverter = new ProductListImageConverter();
    public static final int salesAvailableId = 8;

    public static final int displayAvailableId = 16;

    public static final int sizeListId = 22;
    public final ProductSizeListConverter sizeListConverter = new ProductSizeListConverter();
    public static final int pldListId = 23;
    public final ProductPldListConverter pldListConverter = new ProductPldListConverter();
    public static final int nextModelId = 46;
    public final NextModelProductConverter nextModelConverter = new NextModelProductConverter();
    public static final int collectionModelId = 51;
    public final CollectionModelProductConverter collectionModelConverter = new CollectionModelProductConverter();
    public static final int viewingProductTagsId = 48;
    public final ViewingProductTagConverter viewingProductTagConverter = new ViewingProductTagConverter();
    public static final int similarProductsId = 49;
    public final SimilarProductItemConverter similarProductItemConverter = new SimilarProductItemConverter();
    public static final int breadcrumbsId = 50;
    public final BreadCrumbsConverter breadcrumbsConverter = new BreadCrumbsConverter();
    public static final int promoIdId = 54;


    /**
     * Lets the store build a cursor of this type for a given transaction and native cursor handle.
     */
    public static final class Factory implements io.objectbox.internal.CursorFactory<ProductCache> {
        @Override
        public final Cursor<ProductCache> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductCacheCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /** Id getter for ProductCache. */
    public static final ProductCache_.ProductCacheProperty idProperty = ProductCache_.id;

    /**
     * Binds the native cursor handle to the ProductCache_ entity metadata inside the given
     * transaction.
     */
    public ProductCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductCache_.__INSTANCE, boxStore);
    }

    /**
     * Gives the entity the store reference held by this cursor, so that relations on the entity
     * can be resolved against that store. put calls this only after the stored id has been handed
     * back.
     */
    public final void attachEntity(ProductCache entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Returns the value read through k(). put passes the same value as the key of its closing
     * call.
     */
    @Override
    public final long getId(ProductCache entity) {
        return entity.k();
    }

    /**
     * Returns the id of the written row. The batches must run in this order: the first one opens
     * the put, each flag-0 batch adds to it, and only the closing call finishes the object and
     * yields its id. Moving a batch after the closing call, or leaving PUT_FLAG_FIRST off the
     * first batch, breaks that sequence.
     */
    @Override
    public final long put(ProductCache entity) {
        List<ProductSubImage> subImagesValue = entity.O();
        // Example: if entity.O() returns null, subImagesIndex becomes 0 and the pair is sent as 0,
        // null, so property 24 is left out. Otherwise the pair is 24 with the converted list.
        int subImagesIndex = subImagesValue != null ? subImagesId : 0;
        String catchCopyValue = entity.e();
        int catchCopyIndex = catchCopyValue != null ? catchCopyId : 0;
        String shortDescriptionValue = entity.J();
        int shortDescriptionIndex = shortDescriptionValue != null ? shortDescriptionId : 0;
        String longDescriptionValue = entity.q();
        int longDescriptionIndex = longDescriptionValue != null ? longDescriptionId : 0;
        // Each batch holds four string or byte-array slots. Objects and lists pass through their
        // converter first, while plain strings are sent as they are.
        Cursor.collect400000(cursor, 0, PUT_FLAG_FIRST,
                subImagesIndex, subImagesIndex != 0 ? subImagesConverter.convertToDatabaseValue(subImagesValue) : null,
                catchCopyIndex, catchCopyIndex != 0 ? catchCopyValue : null,
                shortDescriptionIndex, shortDescriptionIndex != 0 ? shortDescriptionValue : null,
                longDescriptionIndex, longDescriptionIndex != 0 ? longDescriptionValue : null);
        String customerServiceInformationValue = entity.g();
        int customerServiceInformationIndex = customerServiceInformationValue != null ? customerServiceInformationId : 0;
        ProductRating ratingValue = entity.C();
        int ratingIndex = ratingValue != null ? ratingId : 0;
        String sizeInformationValue = entity.M();
        int sizeInformationIndex = sizeInformationValue != null ? sizeInformationId : 0;
        String sizeChartUrlValue = entity.L();
        int sizeChartUrlIndex = sizeChartUrlValue != null ? sizeChartUrlId : 0;
        // Flag 0 marks a middle batch that adds properties to the put already opened.
        Cursor.collect400000(cursor, 0, 0,
                customerServiceInformationIndex, customerServiceInformationIndex != 0 ? customerServiceInformationValue : null,
                ratingIndex, ratingIndex != 0 ? ratingConverter.convertToDatabaseValue(ratingValue) : null,
                sizeInformationIndex, sizeInformationIndex != 0 ? sizeInformationValue : null,
                sizeChartUrlIndex, sizeChartUrlIndex != 0 ? sizeChartUrlValue : null);
        ProductMultiBuy multiBuyValue = entity.s();
        int multiBuyIndex = multiBuyValue != null ? multiBuyId : 0;
        ProductKingPromotion kingPromotionValue = entity.l();
        int kingPromotionIndex = kingPromotionValue != null ? kingPromotionId : 0;
        List<ProductFlag> flagsValue = entity.i();
        int flagsIndex = flagsValue != null ? flagsId : 0;
        ProductMaterial materialValue = entity.r();
        int materialIndex = materialValue != null ? materialId : 0;
        Cursor.collect400000(cursor, 0, 0,
                multiBuyIndex, multiBuyIndex != 0 ? multiBuyConverter.convertToDatabaseValue(multiBuyValue) : null,
                kingPromotionIndex, kingPromotionIndex != 0 ? kingPromotionConverter.convertToDatabaseValue(kingPromotionValue) : null,
                flagsIndex, flagsIndex != 0 ? flagsConverter.convertToDatabaseValue(flagsValue) : null,
                materialIndex, materialIndex != 0 ? materialConverter.convertToDatabaseValue(materialValue) : null);
        Map<String, ProductAlteration> alterationsValue = entity.c();
        int alterationsIndex = alterationsValue != null ? alterationsId : 0;
        List<String> l1IdsValue = entity.n();
        // The index for this list comes from stringListId, property 39, not from a constant named
        // after the list.
        int l1IdsIndex = l1IdsValue != null ? stringListId : 0;
        String promoConditionTextValue = entity.A();
        int promoConditionTextIndex = promoConditionTextValue != null ? promoConditionTextId : 0;
        SalesPriceSummary salesPriceSummaryValue = entity.x();
        int salesPriceSummaryIndex = salesPriceSummaryValue != null ? salesPriceSummaryId : 0;
        Cursor.collect400000(cursor, 0, 0,
                alterationsIndex, alterationsIndex != 0 ? alterationConverter.convertToDatabaseValue(alterationsValue) : null,
                l1IdsIndex, l1IdsIndex != 0 ? l1IdsConverter.convertToDatabaseValue(l1IdsValue) : null,
                promoConditionTextIndex, promoConditionTextIndex != 0 ? promoConditionTextValue : null,
                salesPriceSummaryIndex, salesPriceSummaryIndex != 0 ? salesPriceSummaryConverter.convertToDatabaseValue(salesPriceSummaryValue) : null);
        ProductSize sizeValue = entity.I();
        int sizeIndex = sizeValue != null ? sizeId : 0;
        ProductPld pldValue = entity.H();
        int pldIndex = pldValue != null ? pldId : 0;
        String l2IdValue = entity.o();
        int l2IdIndex = l2IdValue != null ? l2IdId : 0;
        String productIdValue = entity.y();
        int productIdIndex = productIdValue != null ? productIdId : 0;
        Cursor.collect400000(cursor, 0, 0,
                sizeIndex, sizeIndex != 0 ? sizeConverter.convertToDatabaseValue(sizeValue) : null,
                pldIndex, pldIndex != 0 ? pldConverter.convertToDatabaseValue(pldValue) : null,
                l2IdIndex, l2IdIndex != 0 ? l2IdValue : null,
                productIdIndex, productIdIndex != 0 ? productIdValue : null);
        String productTypeValue = entity.z();
        int productTypeIndex = productTypeValue != null ? productTypeId : 0;
        String priceGroupSequenceValue = entity.w();
        int priceGroupSequenceIndex = priceGroupSequenceValue != null ? priceGroupSequenceId : 0;
        String l1IdValue = entity.m();
        int l1IdIndex = l1IdValue != null ? l1IdId : 0;
        String nameValue = entity.t();
        int nameIndex = nameValue != null ? nameId : 0;
        Cursor.collect400000(cursor, 0, 0,
                productTypeIndex, productTypeIndex != 0 ? productTypeValue : null,
                priceGroupSequenceIndex, priceGroupSequenceIndex != 0 ? priceGroupSequenceValue : null,
                l1IdIndex, l1IdIndex != 0 ? l1IdValue : null,
                nameIndex, nameIndex != 0 ? nameValue : null);
        String genderNameValue = entity.j();
        int genderNameIndex = genderNameValue != null ? genderNameId : 0;
        List<String> tagsValue = entity.P();
        int tagsIndex = tagsValue != null ? tagsId : 0;
        String repColorDisplayCodeValue = entity.E();
        int repColorDisplayCodeIndex = repColorDisplayCodeValue != null ? repColorDisplayCodeId : 0;
        ProductBaseSku skuValue = entity.F();
        int skuIndex = skuValue != null ? skuId : 0;
        Cursor.collect400000(cursor, 0, 0,
                genderNameIndex, genderNameIndex != 0 ? genderNameValue : null,
                tagsIndex, tagsIndex != 0 ? tagsConverter.convertToDatabaseValue(tagsValue) : null,
                repColorDisplayCodeIndex, repColorDisplayCodeIndex != 0 ? repColorDisplayCodeValue : null,
                skuIndex, skuIndex != 0 ? skuConverter.convertToDatabaseValue(skuValue) : null);
        ProductListImage listImageValue = entity.p();
        int listImageIndex = listImageValue != null ? listImageId : 0;
        List<ProductSize> sizeListValue = entity.N();
        int sizeListIndex = sizeListValue != null ? sizeListId : 0;
        List<ProductPld> pldListValue = entity.v();
        int pldListIndex = pldListValue != null ? pldListId : 0;
        List<NextModelProduct> nextModelValue = entity.u();
        int nextModelIndex = nextModelValue != null ? nextModelId : 0;
        Cursor.collect400000(cursor, 0, 0,
                listImageIndex, listImageIndex != 0 ? listImageConverter.convertToDatabaseValue(listImageValue) : null,
                sizeListIndex, sizeListIndex != 0 ? sizeListConverter.convertToDatabaseValue(sizeListValue) : null,
                pldListIndex, pldListIndex != 0 ? pldListConverter.convertToDatabaseValue(pldListValue) : null,
                nextModelIndex, nextModelIndex != 0 ? nextModelConverter.convertToDatabaseValue(nextModelValue) : null);
        List<CollectionModelProduct> collectionModelValue = entity.f();
        int collectionModelIndex = collectionModelValue != null ? collectionModelId : 0;
        List<ViewingProductTag> viewingProductTagsValue = entity.Q();
        int viewingProductTagsIndex = viewingProductTagsValue != null ? viewingProductTagsId : 0;
        List<SimilarProductItem> similarProductsValue = entity.K();
        int similarProductsIndex = similarProductsValue != null ? similarProductsId : 0;
        Breadcrumbs breadcrumbsValue = entity.d();
        int breadcrumbsIndex = breadcrumbsValue != null ? breadcrumbsId : 0;
        Cursor.collect400000(cursor, 0, 0,
                collectionModelIndex, collectionModelIndex != 0 ? collectionModelConverter.convertToDatabaseValue(collectionModelValue) : null,
                viewingProductTagsIndex, viewingProductTagsIndex != 0 ? viewingProductTagConverter.convertToDatabaseValue(viewingProductTagsValue) : null,
                similarProductsIndex, similarProductsIndex != 0 ? similarProductItemConverter.convertToDatabaseValue(similarProductsValue) : null,
                breadcrumbsIndex, breadcrumbsIndex != 0 ? breadcrumbsConverter.convertToDatabaseValue(breadcrumbsValue) : null);
        // The promo id is the only string left, so the closing call fills its other three string
        // slots and its byte-array slot with 0, null.
        String promoIdValue = entity.B();
        int promoIdIndex = promoIdValue != null ? promoIdId : 0;
        // These values are primitives and can't be null, so each is sent with its property id on
        // every put.
        long refreshTimeStampValue = entity.D();
        boolean preOrderValue = entity.R();
        boolean validValue = entity.S();
        boolean salesAvailableValue = entity.G();
        boolean displayAvailableValue = entity.h();
        // Booleans are stored as numbers, 1 for true and 0 for false. For example, a valid entity
        // sends 19 with 1, and one that is not valid sends 19 with 0. The trailing zero pairs fill
        // the numeric slots this entity does not use. The key is the entity's current id.
        long __assignedId = Cursor.collect313311(cursor, entity.k(), PUT_FLAG_COMPLETE,
                promoIdIndex, promoIdValue, 0, null, 0, null, 0, null,
                refreshTimeStampId, refreshTimeStampValue, preOrderId, preOrderValue ? 1 : 0, validId, validValue ? 1 : 0, salesAvailableId, salesAvailableValue ? 1 : 0, displayAvailableId, displayAvailableValue ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0);
        // The id returned by the closing call goes to the entity through a0 before attaching. This
        // way the relation steps below run against the stored id.
        entity.a0(__assignedId);
        attachEntity(entity);

        // Colour and SKU relation changes are applied only after the product has its id, because
        // the related rows refer to that product.
        checkApplyToManyToDb(entity.colors, ProductColorCache.class);
        checkApplyToManyToDb(entity.skus, ProductSkuCache.class);
        return __assignedId;
    }
}
