package com.dorritor.ja.catalogue.common.engine

import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.util.LazyFunction1
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

/**
 * Coordinates the invocation of platform channel method messages so that only one call
 * per channel runs at a time.
 */
class ChannelMethodRunner {
  // Channels and their queue to managing different message calls.
  internal val pendingCalls: ArrayDeque<LazyFunction1<Unit>> = ArrayDeque()
  /**
   * Each channel has its own queue, so calls on one channel never wait on calls of another
   * channel.
   */
  private val channelQueues: Map<Channel, ArrayDeque<LazyFunction1<Unit>>> =
    mapOf(
      Channel.FLUTTER_MAIN_CHANNEL to pendingCalls,
      Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL to ArrayDeque<LazyFunction1<Unit>>())

  // After invoking a platform channel, proceed to the next runnable on the queue if
  // one is available.
  private fun advanceQueue(channel: Channel) {
    // The head of the queue is the call that just finished, so it is dropped before the next head
    // is started by reading its lazy value.
    channelQueues[channel]?.removeFirstOrNull()
    channelQueues[channel]?.firstOrNull()?.lazyValue?.value
  }

  /**
   * Queues the call and starts it only when it reaches the head of its channel queue; a call only
   * ends when Flutter answers through the result, so a missing answer stalls the queue.
   */
  fun invokeChannelMethod(
    engineBindings: EngineBindings,
    method: ChannelMethod,
    arguments: Any?,
    channel: Channel,
    onSuccess: ((Any?) -> Unit)? = null,
    onError: (() -> Unit)? = null
  ) {
    // Create a lazy task, this will not be executed right away.
    // We pass this to a channel queue so that only one task is
    // executed at one time of a channel
    val pendingCall =
      LazyFunction1 {
        // call the flutter channel as usual, ensuring that we call the provided result: MethodChannel.Result
        val result: MethodChannel.Result =
          object : MethodChannel.Result {
            override fun success(result: Any?) {
              Timber.tag("flutter-android")
                .d(
                  "ChannelMethodRunner: pending call ${method.methodName} on Channel ${channel.channelName} succeeded.")
              // Invoke next pending call.
              advanceQueue(channel)
              // The queue advances before the caller's callback runs, so the next call is already
              // started when onSuccess sees its result.
              onSuccess?.invoke(result)
            }

            override fun error(
              errorCode: String,
              errorMessage: String?,
              errorDetails: Any?
            ) {
              Timber.tag("flutter-android")
                .d(
                  "ChannelMethodRunner: pending call ${method.methodName} on Channel ${channel.channelName} failed. \n Error message: $errorMessage")
              // Invoke next pending call.
              advanceQueue(channel)
              onError?.invoke()
            }

            // No caller callback runs here, so neither onSuccess nor onError fires for an
            // unimplemented method.
            override fun notImplemented() {
              Timber.tag("flutter-android")
                .d(
                  "ChannelMethodRunner: pending call ${method.methodName} on Channel ${channel.channelName} failed with not implemented exception")
              // Invoke next pending call.
              advanceQueue(channel)
            }
          }

        Timber.tag("flutter-android")
          .d("EngineBindings::invokeChannelMethod ${method.methodName} params $arguments")
        // Initiate platform channel method call.
        when (channel) {
          Channel.FLUTTER_MAIN_CHANNEL ->
            engineBindings.mainChannel.invokeMethod(method.methodName, arguments, result)

          Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL ->
            engineBindings.crashlyticsChannel.invokeMethod(method.methodName, arguments, result)
        }
      }

    // When a LazyFunction1 is added to the queue, it does not fire its function immediately.
    // Wait for the LazyFunction1 to reach the front of its queue to start it.
    channelQueues[channel]?.addLast(pendingCall)
    // A size of one means nothing else was in flight, so this call is started at once; otherwise
    // it waits for the running call's result to advance the queue.
    if (channelQueues[channel]?.size == 1) {
      // We just added our first pending call, run it.
      channelQueues[channel]?.first()?.lazyValue?.value
    }
  }
}
