/*
 * Abstract binding base that keeps an included title bar binding, three item containers and two
 * value texts, all final and assigned once in the constructor; concrete subclasses supply the
 * views and the binding logic.
 */
package app.binding;

public abstract class ItemStatsBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding of the included title layout rather than a plain view.
     */
    public final TitleBarBinding includedTitle;
    public final android.widget.LinearLayout firstItem;
    public final android.widget.LinearLayout secondItem;
    public final android.widget.LinearLayout thirdItem;
    public final android.widget.TextView firstValue;
    public final android.widget.TextView secondValue;

    public ItemStatsBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TitleBarBinding includedTitle
        , android.widget.LinearLayout firstItem
        , android.widget.LinearLayout secondItem
        , android.widget.LinearLayout thirdItem
        , android.widget.TextView firstValue
        , android.widget.TextView secondValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

}
