/*
 * Connects the dashboard screen's inflated views to a DashboardActivity through data binding,
 * turning taps on 23 tagged views into calls on that activity. The constructor gathers 77 views,
 * hands them to the superclass, and gives each tagged slot from 1 to 23 its own
 * ItemClickListener2. invalidateAll raises the full-rebind flag, and the next executeBindings
 * attaches those listeners. A click comes back through onItemClick with its slot number. Slots 4
 * to 6 are sent to updateTabSelection through TAB_PAGES, and every other slot is sent to
 * handleDrawerItem through DRAWER_ITEMS.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.obvinor.smokeeffect.dashboard.DashboardActivity;

/**
 * Implements ItemClickHandler so that each ItemClickListener2 can report its slot number back to
 * onItemClick.
 */
public class DashboardBinding extends ActivityDashboardBinding implements ItemClickListener2.ItemClickHandler {

    /**
     * Null because the layout has no included layouts; it is passed as such to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps resource ids to slots 24 to 76 for views that are found by id rather than by binding
     * tag; mapBindings stores each one at that index of its result array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.overview_coordinator_layout, 24);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.appBarLayout, 25);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.toolbarss, 26);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.toolbar, 27);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.textView, 28);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.linearLayout, 29);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.constaintFlag2, 30);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgAllvideos, 31);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtAllVideos, 32);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgLineAllVideos, 33);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.lineUpTreanding, 34);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgTrendingvideos, 35);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtTrendingVideos, 36);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgtreandingLines, 37);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imglineNewrelease, 38);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgNewReleasevideos, 39);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtNewReleaseVideos, 40);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgnewrelaseLines, 41);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.viewPager, 42);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.frmAdsContainer, 43);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.nav_view, 44);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.nestedmenu, 45);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgHome, 46);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtHome, 47);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgCategory, 48);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtCategory, 49);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgMyvideo, 50);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtMyVideo, 51);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgTrending, 52);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtTrending, 53);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgHot, 54);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtHot, 55);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.constraintMoreApp, 56);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgmore, 57);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtmore, 58);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtAd, 59);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgAboutus, 60);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtAboutus, 61);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgPrivacyPolicy, 62);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtPrivacyPolicy, 63);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgPrivacyTerms, 64);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtPrivacyTerms, 65);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgRateUs, 66);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtRate, 67);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgComplaint, 68);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtComplaint, 69);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgContactUs, 70);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtContactUs, 71);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.lnrBottom, 72);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtversion, 73);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.lnrText, 74);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.nav_right_dashboard, 75);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.recyclerViewCategory, 76);
    }

    /**
     * handleDrawerItem argument of the tagged views 1 to 23: 1 opens the start drawer, 3 to 18 are
     * the drawer items, 19 is the toolbar's search (iconSearch). Slots 4 to 6 are the three tabs,
     * which select a page through updateTabSelection instead (TAB_PAGES).
     */
    private static final int[] DRAWER_ITEMS = {0, 1, 7, 19, 0, 0, 0, 7, 3, 4, 18, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
    /**
     * Page for each tab slot, indexed by slot minus 4: slot 4 selects page 2, slot 5 selects page
     * 0, and slot 6 selects page 1.
     */
    private static final int[] TAB_PAGES = {2, 0, 1};

    // the tagged views and their click callbacks, by slot
    private final View[] mboundViews = new View[24];
    /**
     * Both arrays are sized 24 so they can be indexed by slot directly; index 0 stays null because
     * slot 0 is the root drawerLayout, which gets no listener.
     */
    private final ItemClickListener2[] mCallbacks = new ItemClickListener2[24];
    // dirty flags: 0x1 dashboard, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 is the number of slots, 0 to 76, that mapBindings fills; the highest id-mapped slot
        // is 76.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each view to the superclass by its slot in the bindings array; the 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (AppBarLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[56]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[30]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[43]
            , (ImageView) bindings[31]
            , (ImageView) bindings[34]
            , (ImageView) bindings[48]
            , (ImageView) bindings[35]
            , (ImageView) bindings[38]
            , (ImageView) bindings[20]
            , (ImageView) bindings[7]
            , (ImageView) bindings[68]
            , (ImageView) bindings[33]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[37]
            , (ImageView) bindings[41]
            , (ImageView) bindings[39]
            , (ImageView) bindings[28]
            , (ImageView) bindings[46]
            , (ImageView) bindings[50]
            , (ImageView) bindings[52]
            , (ImageView) bindings[54]
            , (ImageView) bindings[62]
            , (ImageView) bindings[66]
            , (ImageView) bindings[64]
            , (ImageView) bindings[2]
            , (ImageView) bindings[57]
            , (ImageView) bindings[60]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[74]
            , (LinearLayout) bindings[13]
            , (NavigationView) bindings[44]
            , (NavigationView) bindings[75]
            , (NestedScrollView) bindings[45]
            , (CoordinatorLayout) bindings[24]
            , (RecyclerView) bindings[76]
            , (ImageView) bindings[70]
            , (ConstraintLayout) bindings[27]
            , (Toolbar) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[36]
            , (TextView) bindings[40]
            , (TextView) bindings[47]
            , (TextView) bindings[49]
            , (TextView) bindings[51]
            , (TextView) bindings[53]
            , (TextView) bindings[55]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[61]
            , (TextView) bindings[63]
            , (TextView) bindings[65]
            , (TextView) bindings[67]
            , (TextView) bindings[69]
            , (TextView) bindings[71]
            , (TextView) bindings[73]
            , (ViewPager) bindings[42]
            );
        // Clears the binding tags left by the layout on the root and tagged views, after
        // mapBindings has already used them to locate those views.
        this.drawerLayout.setTag(null);
        // Slot i gets a listener that carries i, so onItemClick can tell which view was tapped.
        for (int i = 1; i < 24; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
            mCallbacks[i] = new ItemClickListener2(this, i);
        }
        setRootTag(root);
        // Schedules the first executeBindings, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones starting value becomes the single
            // full-rebind bit; any earlier 0x1 is also dropped, which is harmless because 0x1
            // triggers no work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set, including the 0x1 bit raised by
            // setDashboard.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller knows the variable was not handled; a value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // Id 3 ("main") is the only variable.
        if (3 == variableId) {
            setDashboard((DashboardActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashboard(@Nullable DashboardActivity Dashboard) {
        // Only sets the 0x1 bit, which executeBindings clears without acting on. The new activity
        // still takes effect at once, because onItemClick reads mDashboard on each click.
        this.mDashboard = Dashboard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so flags raised while bindings run schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks read the dashboard when clicked, so they are set once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i < 24; i++) {
                mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the field once so that a concurrent setDashboard cannot swap it between the null
        // check and the call; while no dashboard is set, clicks are ignored.
        DashboardActivity dashboard = mDashboard;
        if (dashboard != null) {
            // Tab slots bypass DRAWER_ITEMS, whose entries at 4 to 6 are therefore never used.
            if (sourceId >= 4 && sourceId <= 6) {
                dashboard.updateTabSelection(TAB_PAGES[sourceId - 4]);
            }
            else {
                // For example, slot 8 calls handleDrawerItem(3) and slot 3 calls
                // handleDrawerItem(19).
                dashboard.handleDrawerItem(DRAWER_ITEMS[sourceId]);
            }
        }
    }
}
