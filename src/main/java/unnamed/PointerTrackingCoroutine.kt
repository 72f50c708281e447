/*
 * Turns raw pointer events into tap and drag callbacks. invoke opens an awaitPointerEventScope and
 * runs track, which loops over main-pass events. All gesture state lives in the supplied Compose
 * state holders, so it persists between events. A gesture starts on the first new press. It
 * becomes a drag once the summed squared movement of pressed pointers since the last press exceeds
 * threshold squared. It ends when the last pointer lifts. Move and Release cast positions to a
 * map, so a Press must have stored one first.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isOutOfBounds

/**
 * The touchpad's pointer handler (TouchpadUtils.MouseButtonPointerBox): taps report their finger
 * count, drags report deltas.
 */
class PointerTrackingCoroutine(
    private val onGestureStart: () -> Unit,
    private val threshold: Float,
    private val dragHandler: (Float, Float, Int, Int) -> Unit,
    private val timeoutMillis: Long,
    private val onTap: (Int) -> Unit,
    private val onGestureEnd: () -> Unit,
    private val pointerCount: MutableIntState,
    private val trackedId: MutableState<Any?>,
    private val lastPosition: MutableState<Any?>,
    private val nextIndex: MutableIntState,
    private val isDragging: MutableState<Any?>,
    private val lastEventTime: MutableLongState,
    private val positions: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // track never returns, so the scope stays open until the coroutine is cancelled.
        awaitPointerEventScope { track() }
    }

    /**
     * Loops forever; a Press records presses, a Move handles movement, and a Release resets once
     * no pointer is pressed.
     */
    private suspend fun AwaitPointerEventScope.track() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressedSamples = event.changes.filter { it.pressed }
            // Counts only pointers still pressed in this event, so on Release it reaches zero only
            // once every finger is up.
            pointerCount.intValue = pressedSamples.size

            when (event.type) {
                PointerEventType.Press -> {
                    // A Press with no newly pressed pointer leaves all state unchanged.
                    val start = event.changes.firstOrNull { it.pressed && !it.previousPressed }
                    if (start != null) {
                        // Only the first finger of a gesture becomes the tracked pointer and fires
                        // onGestureStart; later fingers only refresh the time and baseline
                        // positions.
                        if (trackedId.value == null) {
                            trackedId.value = start.id
                            lastPosition.value = start.position
                            nextIndex.intValue = 0
                            isDragging.value = false
                            onGestureStart()
                        }
                        lastEventTime.longValue = System.currentTimeMillis()
                        // Baselines are replaced on every press, so both the drag test and the tap
                        // test measure movement from the most recent press.
                        positions.value = pressedSamples.associate { it.id to it.position }
                    }
                }

                PointerEventType.Move -> {
                    // Once dragging, the threshold test is skipped; isDragging stays true until
                    // Release resets it.
                    if (!(isDragging.value as Boolean)) {
                        val positionMap = positions.value as Map<PointerId, Offset>
                        val movedDistance = pressedSamples.sumOf { sample ->
                            val oldPosition = positionMap[sample.id]
                            if (oldPosition != null) distanceSquared(sample.position.packedValue, oldPosition.packedValue) else 0.0
                        }
                        // Uses squared values to avoid a square root. For example, with threshold
                        // 10 the limit is 100: a single pointer moving (6, 8) sums to 100 and is
                        // not yet a drag.
                        if (movedDistance.toFloat() > threshold * threshold) {
                            isDragging.value = true
                        }
                    }

                    if (isDragging.value as Boolean) {
                        // Deltas follow only the tracked first finger; if it is absent from the
                        // event, no delta is reported.
                        val tracked = event.changes.firstOrNull { sample ->
                            val id = trackedId.value as PointerId?
                            id != null && sample.id == id
                        }
                        // Samples outside the box (plus its touch padding) produce no delta.
                        if (tracked != null && !tracked.isOutOfBounds(size, extendedTouchPadding)) {
                            val last = (lastPosition.value as Offset).packedValue
                            // The high 32 bits hold x and the low 32 bits hold y. For example,
                            // last (100, 50) and current (97, 54) give deltaX -3 and deltaY 4, and
                            // the handler receives (3, -4).
                            val deltaX = Float.fromBits((tracked.position.packedValue shr 32).toInt()) -
                                Float.fromBits((last shr 32).toInt())
                            val deltaY = Float.fromBits((tracked.position.packedValue and 0xffffffffL).toInt()) -
                                Float.fromBits((last and 0xffffffffL).toInt())
                            if (deltaX != 0f || deltaY != 0f) {
                                // nextIndex is reset to 0 at gesture start and incremented before
                                // the call, so the first delta carries index 1.
                                nextIndex.intValue = nextIndex.intValue + 1
                                dragHandler(-deltaX, -deltaY, nextIndex.intValue, pointerCount.intValue)
                                // The baseline advances only when a delta is reported.
                                lastPosition.value = tracked.position
                            }
                        }
                    }
                }

                PointerEventType.Release -> {
                    // A release while other fingers remain down does nothing.
                    if (pointerCount.intValue == 0) {
                        // A tap requires no drag and a release within timeoutMillis of the last
                        // press.
                        if (!(isDragging.value as Boolean) && System.currentTimeMillis() - lastEventTime.longValue < timeoutMillis) {
                            val positionMap = positions.value as Map<PointerId, Offset>
                            val movedDistance = positionMap.entries.sumOf { entry ->
                                val sample = event.changes.firstOrNull { it.id == entry.key }
                                // Pointers missing from the release event count as no movement.
                                if (sample != null) distanceSquared(sample.position.packedValue, entry.value.packedValue) else 0.0
                            }
                            // The number of pressed pointers goes to onTap only when total
                            // squared movement stays within threshold squared.
                            if (movedDistance.toFloat() <= threshold * threshold) {
                                // Reports how many pointers were down at the last press; for
                                // example, a two-finger tap gives 2.
                                onTap(positionMap.size)
                            }
                        }
                        // Clears the gesture so the next Press starts fresh; onGestureEnd runs
                        // whether or not a tap fired.
                        trackedId.value = null
                        lastPosition.value = Offset.Zero
                        lastEventTime.longValue = 0L
                        positions.value = emptyMap<PointerId, Offset>()
                        isDragging.value = false
                        onGestureEnd()
                    }
                }
            }
        }
    }

    // Positions are two floats packed into a long: x in the high bits, y in the low bits.
    private fun distanceSquared(position: Long, origin: Long): Double {
        val deltaX = Float.fromBits((position shr 32).toInt()) - Float.fromBits((origin shr 32).toInt())
        val deltaY = Float.fromBits((position and 0xffffffffL).toInt()) -
            Float.fromBits((origin and 0xffffffffL).toInt())
        // Squared Euclidean distance, widened to Double for sumOf; for example, an offset of (3,
        // 4) gives 25.
        return (deltaY * deltaY + deltaX * deltaX).toDouble()
    }
}
