package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the transformed value of every received element
internal fun <T, R> emitTransformed(transform: suspend (T) -> R): suspend FlowCollector<R>.(T) -> Unit =
    { value -> emit(transform(value)) }
