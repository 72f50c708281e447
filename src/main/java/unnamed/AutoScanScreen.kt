/*
 * Shows the device-picking page and its dialogs. AutoScanScreen takes a ServerSearchViewModel,
 * collects its uiState while the lifecycle allows, and listens to its event flow to move on after
 * a successful connection. AutoScanContent draws the toolbar and a pull-to-refresh list of found
 * and saved devices, and AutoScanDialogs draws each dialog whose flag is set in the state. Every
 * tap or edit goes back as an Action through the single onAction callback, and no composable here
 * remembers state of its own, so what is drawn changes only when the view model publishes a new
 * UiState.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velveza.airemote.R
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity
import unnamed.ServerSearchViewModel.Action

/**
 * "AutoScan": the devices found on the LAN and the ones connected before. Picking one (or keying
 * in an address) connects through [ServerSearchViewModel]; on success the app moves to "Main",
 * popping "AutoScan".
 */
@Composable
fun AutoScanScreen(nav: NavHostController) {
    // viewModel() returns the same instance for the current ViewModelStoreOwner on each
    // recomposition, so state and pending events survive a redraw.
    val viewModel: ServerSearchViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED; each new UiState recomposes the
    // content below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the view model, the collector starts once, restarts only for a different instance,
    // and is cancelled when the screen leaves composition; events other than SuccessResult are
    // ignored.
    LaunchedEffect(viewModel) {
        // Only results that are not errors reach this flow.
        viewModel.events.collect { result ->
            if (result is SuccessResult) nav.navigate("Main", navOptions(3))
        }
    }
    // The content gets only the state and the callback, so any UiState can drive it.
    AutoScanContent(state, viewModel::onAction)
}

/** The AutoScan page for [state]; every user request goes to [onAction]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoScanContent(state: UiState, onAction: (Action) -> Unit) {
    val titleColor = colorResource(R.color.toolbarTitleColor)
    // background comes before systemBarsPadding, so the page colour also fills behind the system
    // bars while the content stays clear of them.
    Column(Modifier.fillMaxSize().background(colorResource(R.color.colorPageBackground)).systemBarsPadding()) {
        Row(
            Modifier.fillMaxWidth().height(56.dp).background(colorResource(R.color.toolbarBackgroundColor))
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all leftover width, which pushes the two buttons to the
            // end of the bar.
            Text(stringResource(R.string.app_name), color = titleColor, fontSize = 20.sp, modifier = Modifier.weight(1f))
            // The refresh button and the pull gesture both send Reset, so they have the same
            // effect.
            TextButton(onClick = { onAction(Action.Reset) }) { Text(stringResource(R.string.refresh)) }
            TextButton(onClick = { onAction(Action.ShowKeyInDialog) }) { Text(stringResource(R.string.host_ip)) }
        }
        // The spinner follows state.isRefreshing, so it stays visible until the view model clears
        // that flag.
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = { onAction(Action.Reset) },
            modifier = Modifier.fillMaxSize()
        ) {
            val found: List<NsdServiceInfo> = state.autoScanList
            val saved: List<AutoScanInfoEntity> = state.savedList
            // Both sections sit in one LazyColumn, so they scroll together.
            LazyColumn(Modifier.fillMaxSize()) {
                // This header is shown even when no device has been found.
                item { SectionHeader(stringResource(R.string.local_server)) }
                // A service whose host is null shows an empty address line.
                items(found) { info ->
                    DeviceRow(info.serviceName, info.host?.hostAddress ?: "", onClick = { onAction(Action.Connect(info)) })
                }
                // The recent section, header included, appears only when at least one device is
                // saved.
                if (saved.isNotEmpty()) {
                    item { SectionHeader(stringResource(R.string.recent_devices)) }
                    // The delete button sends Select, not Delete; Delete is sent only from the
                    // confirmation dialog in AutoScanDialogs.
                    items(saved) { nas ->
                        DeviceRow(
                            deviceName(nas), nas.host, onClick = { onAction(Action.Connect(nas)) },
                            onDelete = { onAction(Action.Select(nas)) }
                        )
                    }
                }
            }
        }
    }
    AutoScanDialogs(state, onAction)
}

/**
 * Falls back in order: a serviceName "" with model "X" gives "X"; with both empty, the host is
 * shown.
 */
private fun deviceName(nas: AutoScanInfoEntity) = nas.serviceName.ifEmpty { nas.model.ifEmpty { nas.host } }

@Composable
private fun SectionHeader(text: String) {
    Text(
        text, color = colorResource(R.color.textInputEndIconTintColor), fontSize = 14.sp,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)
    )
}

/** One device: its name over its address; a saved device also has a delete button. */
@Composable
private fun DeviceRow(name: String, address: String, onClick: () -> Unit, onDelete: (() -> Unit)? = null) {
    // clickable comes before padding, so the touch area and ripple include the padding.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text fill the row, keeping the delete button at the end.
        Column(Modifier.weight(1f)) {
            Text(name, color = colorResource(R.color.toolbarTitleColor), fontSize = 16.sp)
            Text(address, color = colorResource(R.color.textInputEndIconTintColor), fontSize = 13.sp)
        }
        // Only rows given onDelete, which are the saved devices, get the button.
        if (onDelete != null) {
            TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) }
        }
    }
}

/** A fixed piece of this screen drawn by LambdaDispatcher (title texts, icons, progress indicator). */
@Composable
fun Slot(kind: Int) {
    // The dispatcher is invoked with the current composer and 0, which draws its content into this
    // composition at the Slot's place.
    LambdaDispatcher(kind).invoke(currentComposer, 0)
}

/** The key-in, delete, wake-on-LAN, progress and error dialogs that [state] asks for. */
@Composable
fun AutoScanDialogs(state: UiState, onAction: (Action) -> Unit) {
    if (state.showKeyInDialog) {
        val submit = { onAction(Action.Host(state.keyInDialogInputText.text.trim())) }
        // Tapping outside or pressing back sends Close, the same as Cancel.
        AlertDialog(
            onDismissRequest = { onAction(Action.Close) },
            title = { Slot(6) },
            text = {
                OutlinedTextField(
                    value = state.keyInDialogInputText,
                    onValueChange = { onAction(Action.KeyInChanged(it)) },
                    label = { Slot(7) },
                    placeholder = { Slot(4) },
                    trailingIcon = {
                        IconButton(onClick = { onAction(Action.KeyInChanged(TextFieldValue())) }) { Slot(5) }
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { submit() })
                )
            },
            confirmButton = { TextButton(onClick = submit) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onAction(Action.Close) }) { Text(stringResource(R.string.cancel)) } }
        )
    }
    // Copied into a local so the null check smart-casts it for the lambdas; the dialog needs both
    // the flag and a target.
    val target = state.deleteTarget
    if (state.showDeleteDialog && target != null) {
        AlertDialog(
            onDismissRequest = { onAction(Action.Cancel) },
            title = { Slot(9) },
            text = { Text(deviceName(target) + "\n" + target.host) },
            confirmButton = {
                Row {
                    // Cancel is sent before Connect, so the dialog is asked to close before the
                    // connection to the same device starts.
                    TextButton(onClick = {
                        onAction(Action.Cancel)
                        onAction(Action.Connect(target))
                    }) { Text(stringResource(R.string.select)) }
                    TextButton(onClick = { onAction(Action.Delete(target)) }) { Text(stringResource(R.string.delete)) }
                }
            },
            dismissButton = { TextButton(onClick = { onAction(Action.Cancel) }) { Text(stringResource(R.string.cancel)) } }
        )
    }
    // Dismissing and the only button both send Cancel, so this dialog just informs.
    val wolTarget = state.nasWolDialogEntity
    if (state.showNasWolDialog && wolTarget != null) {
        AlertDialog(
            onDismissRequest = { onAction(Action.Cancel) },
            title = { Slot(10) },
            text = { Text(deviceName(wolTarget) + "\n" + wolTarget.host) },
            confirmButton = { TextButton(onClick = { onAction(Action.Cancel) }) { Text(stringResource(R.string.ok)) } }
        )
    }
    // onDismissRequest does nothing, so back and outside taps cannot close it; only Stop can.
    if (state.showProgressDialog) {
        AlertDialog(
            onDismissRequest = {},
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Slot(11)
                    Spacer(Modifier.width(16.dp))
                    Slot(13)
                }
            },
            confirmButton = { TextButton(onClick = { onAction(Action.Stop) }) { Text(stringResource(R.string.stop)) } }
        )
    }
    // A non-empty errorMessage wins; otherwise the text comes from getErrorMessage for errorCode,
    // which needs the context read here.
    if (state.showErrorDialog) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { onAction(Action.Dismiss) },
            text = { Text(state.errorMessage.ifEmpty { getErrorMessage(context, state.errorCode) }) },
            confirmButton = { TextButton(onClick = { onAction(Action.Dismiss) }) { Text(stringResource(R.string.ok)) } }
        )
    }
}
