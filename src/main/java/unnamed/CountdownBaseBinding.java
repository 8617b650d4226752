/*
 * Abstract binding that holds three countdown TextViews supplied by a concrete subclass. Its
 * static inflate and bind helpers create a binding for activity_mantanance, or attach one to an
 * existing view, through the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

/**
 * Base binding for the maintenance countdown.
 */
public abstract class CountdownBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final android.widget.TextView hourText;
    @NonNull
    public final android.widget.TextView minuteText;

    public CountdownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView dayText
            , android.widget.TextView hourText
            , android.widget.TextView minuteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
        this.hourText = hourText;
        this.minuteText = minuteText;
    }

    @NonNull
    public static CountdownBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root, which the caller must
        // add to a view hierarchy.
        return ViewDataBinding.<CountdownBaseBinding>inflateInternal(inflater, R.layout.activity_mantanance, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CountdownBaseBinding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_mantanance.
        return (CountdownBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mantanance);
    }
}
