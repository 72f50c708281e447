/*
 * Holds a shared list-row composable; @file:JvmName makes its functions callable from Java as
 * static methods of ComposableItems.
 */
@file:JvmName("ComposableItems")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velveza.airemote.R

/** One row of a list: an icon and a label; the whole row is clickable. */
@Composable
fun labeledItem(iconRes: Int, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, responds to taps.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, accessibility services skip the icon and read the label
        // instead.
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(Modifier.width(16.dp))
        Text(label, color = colorResource(R.color.toolbarTitleColor), fontSize = 16.sp)
    }
}
