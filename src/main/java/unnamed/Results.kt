package unnamed

/**
 * Outcome of a request to a device: [SuccessResult] carries what the request gave back,
 * [ErrorResult] an error code (9008, 9200, 9205, 9211, 9301, 8888; see [getErrorMessage]).
 */
sealed class DataResult

/** A request that succeeded; [data] is what it gave back (a stored entity, a response text, true). */
class SuccessResult(val data: Any?) : DataResult()

/** A request that failed with [code]; [message] tells the technical cause. */
class ErrorResult(val code: Int, val message: String?) : DataResult()
