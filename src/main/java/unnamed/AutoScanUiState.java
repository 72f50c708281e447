package unnamed;

import android.net.nsd.NsdServiceInfo;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import java.util.ArrayList;

/**
 * UI state for the auto-scan screen. Fields are final, and changes go through copy, which builds a
 * new instance. Lists are stored as passed, not copied.
 */
public final class AutoScanUiState {

    @JsonField("autoScanList")
    private final ArrayList<NsdServiceInfo> autoScanList;
    @JsonField("errorCode")
    private final int errorCode;
    @JsonField("errorMessage")
    private final String errorMessage;
    @JsonField("isRefreshing")
    private final boolean isRefreshing;
    @JsonField("keyInDialogInputText")
    private final TextFieldValue keyInDialogInputText;
    @JsonField("nasWolDialogEntity")
    private final AutoScanInfoEntity nasWolDialogEntity;
    @JsonField("savedList")
    private final ArrayList<AutoScanInfoEntity> savedList;
    @JsonField("showErrorDialog")
    private final boolean showErrorDialog;
    @JsonField("showKeyInDialog")
    private final boolean showKeyInDialog;
    @JsonField("showNasWolDialog")
    private final boolean showNasWolDialog;
    @JsonField("showProgressDialog")
    private final boolean showProgressDialog;

    public AutoScanUiState() {
        this(0);
    }

    /**
     * Each set mask bit keeps the original's field instead of the argument. Bits run from 1
     * (isRefreshing) to 1024 (errorMessage) in parameter order, so mask 2046 replaces only
     * isRefreshing.
     */
    public static AutoScanUiState copy(AutoScanUiState original, boolean isRefreshing, ArrayList savedList, ArrayList autoScanList, boolean showProgressDialog, boolean showKeyInDialog, TextFieldValue keyInDialogInputText, boolean showNasWolDialog, AutoScanInfoEntity nasWolDialogEntity, boolean showErrorDialog, int errorCode, String errorMessage, int mask) {
        boolean resolvedIsRefreshing = (mask & 1) != 0 ? original.isRefreshing : isRefreshing;
        ArrayList resolvedSavedList = (mask & 2) != 0 ? original.savedList : savedList;
        ArrayList resolvedAutoScanList = (mask & 4) != 0 ? original.autoScanList : autoScanList;
        boolean resolvedShowProgressDialog = (mask & 8) != 0 ? original.showProgressDialog : showProgressDialog;
        boolean resolvedShowKeyInDialog = (mask & 16) != 0 ? original.showKeyInDialog : showKeyInDialog;
        TextFieldValue resolvedKeyInDialogInputText = (mask & 32) != 0 ? original.keyInDialogInputText : keyInDialogInputText;
        boolean resolvedShowNasWolDialog = (mask & 64) != 0 ? original.showNasWolDialog : showNasWolDialog;
        AutoScanInfoEntity resolvedNasWolDialogEntity = (mask & 128) != 0 ? original.nasWolDialogEntity : nasWolDialogEntity;
        boolean resolvedShowErrorDialog = (mask & 256) != 0 ? original.showErrorDialog : showErrorDialog;
        int resolvedErrorCode = (mask & 512) != 0 ? original.errorCode : errorCode;
        String resolvedErrorMessage = (mask & 1024) != 0 ? original.errorMessage : errorMessage;

        // The null checks run after merging, so a null argument is accepted when its mask bit
        // keeps the original value.
        ProtoUtils.checkParameterNotNull(resolvedSavedList, "savedList");
        ProtoUtils.checkParameterNotNull(resolvedAutoScanList, "autoScanList");
        ProtoUtils.checkParameterNotNull(resolvedKeyInDialogInputText, "keyInDialogInputText");
        ProtoUtils.checkParameterNotNull(resolvedErrorMessage, "errorMessage");

        return new AutoScanUiState(
                resolvedIsRefreshing,
                resolvedSavedList,
                resolvedAutoScanList,
                resolvedShowProgressDialog,
                resolvedShowKeyInDialog,
                resolvedKeyInDialogInputText,
                resolvedShowNasWolDialog,
                resolvedNasWolDialogEntity,
                resolvedShowErrorDialog,
                resolvedErrorCode,
                resolvedErrorMessage
        );
    }

    /**
     * Returns the stored list itself, so changes made through it show in every holder of this
     * state.
     */
    public final ArrayList getAutoScanList() {
        return this.autoScanList;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final TextFieldValue getKeyInDialogInputText() {
        return this.keyInDialogInputText;
    }

    public final AutoScanInfoEntity getNasWolDialogEntity() {
        return this.nasWolDialogEntity;
    }

    public final ArrayList getSavedList() {
        return this.savedList;
    }

    public final boolean getShowErrorDialog() {
        return this.showErrorDialog;
    }

    public final boolean getShowKeyInDialog() {
        return this.showKeyInDialog;
    }

    public final boolean getShowNasWolDialog() {
        return this.showNasWolDialog;
    }

    public final boolean getShowProgressDialog() {
        return this.showProgressDialog;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public AutoScanUiState(boolean isRefreshing, ArrayList savedList, ArrayList autoScanList, boolean showProgressDialog, boolean showKeyInDialog, TextFieldValue keyInDialogInputText, boolean showNasWolDialog, AutoScanInfoEntity nasWolDialogEntity, boolean showErrorDialog, int errorCode, String errorMessage) {
        this.isRefreshing = isRefreshing;
        this.savedList = savedList;
        this.autoScanList = autoScanList;
        this.showProgressDialog = showProgressDialog;
        this.showKeyInDialog = showKeyInDialog;
        this.keyInDialogInputText = keyInDialogInputText;
        this.showNasWolDialog = showNasWolDialog;
        this.nasWolDialogEntity = nasWolDialogEntity;
        this.showErrorDialog = showErrorDialog;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The int argument is ignored. Defaults are: not refreshing, empty lists, no dialogs, no
     * entity, error code -1 and an empty message.
     */
    public AutoScanUiState(int i) {
        this(false, new ArrayList(), new ArrayList(), false, false, new TextFieldValue(7, 0L, null), false, null, false, -1, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoScanUiState)) {
            return false;
        }
        AutoScanUiState that = (AutoScanUiState) other;
        if (this.isRefreshing != that.isRefreshing) return false;
        if (!ProtoUtils.areEqual(this.savedList, that.savedList)) return false;
        if (!ProtoUtils.areEqual(this.autoScanList, that.autoScanList)) return false;
        if (this.showProgressDialog != that.showProgressDialog) return false;
        if (this.showKeyInDialog != that.showKeyInDialog) return false;
        if (!ProtoUtils.areEqual(this.keyInDialogInputText, that.keyInDialogInputText)) return false;
        if (this.showNasWolDialog != that.showNasWolDialog) return false;
        if (!ProtoUtils.areEqual(this.nasWolDialogEntity, that.nasWolDialogEntity)) return false;
        if (this.showErrorDialog != that.showErrorDialog) return false;
        if (this.errorCode != that.errorCode) return false;
        if (!ProtoUtils.areEqual(this.errorMessage, that.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains every field with multiplier 31 in constructor order. A null entity contributes 0.
        int hash1 = Boolean.hashCode(this.isRefreshing) * 31;
        int hash2 = (this.savedList.hashCode() + hash1) * 31;
        int hash3 = CryptoSupport.hashBoolean(CryptoSupport.hashBoolean((this.autoScanList.hashCode() + hash2) * 31, 31, this.showProgressDialog), 31, this.showKeyInDialog);
        int hash4 = CryptoSupport.hashBoolean((this.keyInDialogInputText.hashCode() + hash3) * 31, 31, this.showNasWolDialog);
        AutoScanInfoEntity entity = this.nasWolDialogEntity;
        int hash5 = CryptoSupport.hashBoolean((hash4 + (entity == null ? 0 : entity.hashCode())) * 31, 31, this.showErrorDialog);
        int hash6 = CryptoSupport.hashInt(this.errorCode, hash5, 31);
        return this.errorMessage.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoScanUiState(isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", savedList=");
        sb.append(this.savedList);
        sb.append(", autoScanList=");
        sb.append(this.autoScanList);
        sb.append(", showProgressDialog=");
        sb.append(this.showProgressDialog);
        sb.append(", showKeyInDialog=");
        sb.append(this.showKeyInDialog);
        sb.append(", keyInDialogInputText=");
        sb.append(this.keyInDialogInputText);
        sb.append(", showNasWolDialog=");
        sb.append(this.showNasWolDialog);
        sb.append(", nasWolDialogEntity=");
        sb.append(this.nasWolDialogEntity);
        sb.append(", showErrorDialog=");
        sb.append(this.showErrorDialog);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        return CryptoSupport.appendLast(sb, this.errorMessage, ')');
    }
}
