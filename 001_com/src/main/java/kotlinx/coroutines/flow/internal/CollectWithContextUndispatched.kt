/*
 * Invoking it suspends until owner.flow completes, running collection in the caller's coroutine,
 * so upstream errors propagate straight out of invoke.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Collects the operator's upstream flow directly into the given collector
internal class `ChannelFlowOperator$collectWithContextUndispatched$2`<T>(
    private val owner: ChannelFlowOperator<T>
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        owner.flow.collect(collector)
    }
}
