package unnamed

import android.net.nsd.NsdServiceInfo

import androidx.compose.ui.text.input.TextFieldValue

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

/** The AutoScan screen's state ([ServerSearchViewModel.uiState]). */
typealias UiState = AutoScanUiState

/**
 * A copy of this state with the given fields changed. [ServerSearchViewModel] names some fields
 * its own way: isScanning = isRefreshing, deviceList = autoScanList (the discovered services),
 * isLoading = showProgressDialog, keyInValue = keyInDialogInputText.
 */
fun AutoScanUiState.copy(
    isScanning: Boolean = isRefreshing,
    savedList: ArrayList<AutoScanInfoEntity> = this.savedList,
    deviceList: ArrayList<NsdServiceInfo> = autoScanList,
    isLoading: Boolean = showProgressDialog,
    showKeyInDialog: Boolean = this.showKeyInDialog,
    keyInValue: TextFieldValue = keyInDialogInputText,
    showNasWolDialog: Boolean = this.showNasWolDialog,
    nasWolDialogEntity: AutoScanInfoEntity? = this.nasWolDialogEntity,
    showErrorDialog: Boolean = this.showErrorDialog,
    errorCode: Int = this.errorCode,
    errorMessage: String = this.errorMessage,
    showDeleteDialog: Boolean = this.showDeleteDialog,
    deleteTarget: AutoScanInfoEntity? = this.deleteTarget
) = AutoScanUiState(
    isScanning, savedList, deviceList, isLoading, showKeyInDialog, keyInValue, showNasWolDialog,
    nasWolDialogEntity, showErrorDialog, errorCode, errorMessage, showDeleteDialog, deleteTarget
)

val AutoScanUiState.isScanning: Boolean
    get() = isRefreshing

val AutoScanUiState.deviceList: ArrayList<NsdServiceInfo>
    get() = autoScanList

/** An empty text field value, for Java callers. */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue()
