/*
 * Forwards every value received from a channel into a flow collector until the channel closes,
 * rethrowing the close cause if there is one. When consume is true, the channel is then cancelled
 * with the error that ended the loop, or with null after a normal close.
 */
package app.flow

import channelutil.cancelConsumed
import java.util.Objects
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

object ChannelFlows {

    suspend fun <T> emitAllImpl(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        if (collector is pb.j_2) {
            Objects.requireNonNull(collector)
            throw NullPointerException()
        }
        var lastException: Throwable? = null
        try {
            // Emits every received value until the channel is closed; a close cause is rethrown
            while (true) {
                val result = channel.receiveCatching()
                if (result.isClosed) {
                    result.exceptionOrNull()?.let { throw it }
                    break
                }
                collector.emit(result.getOrThrow())
            }
        } catch (e: Throwable) {
            // Stored so that the finally block can pass the failing cause to cancelConsumed; a
            // normal break leaves it null.
            lastException = e
            throw e
        } finally {
            if (consume) channel.cancelConsumed(lastException)
        }
    }
}
