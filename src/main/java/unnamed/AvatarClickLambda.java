package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on the toolbar avatar (AppUtils.Toolbar): hands the shown device to onAvatarClick. kind
 * tells the merged lambdas apart (the toolbar uses 0).
 */
public final class AvatarClickLambda implements Function0 {
    public final Function1 onAvatarClick;
    public final AutoScanInfoEntity nasInfo;
    public final int kind;

    public AvatarClickLambda(Function1 onAvatarClick, AutoScanInfoEntity nasInfo, int kind) {
        this.onAvatarClick = onAvatarClick;
        this.nasInfo = nasInfo;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onAvatarClick.invoke(this.nasInfo);
        return Unit.INSTANCE;
    }
}
