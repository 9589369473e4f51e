/*
 * Runs one of many unrelated callbacks, chosen by the kind number given to the constructor. The
 * methods apply, then, extractVersion, createComponent and createExtractors branch on kind, while
 * the other methods act the same for every instance. kind is fixed at construction and is the only
 * state, so an instance's behaviour never changes. A caller must pass the kind that matches the
 * interface it uses the instance as, because an unmatched kind falls to the else branch and casts
 * its input to that branch's type.
 */
package androidx.media3.extractor.ogg

import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable

import androidx.media3.common.C
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import androidx.work.impl.model.WorkSpec

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.core.internal.thread.BackPressureExecutorService
import com.datadog.android.core.internal.thread.ScheduledExecutorServiceFactory
import com.datadog.android.core.thread.FlushableExecutorService
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.nio.charset.Charset

// kind selects which of the implemented callbacks this instance acts as
class DispatchingFactory(val kind: Int) : ExtractorsFactory, com.google.common.base.Function<Any?, Any?>, androidx.arch.core.util.Function<Any?, Any?>, FlushableExecutorService.Factory, ScheduledExecutorServiceFactory, TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, OnFailureListener, Transformer<Any?, Any?>, OnSuccessListener<Any?>, ComponentFactory<Any>, SuccessContinuation<Any?, Any?> {

    /**
     * For every kind, the returned task is already complete with a null result. The cast only
     * checks the incoming type: a mismatch throws ClassCastException, while null passes.
     */
    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            27 -> {
                val pojo = result as ConfigContainer?
                return Tasks.forResult(null)
            }
            else -> {
                val fetchResponse = result as ConfigFetchHandler.FetchResponse?
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Returns the registrar's own component list unchanged; a null registrar throws
     * NullPointerException at the !! operator.
     */
    override fun getComponents(registrar: ComponentRegistrar?): List<Component<*>> = registrar!!.components

    /**
     * Only absolute sizes are wrapped in ClampedCornerSize, built from the same corner size value;
     * relative sizes, other sizes and null are returned as given.
     */
    override fun clampCornerSize(size: CornerSize?): CornerSize? = if (size is AbsoluteCornerSize) ClampedCornerSize(size.cornerSize) else size

    /**
     * Ignores kind: every call builds a new BackPressureExecutorService from the three arguments
     * as passed.
     */
    override fun createExecutorService(logger: InternalLogger, backPressureStrategy: BackPressureStrategy, executorContext: String): BackPressureExecutorService = BackPressureExecutorService(logger, backPressureStrategy, executorContext)

    /**
     * The failure is logged and not rethrown, so nothing propagates back to the task that failed.
     */
    override fun onFailure(e: Exception) {
        Logger.logger.e("Error fetching settings.", e)
    }

    /**
     * A null editable counts as 0, otherwise every character counts, so "abc" yields 3.
     */
    override fun countLength(editable: Editable?): Int = editable?.length ?: 0

    override fun handle(provider: Provider<Any?>?) {

    }

    override fun onError(error: Exception?) {

    }

    /**
     * Each kind converts its input in a different way, and the cast is the only type check. A
     * wrong input type throws ClassCastException, and any kind not listed treats its input as a
     * PerfMetric.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                val timing = input as CuesWithTiming
                val ordering = CuesWithTimingSubtitle.c
                val timeUs = timing.b
                // An unset time (C.TIME_UNSET) is reported as 0; any other value, for example
                // 5000, is boxed unchanged.
                return if (timeUs == C.TIME_UNSET) java.lang.Long.valueOf(0L) else java.lang.Long.valueOf(timeUs)
            }
            8 -> {
                val list = input as List<WorkSpec.WorkInfoPojo>?
                val tag = WorkSpec.x
                // A null list yields null rather than an empty list; otherwise elements are mapped
                // in order through a(), keeping the list's length.
                return list?.map { it.a() }
            }
            14 -> {
                var s = input as String
                // Non-empty tokens are returned as they are; anything else is quoted and escaped.
                if (MediaType.g.n(s) && !s.isEmpty()) return s
                val length = s.length
                // The 16 spare characters hold the two quotes and some escapes before the builder
                // has to grow.
                val sb = StringBuilder(length + 16)
                sb.append('"')
                // For an empty input the range 0..-1 is empty, so the result is just two quote
                // characters.
                for (i in 0..length - 1) {
                    val c: Char = s.get(i)
                    // Only carriage return, backslash and double quote get a preceding backslash,
                    // so the input a"b becomes "a\"b" including the outer quotes.
                    if (c == '\r' || c == '\\' || c == '"') {
                        sb.append('\\')
                    }
                    sb.append(c)
                }
                sb.append('"')
                s = sb.toString()
                return s
            }
            15 -> return ImmutableMultiset.o(input as Collection<*>)
            23 -> {
                val crashlyticsReport = input as CrashlyticsReport
                // The transform produces a string, which is then encoded as UTF-8, so each
                // non-ASCII character takes more than one byte.
                val bytes = CrashlyticsReportJsonTransform.a.b(crashlyticsReport).toByteArray(Charset.forName("UTF-8"))
                return bytes
            }
            else -> return (input as PerfMetric).h()
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is concatenated as the text "null" in the log message.
        Logging.b("Starting InAppMessaging runtime with Installation ID " + (result as String?))
    }

    /**
     * Each kind reads one fact from the context and returns it as text, or an empty string when
     * that fact is absent; a null context throws NullPointerException in every branch.
     */
    override fun extractVersion(context: Context?): String =
            when (kind) {
                16 -> {
                    val applicationInfo = context!!.applicationInfo
                    // The SDK level is an Int, so a value of 34 yields "34"; the empty string
                    // appears only when applicationInfo is null.
                    applicationInfo?.targetSdkVersion?.toString() ?: ""
                }
                17 -> {
                    val applicationInfo = context!!.applicationInfo
                    applicationInfo?.minSdkVersion?.toString() ?: ""
                }
                18 -> {
                    when {
                        // Features are tested in this order and the first match wins, so a device
                        // reporting both television and watch gives "tv"; a device with none of
                        // them gives the empty string.
                        context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
                        else -> ""
                    }
                }
                else -> {
                    val installerPackageName = context!!.packageManager.getInstallerPackageName(context.packageName)
                    // A null installer name yields the empty string; a non-null name goes through
                    // FirebaseCommonRegistrar.a before being returned.
                    installerPackageName?.let { FirebaseCommonRegistrar.a(it) } ?: ""
                }
            }

    /**
     * Kind 25 uses the installations registrar's factory and every other kind the sessions
     * registrar's; both branches require a non-null container.
     */
    override fun createComponent(container: ComponentContainer?): Any = if (kind != 25) FirebaseSessionsRegistrar.f(container!!) else FirebaseInstallationsRegistrar.a(container!!)

    /**
     * Each call returns a one-element array holding a new extractor, so no extractor instance is
     * shared between calls. Kind 1 and any kind outside 0 to 6 get a WavExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            0 -> arrayOf<Extractor>(OggExtractor())
            2 -> arrayOf<Extractor>(Ac3Extractor())
            3 -> arrayOf<Extractor>(Ac4Extractor())
            4 -> arrayOf<Extractor>(AdtsExtractor())
            5 -> arrayOf<Extractor>(PsExtractor())
            // Each call builds its own TimestampAdjuster, constructed with 0, and its own payload
            // reader factory, so timestamp state is never shared between extractors.
            6 -> arrayOf<Extractor>(TsExtractor(1, 1, SubtitleParser.Factory.a, TimestampAdjuster(0L), DefaultTsPayloadReaderFactory(0, ImmutableList.v())))
            else -> arrayOf<Extractor>(WavExtractor())
        }
    }
}
