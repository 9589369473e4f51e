/*
 * Supplies local storage: an ObjectBox store built on first access from a hand-assembled model of
 * four cached entities, and a private SharedPreferences opened at construction. The boxStore block
 * declares each entity and property with fixed id and uid pairs, builds the model bytes, and
 * registers each entity's generated info object. It then resolves a database directory under the
 * app's files dir before building the store.
 */
package com.quamenix.data.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache_
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.order.entity.local.OrderStatusCacheCursor
import com.quamenix.data.order.entity.local.OrderStatusCache_
import com.quamenix.data.store.entity.local.StoreCacheCursor
import com.quamenix.data.store.entity.local.StoreCache_
import com.google.gson.Gson
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import java.io.File

class DefaultLocalFactory(
    context: Application,
    val gson: Gson
) {

    /**
     * Kotlin's default lazy is synchronized, so the model and store are built once, on the first
     * read of boxStore.value, and later reads share that instance.
     */
    val boxStore: Lazy<BoxStore> = lazy {
        // ObjectBox model of the locally cached entities
        val modelBuilder = ModelBuilder()
        // Each call takes an id followed by a uid; the entity pair repeats the size cache entity's
        // own id and uid given just below.
        modelBuilder.lastEntityId(14, 4860217469636643408L)
        modelBuilder.lastIndexId(6, 852543643658216113L)
        modelBuilder.lastRelationId(1, 5108367890383060336L)

        val sizeCacheEntity = modelBuilder.entity("BodyGramRecommendedSizeCache")
        sizeCacheEntity.id(14, 4860217469636643408L)
        // lastPropertyId repeats the id and uid of productId, the highest property id in this
        // entity, whose properties use ids 1, 3 and 4.
        sizeCacheEntity.lastPropertyId(4, 6473630020569667357L)
        sizeCacheEntity.flags(1)
        // Each property is named with a type code, and its id and uid pair is then set on the
        // builder it returns.
        val sizeCacheId = sizeCacheEntity.property("id", 6)
        sizeCacheId.id(1, 7056453919576611453L)
        sizeCacheId.flags(1)
        sizeCacheEntity.property("productId", 9).id(4, 6473630020569667357L)
        sizeCacheEntity.property("recommendedSize", 9).id(3, 1071591089222014608L)
        sizeCacheEntity.entityDone()

        val orderStatusEntity = modelBuilder.entity("OrderStatusCache")
        // Unlike the size cache, this entity takes its id from the generated OrderStatusCache_
        // constant, while its uid is written here.
        orderStatusEntity.id(OrderStatusCache_.__ENTITY_ID, 798102220718200092L)
        orderStatusEntity.lastPropertyId(2, 6123995504994894754L)
        val orderStatusId = orderStatusEntity.property("id", 6)
        orderStatusId.id(1, 8284492856772948786L)
        orderStatusId.flags(1)
        val orders = orderStatusEntity.property("orders", 9)
        // The id comes from the cursor's ordersType constant, but the uid is the one
        // lastPropertyId pairs with id 2, tying that constant to 2.
        orders.id(OrderStatusCacheCursor.ordersType, 6123995504994894754L)
        orders.flags(2)
        orderStatusEntity.entityDone()

        val historyEntity = modelBuilder.entity("SearchHistory")
        historyEntity.id(SearchHistory_.__ENTITY_ID, 7202653909299182921L)
        // region holds id 24, the highest; the ids below run 1, 2, 5, 7, 8, 11, 13 to 17, 20 to 22
        // and 24, so a new property would take 25 and become the new lastPropertyId.
        historyEntity.lastPropertyId(24, 1918672453880508181L)
        val historyId = historyEntity.property("id", 6)
        historyId.id(1, 892996773071795079L)
        historyId.flags(1)
        val historyType = historyEntity.property("type", 5)
        historyType.id(2, 3540954139565368479L)
        historyType.flags(2)
        historyEntity.property("keyword", 9).id(8, 2516811761801345736L)
        historyEntity.property("url", 9).id(20, 3460000083184592849L)
        historyEntity.property("timestamp", 6).id(5, 617905393010732599L)
        val genderId = historyEntity.property("genderId", 5)
        genderId.id(15, 4548401946811530996L)
        genderId.flags(2)
        historyEntity.property("genderName", 9).id(11, 955471528622022318L)
        val classId = historyEntity.property("classId", 5)
        classId.id(16, 456831938256504763L)
        classId.flags(2)
        historyEntity.property("className", 9).id(13, 8052122487658200050L)
        val categoryId = historyEntity.property("categoryId", 5)
        categoryId.id(17, 8998577610638777732L)
        categoryId.flags(2)
        historyEntity.property("categoryName", 9).id(14, 7820390971829599003L)
        historyEntity.property("depth", 5).id(7, 2042897377648571205L)
        historyEntity.property("genderKey", 9).id(21, 3034908139509405722L)
        historyEntity.property("classKey", 9).id(22, 5676067460014020858L)
        historyEntity.property("region", 9).id(24, 1918672453880508181L)
        historyEntity.entityDone()

        val storeEntity = modelBuilder.entity("StoreCache")
        // The id comes from StoreCache_ and the data property id from StoreCacheCursor.dataType,
        // which the shared uid ties to lastPropertyId's 2.
        storeEntity.id(StoreCache_.__ENTITY_ID, 6637666855836124124L)
        storeEntity.lastPropertyId(2, 8321764323385612507L)
        val storeId = storeEntity.property("id", 6)
        storeId.id(1, 5386009668310404741L)
        // Unlike the other id properties, this one takes flag 129 (id, assignable).
        storeId.flags(129)
        storeEntity.property("data", 9).id(StoreCacheCursor.dataType, 8321764323385612507L)
        storeEntity.entityDone()

        // Every entity must be built before this point, since the built bytes are read as the
        // complete model.
        val model = modelBuilder.build()

        // Each entity declared in the model is registered through its generated info object; the
        // size cache uses an instance property, the other three use __INSTANCE.
        val storeBuilder = BoxStoreBuilder(model)
        storeBuilder.entity(BodyGramRecommendedSizeCache_.instance)
        storeBuilder.entity(OrderStatusCache_.__INSTANCE)
        storeBuilder.entity(SearchHistory_.__INSTANCE)
        storeBuilder.entity(StoreCache_.__INSTANCE)
        // Both start null and nothing assigns them before the check below, so the files-dir branch
        // runs whenever androidContext is non-null.
        var directory: File? = null
        var baseDirectory: File? = null

        // The application context is read directly and then fetched again through reflection; any
        // reflective failure is rethrown as a RuntimeException that keeps the cause.
        val applicationContext: Context = context.applicationContext
            ?: throw NullPointerException("Context may not be null")
        val androidContext: Any? = try {
            applicationContext.javaClass.getMethod("getApplicationContext").invoke(applicationContext)
        } catch (e: Exception) {
            throw RuntimeException("context must be a valid Android Context", e)
        }

        // Places the database under <files dir>/objectbox unless a directory is already set
        if (directory == null && baseDirectory == null && androidContext != null) {
            val filesDir: File? = try {
                val getFilesDir = androidContext.javaClass.getMethod("getFilesDir")
                // A null files dir is retried once, with a note printed to stderr; a second null
                // ends in the IllegalStateException below.
                var dir = getFilesDir.invoke(androidContext) as File?
                if (dir == null) {
                    System.err.println("getFilesDir() returned null - retrying once...")
                    dir = getFilesDir.invoke(androidContext) as File?
                }
                dir
            } catch (e: Exception) {
                throw RuntimeException(
                    "Could not init with given Android context (must be sub class of android.content.Context)",
                    e
                )
            }
            if (filesDir == null) {
                throw IllegalStateException("Android files dir is null")
            }
            if (!filesDir.exists()) {
                throw IllegalStateException("Android files dir does not exist")
            }
            // mkdir creates only this one level, which suffices because filesDir was checked to
            // exist; if the dir still does not exist afterwards, or the path is a plain file, the
            // build aborts.
            val baseDir = File(filesDir, "objectbox")
            if (!baseDir.exists()) {
                baseDir.mkdir()
                if (!baseDir.exists()) {
                    throw RuntimeException("Could not init Android base dir at " + baseDir.absolutePath)
                }
            }
            if (!baseDir.isDirectory) {
                throw RuntimeException("Android base dir is not a dir: " + baseDir.absolutePath)
            }
            baseDirectory = baseDir
        }
        // The store sits one level deeper: a base dir of <files dir>/objectbox yields <files
        // dir>/objectbox/objectbox, while a null androidContext leaves only the relative path
        // objectbox.
        if (directory == null) {
            val baseDir = baseDirectory
            directory = if (baseDir != null) File(baseDir, "objectbox") else File("objectbox")
        }
        storeBuilder.directory(directory)
        // Opens or creates the store in that directory; any failure here surfaces on the first
        // read of boxStore, not when the factory is constructed.
        storeBuilder.build()
    }

    /**
     * Read from the context only on first access.
     */
    private val assetManager by lazy {
        context.assets
    }

    /**
     * Opened eagerly at construction, unlike boxStore, as the private preferences file named
     * preferences.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
