/*
 * Keeps the feedback inputs and the view model in step both ways. Model changes reach
 * onFieldChange through the registration on local field 0 and set bits in mDirtyFlags. A later
 * executeBindings snapshots and clears those bits and rewrites only the affected views. Typing
 * goes the other way, through the text watchers into the model's setters. The watchers and the
 * send click listener are installed only on an invalidate-all pass, which the constructor starts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.activity.ContactUsActivity;

/**
 * Binds the feedback screen to its FeedbackViewModel (variable 14): the two inputs are two-way
 * bound to name and suggestion, the send image calls submit(), and each message change goes to
 * ContactUsActivity.runMe (the "toastMessage" adapter).
 * Flags: 0x1 viewState, 0x2 name, 0x4 suggestion, 0x8 message, 0x10 invalidate-all.
 */
public class ContactUsBinding extends EditorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are the tagged inputs and send image; the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        // These ids get slots 4 to 11 although no tag marks them. Together with the root and slots
        // 1 to 3 they make the 12 passed to mapBindings.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.ratingImage, 6);
        sViewsWithIds.put(R.id.rlyBottom, 7);
        sViewsWithIds.put(R.id.sendFeedbackLayout, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.rateLayout, 10);
        sViewsWithIds.put(R.id.txtHeader, 11);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView3;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    // Two-way: text typed into an input is written back to the view model.
    public InverseBindingListener actionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and, if a view model is set at that moment, stores it
            // with setName. With no model set, the typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(actionInput);
            FeedbackViewModel viewState = mViewState;
            if (viewState != null) {
                viewState.setName(text);
            }
        }
    };
    /**
     * Works like the name watcher, but for bodyInput and setSuggestion.
     */
    public InverseBindingListener bodyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(bodyInput);
            FeedbackViewModel viewState = mViewState;
            if (viewState != null) {
                viewState.setSuggestion(text);
            }
        }
    };
    public View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The model is read when the click happens, so a later setViewState changes the target
            // without reinstalling the listener.
            FeedbackViewModel viewState = mViewState;
            if (viewState != null) {
                viewState.submit();
            }
        }
    };

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable view model.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[11]
        );
        // The three tagged views and the root have their tags cleared once mapBindings has used
        // them. mboundView3 is the same slot-3 ImageView passed as the superclass's fifth
        // argument.
        this.actionInput.setTag(null);
        this.bodyInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 rather than ORing it is enough, because 0x10 is in every mask
            // executeBindings tests. All three values are reread and the listeners are
            // reinstalled.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is handled. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (14 == variableId) {
            setViewState((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable FeedbackViewModel viewState) {
        // Registering on local field 0 moves change listening to the new model and routes its
        // notifications to onFieldChange with localFieldId 0. A null model stops the listening.
        updateRegistration(0, viewState);
        this.mViewState = viewState;
        synchronized (this) {
            // Bit 0x1 is in the 0x13, 0x15 and 0x19 masks, so a new model refreshes name,
            // suggestion and message in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 14 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the only observed field, so other ids fall through to false and
            // cause no rebind.
            return onChangeViewState((FeedbackViewModel) object, fieldId);
        }
        return false;
    }

    public boolean onChangeViewState(FeedbackViewModel viewState, int fieldId) {
        // 0 is _all; 7, 12 and 13 are the ids FeedbackViewModel notifies for name, suggestion
        // and message.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewState = mViewState;
        String viewStateName = null;
        String viewStateSuggestion = null;
        String viewStateMessage = null;

        // 0x1f covers all five bits. updateRegistration re-registers the current model before its
        // getters are read.
        if ((dirtyFlags & 0x1fL) != 0) {
            updateRegistration(0, viewState);
            // Example: a name change sets only 0x2. 0x2 & 0x13 is nonzero, so the name is read and
            // set on actionInput. 0x2 & 0x15 and 0x2 & 0x19 are zero, so suggestion and message
            // are left alone.
            if ((dirtyFlags & 0x13L) != 0 && viewState != null) {
                viewStateName = viewState.getName();
            }
            if ((dirtyFlags & 0x15L) != 0 && viewState != null) {
                viewStateSuggestion = viewState.getSuggestion();
            }
            if ((dirtyFlags & 0x19L) != 0 && viewState != null) {
                viewStateMessage = viewState.getMessage();
            }
        }
        // With a null model, a dirty pass still calls setText with null for actionInput.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.actionInput, viewStateName);
        }
        // Only the invalidate-all bit installs the text watchers and the send click listener. They
        // are set once per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.actionInput, null, null, null, actionInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, null, null, bodyInputandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.bodyInput, viewStateSuggestion);
        }
        // The message goes to ContactUsActivity.runMe, with the send image as its view, whenever
        // bit 0x8, 0x1 or 0x10 is set.
        if ((dirtyFlags & 0x19L) != 0) {
            ContactUsActivity.runMe(this.mboundView3, viewStateMessage);
        }
    }
}
