package com.quamenix.data.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache_
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.order.entity.local.OrderStatusCache_
import com.quamenix.data.store.entity.local.StoreCache_
import com.google.gson.Gson
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import io.objectbox.flatbuffers.FlatBufferBuilder
import io.objectbox.model.IdUid
import java.io.File
import java.nio.Buffer

class DefaultLocalFactory(
    context: Application,
    private val gson: Gson
) {

    /**
     * Built on first access, so the database is opened only when something touches boxStore.
     */
    private val boxStore: BoxStore by lazy {
        // ObjectBox model of the locally cached entities
        val modelBuilder = ModelBuilder()
        // Last entity id 14 and its uid; it must equal the BodyGramRecommendedSizeCache id set
        // below.
        modelBuilder.c = 14
        modelBuilder.d = 4860217469636643408L
        modelBuilder.e = 6
        modelBuilder.f = 852543643658216113L
        modelBuilder.g = 1
        modelBuilder.h = 5108367890383060336L
        val flatBuffer: FlatBufferBuilder = modelBuilder.a

        // Each entity gets an id and uid, a last-property id and uid, then its properties as type,
        // name, id and uid.
        val sizeCacheEntity = ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "BodyGramRecommendedSizeCache")
        sizeCacheEntity.d(14, 4860217469636643408L)
        sizeCacheEntity.e(4, 6473630020569667357L)
        // Only this entity sets this field before adding its properties.
        sizeCacheEntity.i = 1
        val sizeCacheId = sizeCacheEntity.f(6, "id")
        sizeCacheId.c(1, 7056453919576611453L)
        // Sets property flags; the id properties all take 1.
        sizeCacheId.b(1)
        sizeCacheEntity.f(9, "productId").c(4, 6473630020569667357L)
        sizeCacheEntity.f(9, "recommendedSize").c(3, 1071591089222014608L)
        sizeCacheEntity.b()

        val orderStatusEntity = ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "OrderStatusCache")
        orderStatusEntity.d(13, 798102220718200092L)
        orderStatusEntity.e(2, 6123995504994894754L)
        val orderStatusId = orderStatusEntity.f(6, "id")
        orderStatusId.c(1, 8284492856772948786L)
        orderStatusId.b(1)
        val orders = orderStatusEntity.f(9, "orders")
        orders.c(2, 6123995504994894754L)
        // Flag 2 is also set on the type, genderId, classId and categoryId properties.
        orders.b(2)
        orderStatusEntity.b()

        val historyEntity = ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "SearchHistory")
        historyEntity.d(6, 7202653909299182921L)
        // The last property id and uid must match the highest property, region (24).
        historyEntity.e(24, 1918672453880508181L)
        val historyId = historyEntity.f(6, "id")
        historyId.c(1, 892996773071795079L)
        historyId.b(1)
        val historyType = historyEntity.f(5, "type")
        historyType.c(2, 3540954139565368479L)
        historyType.b(2)
        historyEntity.f(9, "keyword").c(8, 2516811761801345736L)
        historyEntity.f(9, "url").c(20, 3460000083184592849L)
        historyEntity.f(6, "timestamp").c(5, 617905393010732599L)
        val genderId = historyEntity.f(5, "genderId")
        genderId.c(15, 4548401946811530996L)
        genderId.b(2)
        historyEntity.f(9, "genderName").c(11, 955471528622022318L)
        val classId = historyEntity.f(5, "classId")
        classId.c(16, 456831938256504763L)
        classId.b(2)
        historyEntity.f(9, "className").c(13, 8052122487658200050L)
        val categoryId = historyEntity.f(5, "categoryId")
        categoryId.c(17, 8998577610638777732L)
        categoryId.b(2)
        historyEntity.f(9, "categoryName").c(14, 7820390971829599003L)
        historyEntity.f(5, "depth").c(7, 2042897377648571205L)
        historyEntity.f(9, "genderKey").c(21, 3034908139509405722L)
        historyEntity.f(9, "classKey").c(22, 5676067460014020858L)
        historyEntity.f(9, "region").c(24, 1918672453880508181L)
        historyEntity.b()

        val storeEntity = ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "StoreCache")
        storeEntity.d(8, 6637666855836124124L)
        storeEntity.e(2, 8321764323385612507L)
        val storeId = storeEntity.f(6, "id")
        storeId.c(1, 5386009668310404741L)
        // Unlike the other id properties, this one takes flag 129.
        storeId.b(129)
        storeEntity.f(9, "data").c(2, 8321764323385612507L)
        storeEntity.b()

        // Serializes the model into its flat buffer form
        val nameOffset = flatBuffer.e("default")
        // The entity list offset has to exist before the model table is started.
        val entitiesOffset = modelBuilder.a(modelBuilder.b)
        // Opens a table with 9 fields; slot 1 holds the name and slot 3 the entity list.
        flatBuffer.l(9)
        flatBuffer.b(1, nameOffset)
        flatBuffer.a(0, 2)
        flatBuffer.h(8, 0)
        // Reserves 8 bytes and writes the value 1 in place.
        flatBuffer.b -= 8
        flatBuffer.a.putLong(flatBuffer.b, 1L)
        flatBuffer.k(2)
        flatBuffer.b(3, entitiesOffset)
        // Slots 4, 5 and 7 take the last entity, index and sequence ids set at the start.
        modelBuilder.c?.let { flatBuffer.d(4, IdUid.a(flatBuffer, it, modelBuilder.d)) }
        modelBuilder.e?.let { flatBuffer.d(5, IdUid.a(flatBuffer, it, modelBuilder.f)) }
        modelBuilder.g?.let { flatBuffer.d(7, IdUid.a(flatBuffer, it, modelBuilder.h)) }
        val end = flatBuffer.f()
        // Finishes the buffer so that its position marks where the model bytes begin.
        flatBuffer.h(flatBuffer.c, 4)
        flatBuffer.h(4, 0)
        flatBuffer.i(flatBuffer.g() - end + 4)
        (flatBuffer.a as Buffer).position(flatBuffer.b)
        flatBuffer.g = true
        // Every entity must be built before this point, since the finished buffer is read as the
        // complete model.
        val model = flatBuffer.j()

        val storeBuilder = BoxStoreBuilder(model)
        val entities = storeBuilder.f
        // These are the generated entity types matching the four entities declared above.
        entities.add(BodyGramRecommendedSizeCache_.__INSTANCE)
        entities.add(OrderStatusCache_.__INSTANCE)
        entities.add(SearchHistory_.__INSTANCE)
        entities.add(StoreCache_.__INSTANCE)
        // Last setting applied to the builder before the context and directory.
        storeBuilder.e = 12

        val applicationContext: Context = context.applicationContext
            ?: throw NullPointerException("Context may not be null")
        // Looked up by reflection; any failure is wrapped as a RuntimeException.
        val androidContext: Any? = try {
            applicationContext.javaClass.getMethod("getApplicationContext").invoke(applicationContext)
        } catch (e: Exception) {
            throw RuntimeException("context must be a valid Android Context", e)
        }
        storeBuilder.d = androidContext

        // Places the database under <files dir>/objectbox unless a directory is already set
        if (storeBuilder.b == null && storeBuilder.c == null && androidContext != null) {
            val filesDir: File? = try {
                val getFilesDir = androidContext.javaClass.getMethod("getFilesDir")
                var dir = getFilesDir.invoke(androidContext) as File?
                if (dir == null) {
                    // getFilesDir can return null on the first call, so it is tried once more.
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
            val baseDir = File(filesDir, "objectbox")
            if (!baseDir.exists()) {
                // mkdir's return value is ignored; existence is checked again right after.
                baseDir.mkdir()
                if (!baseDir.exists()) {
                    throw RuntimeException("Could not init Android base dir at " + baseDir.absolutePath)
                }
            }
            // Guards against a plain file already sitting at that path.
            if (!baseDir.isDirectory) {
                throw RuntimeException("Android base dir is not a dir: " + baseDir.absolutePath)
            }
            storeBuilder.c = baseDir
        }
        // Example: with base dir files/objectbox the store lands in files/objectbox/objectbox.
        if (storeBuilder.b == null) {
            val baseDir = storeBuilder.c
            storeBuilder.b = if (baseDir != null) File(baseDir, "objectbox") else File("objectbox")
        }
        BoxStore(storeBuilder)
    }

    /**
     * Built on first access rather than when the factory is created.
     */
    private val assetManager by lazy {
        context.assets
    }

    /**
     * Opened eagerly under the name "preferences", private to this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
