/*
 * Immutable UI state holding saved entries, network services found by scanning, a refresh flag,
 * and the visibility and contents of the progress, key-in, NasWol, error and delete dialogs.
 * Changes are made by building a new instance, mostly through copy, which keeps the fields
 * selected by a bitmask and takes the rest from its arguments. equals covers all thirteen fields,
 * hashCode covers all but the two delete fields, and toString lists every field with errorMessage
 * last.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import androidx.compose.ui.text.input.TextFieldValue;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AutoScanUiState {

    /**
     * Each field carries a JSON name equal to its own name.
     */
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
    @JsonField("showDeleteDialog")
    private final boolean showDeleteDialog;
    @JsonField("deleteTarget")
    private final AutoScanInfoEntity deleteTarget;

    /**
     * Delegates to the int constructor, whose argument is ignored.
     */
    public AutoScanUiState() {
        this(0);
    }

    /**
     * Each bit of mask keeps one field from original instead of the argument: 1 isRefreshing, 2
     * savedList, 4 autoScanList, 8 showProgressDialog, 16 showKeyInDialog, 32
     * keyInDialogInputText, 64 showNasWolDialog, 128 nasWolDialogEntity, 256 showErrorDialog, 512
     * errorCode and 1024 errorMessage. With mask 2046, only isRefreshing comes from the arguments.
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

        // Null checks run on the resolved values, so a null argument is accepted when its mask bit
        // keeps the original, and rejected otherwise.
        Intrinsics.checkNotNullParameter(resolvedSavedList, "savedList");
        Intrinsics.checkNotNullParameter(resolvedAutoScanList, "autoScanList");
        Intrinsics.checkNotNullParameter(resolvedKeyInDialogInputText, "keyInDialogInputText");
        Intrinsics.checkNotNullParameter(resolvedErrorMessage, "errorMessage");

        // showDeleteDialog and deleteTarget cannot be changed through copy; they are always taken
        // from original.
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
                resolvedErrorMessage,
                original.showDeleteDialog,
                original.deleteTarget
        );
    }

    /**
     * Getters return the stored lists themselves, not copies, so changes made through them show up
     * in this state.
     */
    public final ArrayList<NsdServiceInfo> getAutoScanList() {
        return this.autoScanList;
    }

    /**
     * errorCode is -1 in the default state.
     */
    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Non-null in states made by copy or the default constructor, since copy checks it and the
     * default state supplies an empty value.
     */
    public final TextFieldValue getKeyInDialogInputText() {
        return this.keyInDialogInputText;
    }

    /**
     * May be null; the default state has none.
     */
    public final AutoScanInfoEntity getNasWolDialogEntity() {
        return this.nasWolDialogEntity;
    }

    public final ArrayList<AutoScanInfoEntity> getSavedList() {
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

    /** Whether the dialog that deletes deleteTarget's saved login shows. */
    public final boolean getShowDeleteDialog() {
        return this.showDeleteDialog;
    }

    /**
     * Null unless a target was passed to the thirteen-argument constructor; copy keeps whatever
     * the original holds.
     */
    public final AutoScanInfoEntity getDeleteTarget() {
        return this.deleteTarget;
    }

    /**
     * Builds a state with the delete dialog hidden and no delete target.
     */
    public AutoScanUiState(boolean isRefreshing, ArrayList savedList, ArrayList autoScanList, boolean showProgressDialog, boolean showKeyInDialog, TextFieldValue keyInDialogInputText, boolean showNasWolDialog, AutoScanInfoEntity nasWolDialogEntity, boolean showErrorDialog, int errorCode, String errorMessage) {
        this(isRefreshing, savedList, autoScanList, showProgressDialog, showKeyInDialog, keyInDialogInputText, showNasWolDialog, nasWolDialogEntity, showErrorDialog, errorCode, errorMessage, false, null);
    }

    /** The delete dialog shows when showDeleteDialog is set; deleteTarget is the device it deletes. */
    public AutoScanUiState(boolean isRefreshing, ArrayList savedList, ArrayList autoScanList, boolean showProgressDialog, boolean showKeyInDialog, TextFieldValue keyInDialogInputText, boolean showNasWolDialog, AutoScanInfoEntity nasWolDialogEntity, boolean showErrorDialog, int errorCode, String errorMessage, boolean showDeleteDialog, AutoScanInfoEntity deleteTarget) {
        // No argument is checked for null here; only copy checks its four non-null parameters.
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
        this.showDeleteDialog = showDeleteDialog;
        this.deleteTarget = deleteTarget;
    }

    /**
     * Default state: not refreshing, two new empty lists, an empty text field value, every dialog
     * hidden, no NasWol or delete target, errorCode -1 and an empty errorMessage.
     */
    public AutoScanUiState(int ignored) {
        this(false, new ArrayList(), new ArrayList(), false, false, UiStateKt.emptyTextFieldValue(), false, null, false, -1, "");
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field in constructor order and stops at the first difference;
        // reference fields use null-aware equality.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoScanUiState)) {
            return false;
        }
        AutoScanUiState that = (AutoScanUiState) other;
        if (this.isRefreshing != that.isRefreshing) return false;
        // Lists are equal when their elements are equal in the same order, as ArrayList.equals
        // defines.
        if (!Intrinsics.areEqual(this.savedList, that.savedList)) return false;
        if (!Intrinsics.areEqual(this.autoScanList, that.autoScanList)) return false;
        if (this.showProgressDialog != that.showProgressDialog) return false;
        if (this.showKeyInDialog != that.showKeyInDialog) return false;
        if (!Intrinsics.areEqual(this.keyInDialogInputText, that.keyInDialogInputText)) return false;
        if (this.showNasWolDialog != that.showNasWolDialog) return false;
        if (!Intrinsics.areEqual(this.nasWolDialogEntity, that.nasWolDialogEntity)) return false;
        if (this.showErrorDialog != that.showErrorDialog) return false;
        if (this.errorCode != that.errorCode) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        // The delete fields take part in equality even though hashCode leaves them out, so equal
        // states still hash alike.
        if (this.showDeleteDialog != that.showDeleteDialog) return false;
        if (!Intrinsics.areEqual(this.deleteTarget, that.deleteTarget)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash field by field in constructor order, from isRefreshing through
        // errorMessage, using 31 as the multiplier.
        int hash1 = Boolean.hashCode(this.isRefreshing) * 31;
        int hash2 = (this.savedList.hashCode() + hash1) * 31;
        // Folds in autoScanList, showProgressDialog and showKeyInDialog, in that order.
        int hash3 = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((this.autoScanList.hashCode() + hash2) * 31, 31, this.showProgressDialog), 31, this.showKeyInDialog);
        int hash4 = DataClassSupport.hashBoolean((this.keyInDialogInputText.hashCode() + hash3) * 31, 31, this.showNasWolDialog);
        AutoScanInfoEntity entity = this.nasWolDialogEntity;
        // A null nasWolDialogEntity contributes 0.
        int hash5 = DataClassSupport.hashBoolean((hash4 + (entity == null ? 0 : entity.hashCode())) * 31, 31, this.showErrorDialog);
        int hash6 = DataClassSupport.hashInt(this.errorCode, hash5, 31);
        // errorMessage is added last without a further multiplication; showDeleteDialog and
        // deleteTarget are never mixed in.
        return this.errorMessage.hashCode() + hash6;
    }

    /**
     * Follows constructor order, except that errorMessage is moved after deleteTarget and closes
     * the text with ')'.
     */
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
        sb.append(", showDeleteDialog=");
        sb.append(this.showDeleteDialog);
        sb.append(", deleteTarget=");
        sb.append(this.deleteTarget);
        sb.append(", errorMessage=");
        return DataClassSupport.appendLast(sb, this.errorMessage, ')');
    }
}
