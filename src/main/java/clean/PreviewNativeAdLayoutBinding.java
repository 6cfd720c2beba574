/*
 * Minimal data binding for the native-ad preview layout: it stores the two Boolean variables it
 * accepts, but binds nothing to views and watches no observable fields.
 */
package clean;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout preview_native_ad_layout with its variables controlIsGone and isCloseAd.
 */
public class PreviewNativeAdLayoutBinding extends ViewDataBinding {
    /**
     * Variable ids that setVariable matches; any other id is rejected.
     */
    private static final int BR_CONTROL_IS_GONE = 1;
    private static final int BR_IS_CLOSE_AD = 2;

    private Boolean controlIsGone;
    private Boolean isCloseAd;

    public PreviewNativeAdLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    /**
     * Returns true when the id is one of the two variables; a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR_CONTROL_IS_GONE) {
            controlIsGone = (Boolean) value;
        } else if (variableId == BR_IS_CLOSE_AD) {
            isCloseAd = (Boolean) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
