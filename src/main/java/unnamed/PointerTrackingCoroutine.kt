package unnamed

class PointerTrackingCoroutine(
    private val onIdle: s11,
    private val threshold: Float,
    private val dragHandler: z11,
    private val timeoutMillis: Long,
    private val countSink: v11,
    private val onReset: s11,
    private val pointerCount: fd3,
    private val trackedId: e32,
    private val lastPosition: e32,
    private val nextIndex: fd3,
    private val isDragging: e32,
    private val lastEventTime: hd3,
    private val positions: e32,
) {
    /**
     * Loops forever; batch.d of 1 records presses, 3 handles movement, and 2 resets once no
     * pointer is pressed.
     */
    suspend operator fun invoke(source: fj3) {
        while (true) {
            val batch = source.a(ai2.Main)
            val pressedSamples = batch.a.filter { it.d }
            pointerCount.i(pressedSamples.size)

            when (batch.d) {
                1 -> {
                    val start = batch.a.firstOrNull { it.d && !it.h }
                    if (start != null) {
                        // Only the first press of a gesture sets the tracked pointer and clears
                        // drag state; later presses only refresh time and positions.
                        if (trackedId.value == null) {
                            trackedId.value = ei2(start.a)
                            lastPosition.value = w82(start.c)
                            nextIndex.i(0)
                            isDragging.value = false
                            onIdle.a()
                        }
                        lastEventTime.i(System.currentTimeMillis())
                        // Baseline for movement checks: every pressed pointer's position, keyed by
                        // pointer id.
                        positions.value = pressedSamples.associate { ei2(it.a) to w82(it.c) }
                    }
                }

                3 -> {
                    // Dragging latches: once set, movement is not rechecked until the reset.
                    if (!(isDragging.value as Boolean)) {
                        val positionMap = positions.value as Map<ei2, w82>
                        val movedDistance = pressedSamples.sumOf { sample ->
                            val oldPosition = positionMap[ei2(sample.a)]
                            if (oldPosition != null) distanceSquared(sample.c, oldPosition.a) else 0.0
                        }
                        // Summed squared distances are compared with threshold squared, e.g.
                        // threshold 8 gives 64, so one pointer moved by (3, 4) adds 25 and stays
                        // below it.
                        if (movedDistance.toFloat() > threshold * threshold) {
                            isDragging.value = true
                        }
                    }

                    if (isDragging.value as Boolean) {
                        val tracked = batch.a.firstOrNull { sample ->
                            val id = trackedId.value as ei2?
                            id != null && sample.a == id.a
                        }
                        // Samples for which ge1.R is true produce no delta.
                        if (tracked != null && !ge1.R(tracked, source.l.D, source.b())) {
                            val last = (lastPosition.value as w82).a
                            val deltaX = Float.fromBits((tracked.c shr 32).toInt()) -
                                Float.fromBits((last shr 32).toInt())
                            val deltaY = Float.fromBits((tracked.c and 0xffffffffL).toInt()) -
                                Float.fromBits((last and 0xffffffffL).toInt())
                            // Deltas reach dragHandler negated, and the index increments only on
                            // real movement; lastPosition advances so each delta is measured from
                            // the previous event.
                            if (deltaX != 0f || deltaY != 0f) {
                                nextIndex.i(nextIndex.h() + 1)
                                dragHandler.m(-deltaX, -deltaY, nextIndex.h(), pointerCount.h())
                                lastPosition.value = w82(tracked.c)
                            }
                        }
                    }
                }

                2 -> {
                    if (pointerCount.h() == 0) {
                        // Counted only if no drag began and the release came within timeoutMillis
                        // of the last press.
                        if (!(isDragging.value as Boolean) && System.currentTimeMillis() - lastEventTime.h() < timeoutMillis) {
                            val positionMap = positions.value as Map<ei2, w82>
                            val movedDistance = positionMap.entries.sumOf { entry ->
                                val sample = batch.a.firstOrNull { ei2.a(it.a, entry.key.a) }
                                if (sample != null) distanceSquared(sample.c, entry.value.a) else 0.0
                            }
                            // The number of pressed pointers goes to countSink only when total
                            // squared movement stays within threshold squared.
                            if (movedDistance.toFloat() <= threshold * threshold) {
                                countSink.i(positionMap.size)
                            }
                        }
                        // Gesture state is cleared only when the last pointer lifts.
                        trackedId.value = null
                        lastPosition.value = w82(0L)
                        lastEventTime.i(0L)
                        positions.value = emptyMap<ei2, w82>()
                        isDragging.value = false
                        onReset.a()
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
        return (deltaY * deltaY + deltaX * deltaX).toDouble()
    }
}
