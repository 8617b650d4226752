package unnamed;

import androidx.annotation.Nullable;

/**
 * Binding for the dashboard layout. It also serves as the ItemClickListener2.ItemClickHandler, so
 * item clicks are routed to this object.
 */
public class DashboardBinding extends ActivityDashboardBinding implements ItemClickListener2.ItemClickHandler {

    /**
     * Null because this layout declares no included layouts, so code reading this field must
     * accept null rather than an empty table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps a view's resource id to its slot index in this binding. An id missing from this table
     * gets no slot here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance, so any change to it
        // affects all bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run consecutively from 24 to 76, one per id, and the next free slot is 77.
        // SparseIntArray keeps its keys sorted, so the order of these calls does not matter. A
        // repeated id would replace its earlier slot.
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

    private long mDirtyFlagsPlaceholderUnused;
}
