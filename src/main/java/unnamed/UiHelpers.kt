@file:JvmName("UiHelpers")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * One key of AppUtils.ControlPanel: an image button showing pressedFocusedPainter while pressed
 * or focused, with the panel's padding around the art.
 */
@Composable
fun controlButton(
    modifier: Modifier,
    onClick: () -> Unit,
    pressedFocusedPainter: Painter,
    defaultPainter: Painter,
    padding: PaddingValues,
) {
    // 0x70: content scale, pressed background and background keep their defaults.
    AppUtils.PainterButton(modifier, onClick, pressedFocusedPainter, defaultPainter, null, null, null, padding, currentComposer, 0, 0x70)
}

/**
 * The device avatar of AppUtils.Toolbar: the image at url, size dp square, cropped to a circle
 * when isCircle is set; a click runs onClick.
 */
@Composable
fun avatarImage(
    modifier: Modifier = Modifier,
    url: String,
    size: Float,
    isCircle: Boolean,
    onClick: () -> Unit,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .size(size.dp)
            .then(if (isCircle) Modifier.clip(CircleShape) else Modifier)
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}
