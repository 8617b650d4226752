/*
 * Abstract data-binding holder for the dashboard activity's layout: it keeps final references to
 * that layout's containers, toolbar icons, theme list, title text and view pager so callers reach
 * them directly, plus one bindable variable that holds the DashboardActivity. The static inflate
 * methods are the entry point; they pass the layout resource to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass and passes the located views into the constructor. The view
 * references are fixed at construction, while the dashboard variable is only set later through
 * setDashboard, which the concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.dashboard.DashboardActivity;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ConstraintLayout drawerContentLayout;

  @NonNull
  public final ConstraintLayout navContainerLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final ConstraintLayout listHeaderLayout;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconFacebook;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RecyclerView themesRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager mainViewPager;

  /**
   * Bindable dashboard variable read by the layout's binding expressions; it is null until
   * setDashboard runs on the concrete subclass.
   */
  @Bindable
  public DashboardActivity mDashboard;

  /**
   * Views arrive positionally in this fixed parameter order, so a caller must pass them in exactly
   * this sequence; _localFieldCount sizes the base class's listener slots for observable fields.
   */
  public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBarLayout, ConstraintLayout headerLayout,
      ConstraintLayout bannerLayout, AppBarLayout appBarLayout, LinearLayout mainLinearLayout,
      ConstraintLayout drawerContentLayout, ConstraintLayout navContainerLayout,
      ConstraintLayout searchLayout, ConstraintLayout toolbarLayout, ConstraintLayout tabLayout,
      ConstraintLayout listHeaderLayout, ConstraintLayout emptyStateLayout,
      ConstraintLayout footerLayout, ConstraintLayout progressLayout, DrawerLayout drawerLayout,
      FrameLayout contentFrame, ImageView imgAppIcon, ImageView imgBanner, ImageView imgCategory,
      ImageView imgCrown, ImageView imgDrawerHeader, ImageView iconFacebook, ImageView iconHome,
      ImageView imgFeedback, ImageView iconProfile, ImageView iconSearch, ImageView iconMenu,
      ImageView iconShare, ImageView iconSettings, ImageView imgLikes, ImageView iconBack,
      ImageView imgMoreApps, ImageView imgMostLiked, ImageView imgOnSale, ImageView imgPremium,
      ImageView imgPrivacy, ImageView imgRate, ImageView imgSearch, ImageView iconClose,
      ImageView iconMore, ImageView imgShare, LinearLayout iconLayout, LinearLayout linear,
      LinearLayout linerRate, NavigationView navView, NavigationView navigationView,
      NestedScrollView nestedScrollView, CoordinatorLayout parentLayout,
      RecyclerView themesRecyclerView, ImageView toolbarBack, ConstraintLayout toolbarLayout2,
      Toolbar topAppBar, TextView txtCreator, TextView txtDesc, TextView txtDivider,
      TextView txtDownload, TextView txtHashTag, TextView txtHome, TextView txtLang,
      TextView txtLikes, TextView txtMostLiked, TextView txtOnSale, TextView txtPremium,
      TextView txtRate, TextView txtViews, TextView versionName, TextView versionText,
      TextView whatsNewText, TextView titleText, ViewPager mainViewPager) {
    // The base class is set up before any view field is assigned; it records the binding component
    // and root view that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.mainLinearLayout = mainLinearLayout;
    this.drawerContentLayout = drawerContentLayout;
    this.navContainerLayout = navContainerLayout;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.listHeaderLayout = listHeaderLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.footerLayout = footerLayout;
    this.progressLayout = progressLayout;
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.iconFacebook = iconFacebook;
    this.iconHome = iconHome;
    this.iconSearch = iconSearch;
    this.iconMenu = iconMenu;
    this.iconShare = iconShare;
    this.iconProfile = iconProfile;
    this.iconSettings = iconSettings;
    this.iconBack = iconBack;
    this.iconClose = iconClose;
    this.iconMore = iconMore;
    this.themesRecyclerView = themesRecyclerView;
    this.titleText = titleText;
    this.mainViewPager = mainViewPager;
  }

  /**
   * Abstract here, so how setting the variable triggers a rebind is defined by the concrete
   * subclass; null is an accepted value.
   */
  public abstract void setDashboard(@Nullable DashboardActivity dashboard);

  /**
   * Uses the application-wide default binding component, which is null unless one was registered
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_dashboard with no parent and without attaching, so the caller
    // must add the returned root view itself, for example through setContentView; the component is
    // handed on to binding adapters.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }
}
