package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Plain-named doors for the Java composables into Compose calls whose JVM names carry an
 * inline-class hash (padding-3ABfNKs, Text--4IGK_g, Updater.set-impl ...) and into inline-class
 * values Java cannot build (Dp, Color, PaddingValues, SolidColor, rounded corners). Sizes are dp.
 */
object ComposeCompat {
    // Updater.set: applies the value to the node being emitted, when inserting or when it differs.
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: (T, V) -> Unit, value: V) =
        Updater<T>(composer).set(value, setter)

    // Updater.set for the composite key hash.
    @JvmStatic
    fun <T> set(composer: Composer, setter: (T, Int) -> Unit, value: Int) =
        Updater<T>(composer).set(value, setter)

    // A boxed Dp, e.g. for comparing or remembering sizes.
    @JvmStatic
    @JvmName("dp")
    fun dp(value: Float): Dp? = Dp(value)

    // A boxed Color from its packed value (as colorResource returns it), and back.
    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color? = Color(value.toULong())

    @JvmStatic
    @JvmName("value")
    fun value(color: Color?): Long = color!!.value.toLong()

    // A boxed Offset, e.g. as the start value of a remembered position.
    @JvmStatic
    @JvmName("offset")
    fun offset(x: Float, y: Float): Offset? = Offset(x, y)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(BorderStroke(width.dp, brush), shape)

    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    @JvmStatic
    fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    // clickable without a role; a null indication draws no ripple.
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)

    // Text; a color of 16 (Color.Unspecified) keeps the theme color, a size of 0 the theme size.
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier? = null, color: Long = 16L, fontSizeSp: Float = 0f) {
        Text(
            text,
            modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = if (fontSizeSp > 0f) fontSizeSp.sp else TextUnit.Unspecified,
        )
    }

    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, color: Long, content: @Composable () -> Unit) {
        Surface(modifier, color = Color(color.toULong()), content = content)
    }

    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long) {
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }

    @JvmStatic
    @Composable
    fun verticalDivider(modifier: Modifier?, thickness: Float, color: Long) {
        VerticalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }

    @JvmStatic
    @Composable
    fun circularProgressIndicator() {
        CircularProgressIndicator()
    }
}
