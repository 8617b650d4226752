/*
 * Abstract holder for a feedback form's views. The constructor takes thirteen views, stores seven
 * in public final fields and leaves the rest unreferenced. The root view and the observable field
 * count go to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.EditText emailInput;

    @NonNull
    public final android.widget.EditText subjectInput;

    @NonNull
    public final android.widget.EditText suggestionInput;

    @NonNull
    public final android.widget.FrameLayout adsContainer;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView girlImage;

    /**
     * imageView3, imgObjectGirl, linearLayout2, linearLayout4, textView2 and toolbar are accepted
     * but not kept in any field. The order of the arguments decides which view lands in which
     * field.
     */
    public FeedbackBinding(
            Object _bindingComponent, View root, int localFieldCount,
            TextView complaintmsg,

            EditText edtEmail,

            EditText edtSubject,

            EditText edtSuggesstion,

            FrameLayout frmAdsContainer,

            ImageView imageBack,

            ImageView imageView3,

            ImageView imgObjectGirl,

            LinearLayout linearLayout2,

            ConstraintLayout linearLayout4,

            TextView textView2,

            ConstraintLayout toolbar,

            ImageView txtSubmit
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.titleText = complaintmsg;
        this.emailInput = edtEmail;
        this.subjectInput = edtSubject;
        this.suggestionInput = edtSuggesstion;
        this.adsContainer = frmAdsContainer;
        this.backImage = imageBack;
        // girlImage is set from txtSubmit, the last parameter, not from imgObjectGirl.
        this.girlImage = txtSubmit;
    }
}
