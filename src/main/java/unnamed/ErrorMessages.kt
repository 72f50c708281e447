package unnamed

import android.content.Context

import com.velveza.airemote.R

/** The message shown for a device error [code] (see [ErrorResult]). */
fun getErrorMessage(context: Context, code: Int): String = context.getString(
    when (code) {
        8888 -> R.string.error_code_8888
        9008 -> R.string.error_code_9008
        9200 -> R.string.error_code_9200
        9205 -> R.string.error_code_9205
        9211 -> R.string.error_code_9211
        9301 -> R.string.error_code_9301
        else -> R.string.unknown_error
    }
)

/** The name given to a device that is keyed in by address. */
fun getDefaultDeviceName(context: Context): String = context.getString(R.string.default_device_name)
