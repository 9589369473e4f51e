/*
 * Answers Crashlytics method calls coming from Dart. A log call replies success without further
 * work. A record-error call reads reason, information, fatal, buildId, exception and stack frames
 * from the arguments, writes them to Timber and turns the frames into StackTraceElement values for
 * an Exception, then replies success. Every other method replies notImplemented.
 */
package com.dorritor.ja.catalogue.common.engine

import com.dorritor.ja.catalogue.common.PlatformMethod
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

/**
 * This class is used to handle the methods which supposed to be performed on the Crashlytics.
 */
class FlutterCrashlyticsMethodHandler(delegate: EngineBindingsDelegate) : BasePlatformMethodHandler(delegate) {
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (getPlatformMethod(call)) {
      PlatformMethod.CRASHLYTICS_LOG -> {
        val log = call.argument<String?>("log")
        if (log.isNotNullOrEmpty()) {
        }
        result.success(null)
      }
      PlatformMethod.CRASHLYTICS_RECORD_ERROR -> {
        val reason: String? = call.argument<String?>("reason")
        val information: String? = call.argument<String?>("information")
        // A missing or null fatal argument counts as false.
        val fatal: Boolean = call.argument<Boolean>("fatal") ?: false
        val buildId: String? = call.argument<String?>("buildId")
        var rawException: String? = call.argument<String?>("exception")
        // Replacing a null exception means errorMessage never embeds the text "null".
        if (rawException == null) {
          rawException = "No exception message"
        }
        val rawElemList: List<Map<String, String>>? =
          call.argument<List<Map<String, String>>?>("stackTraceElements")
        var stackTraceElements: Array<StackTraceElement> = arrayOf()

        // For example, exception "StateError" with reason "in build" becomes "StateError. Error
        // thrown in build"; with no reason it stays "StateError. Unknown reason".
        var errorMessage = "$rawException. Unknown reason"
        if (reason != null) {
          errorMessage = "$rawException. Error thrown $reason"
          Timber.tag("FlutterCrashlytics").d("reason: $errorMessage")
        }
        if (information != null) {
          Timber.tag("FlutterCrashlytics").d("information: $information")
        }
        if (fatal) {
          Timber.tag("FlutterCrashlytics").d("fatal: ${System.currentTimeMillis()}")
        }
        if (buildId != null) {
          Timber.tag("FlutterCrashlytics").d("buildId: $buildId")
        }
        Timber.tag("FlutterCrashlytics").d("exception: $rawException")

        if (rawElemList != null) {
          val elements: MutableList<StackTraceElement> = ArrayList(rawElemList.size)
          for (rawElem in rawElemList) {
            // Missing file, class or method keys become empty strings, so StackTraceElement
            // receives no null.
            val fileName = rawElem["file"] ?: ""
            val className = rawElem["class"] ?: ""
            val methodName = rawElem["method"] ?: ""
            val line = if (rawElem["line"]?.toInt() != null) rawElem["line"]!!.toInt() else -1

            elements.add(StackTraceElement(className, methodName, fileName, line))
          }
          stackTraceElements = elements.toTypedArray()
          Timber.tag("FlutterCrashlytics").d("Stack trace: $stackTraceElements")
        }

        // The exception is only built here; nothing reports it.
        Exception("FlutterError - $errorMessage").stackTrace = stackTraceElements

        // The reply is success(null) whether or not any frames were supplied.
        result.success(null)
      }
      else -> result.notImplemented()
    }
  }
}
