/*
 * Builds data binding objects for this app's layouts, and answers the reverse lookups the data
 * binding library asks of a mapper. A layout resource id is first turned into a small internal
 * number (1 to 71) through a sparse table. That number picks one of two factory methods, in blocks
 * of 50, and the chosen method checks the root view's tag against an expected "layout/<name>_0"
 * string before it builds the binding. Two static nested tables answer the tag-to-layout-id and
 * variable-id-to-name queries, and two other mappers are returned as dependencies. All tables are
 * filled in static initializers and only read afterward.
 */
package com.obvinor.smokeeffect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four parallel lists must agree: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the tag
 * strings in the two factory switches, and InnerLayoutIdLookup. Adding a layout takes a new
 * constant, one put in each table, and a case in the factory method whose block of 50 covers the
 * new number. If any one of these is missing, that layout either yields null from getDataBinder or
 * fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 with no gaps, and they are compile-time constants so they can
   * serve as case labels below. 0 is never used, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as a layout this mapper does not own.
   */
  static final int LAYOUT_ACTIVITYABOUT = 1;
  static final int LAYOUT_ACTIVITYAUDIOSELECT = 2;
  static final int LAYOUT_ACTIVITYCATEGORYSHOW = 3;
  static final int LAYOUT_ACTIVITYCOMMINGSOON = 4;
  static final int LAYOUT_ACTIVITYDASHBOARD = 5;
  static final int LAYOUT_ACTIVITYFULLSCREENTEMPLATE = 6;
  static final int LAYOUT_ACTIVITYMAINPERMISSION = 7;
  static final int LAYOUT_ACTIVITYMANTANANCE = 8;
  static final int LAYOUT_ACTIVITYMYVIDEO = 9;
  static final int LAYOUT_ACTIVITYPREMIUM = 10;
  static final int LAYOUT_ACTIVITYPREVIEW = 11;
  static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 12;
  static final int LAYOUT_ACTIVITYRAISECOMPLAINT = 13;
  static final int LAYOUT_ACTIVITYSEARCH = 14;
  static final int LAYOUT_ACTIVITYSPLASHSCREEN = 15;
  static final int LAYOUT_ACTIVITYTEMPLATEEDIT = 16;
  static final int LAYOUT_ACTIVITYTEMPLATELIST = 17;
  static final int LAYOUT_ACTIVITYTEMPLATEPREVIEWEDITSCREEN = 18;
  static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 19;
  static final int LAYOUT_ACTIVITYVIDEOCOMPLATE = 20;
  static final int LAYOUT_ACTIVITYVIDEOREELS = 21;
  static final int LAYOUT_ACTIVITYVIEWVIDEODAILOG = 22;
  static final int LAYOUT_ADAPTERALLVIDEOLIST = 23;
  static final int LAYOUT_ADAPTERCATTREANDING = 24;
  static final int LAYOUT_ADAPTERNAVCAT = 25;
  static final int LAYOUT_ADAPTERPREMIUMLIST = 26;
  static final int LAYOUT_ADAPTERTREANDINGCAT = 27;
  static final int LAYOUT_ADAPTERTRENDINGMAIN = 28;
  static final int LAYOUT_ADAPTERTRENDINGSUBLIST = 29;
  static final int LAYOUT_AUDIOCONTAINER = 30;
  static final int LAYOUT_AUDIOCONTAINERPREVIEW = 31;
  static final int LAYOUT_AUDIOTRIMCONTAINER = 32;
  static final int LAYOUT_AUDIOTRIMCONTAINERPREVIEW = 33;
  static final int LAYOUT_DATANOTFOUND = 34;
  static final int LAYOUT_DEMODISTRIBUTEEVENLY = 35;
  static final int LAYOUT_DIALOGRENDERERROR = 36;
  static final int LAYOUT_DIALOGERATE = 37;
  static final int LAYOUT_FRAGMENTALLVIDEO = 38;
  static final int LAYOUT_FRAGMENTMAINCATEGORY = 39;
  static final int LAYOUT_FRAGMENTPREMIUM = 40;
  static final int LAYOUT_FRAGMENTPREVIEWITEM = 41;
  static final int LAYOUT_FRAGMENTREELSNATIVE = 42;
  static final int LAYOUT_FRAGMENTTRENDING = 43;
  static final int LAYOUT_FRAGMENTVIDEOS = 44;
  static final int LAYOUT_IMAGESCONTAINER = 45;
  static final int LAYOUT_IMAGESCONTAINERPREVIEW = 46;
  static final int LAYOUT_IMAGESSELECTIONCONTAINERPREVIEW = 47;
  static final int LAYOUT_ITEMALLTHEMEADS = 48;
  static final int LAYOUT_ITEMCATVERTICLE = 49;
  /**
   * 50 is the last number routed to createFirstGroupBinding, since (50 - 1) / 50 = 0.
   */
  static final int LAYOUT_ITEMDASHLIST = 50;
  /**
   * 51 starts the second block: (51 - 1) / 50 = 1 sends it to createSecondGroupBinding.
   */
  static final int LAYOUT_ITEMDASHLISTADS = 51;
  static final int LAYOUT_ITEMIMAGEEDITTEMPLATE = 52;
  static final int LAYOUT_ITEMMAINDASHLISTSMALLPREVIEW = 53;
  static final int LAYOUT_ITEMREPORT = 54;
  static final int LAYOUT_ITEMSOUNDLAYOUT = 55;
  static final int LAYOUT_LAYOUTDAILOGREMOVEALERT = 56;
  static final int LAYOUT_LAYOUTDAILOGTHEMESUCESS = 57;
  static final int LAYOUT_LAYOUTGALLERYALBUMCON = 58;
  static final int LAYOUT_LAYOUTGELLERYITEM = 59;
  static final int LAYOUT_LAYOUTPREMIUMDAILOG = 60;
  static final int LAYOUT_LAYOUTRATEDAILOGUSER = 61;
  static final int LAYOUT_LISTITEMCATGRID = 62;
  static final int LAYOUT_LISTITEMPREVIEWHEADER = 63;
  static final int LAYOUT_NEWCONACTUS = 64;
  static final int LAYOUT_PROGRESSDAILOG = 65;
  static final int LAYOUT_RATEUSSUGGESTDAILOG = 66;
  static final int LAYOUT_TEXTSCONTAINER = 67;
  static final int LAYOUT_TEXTSCONTAINERPREVIEW = 68;
  static final int LAYOUT_VIDEOCONTAINER = 69;
  static final int LAYOUT_VIDEOCONTAINERPREVIEW = 70;
  /**
   * 71 is the highest number, and it equals the initial capacity of both lookup tables. A number
   * from 101 upward would give offset 2, which has no case in getDataBinder, so that layout would
   * quietly yield null.
   */
  static final int LAYOUT_VIDEOLIST = 71;

  /**
   * Keyed by R.layout resource id, with the internal constant above as the value. It is sized for
   * exactly the 71 entries, so the puts never force it to grow. It is public but is only written
   * in the static block that follows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // The static block runs once when the class loads, so the table is complete before any
    // getDataBinder call. The order of the puts does not affect lookups, but a missing put makes
    // getDataBinder treat that layout as one it does not own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_audio_select, LAYOUT_ACTIVITYAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_category_show, LAYOUT_ACTIVITYCATEGORYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_comming_soon, LAYOUT_ACTIVITYCOMMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_full_screen_template, LAYOUT_ACTIVITYFULLSCREENTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_main_permission, LAYOUT_ACTIVITYMAINPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_mantanance, LAYOUT_ACTIVITYMANTANANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_raise_complaint, LAYOUT_ACTIVITYRAISECOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_template_edit, LAYOUT_ACTIVITYTEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_template_preview_edit_screen, LAYOUT_ACTIVITYTEMPLATEPREVIEWEDITSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_video_complate, LAYOUT_ACTIVITYVIDEOCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_video_reels, LAYOUT_ACTIVITYVIDEOREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.activity_view_video_dailog, LAYOUT_ACTIVITYVIEWVIDEODAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_all_video_list, LAYOUT_ADAPTERALLVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_cat_treanding, LAYOUT_ADAPTERCATTREANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_nav_cat, LAYOUT_ADAPTERNAVCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_premium_list, LAYOUT_ADAPTERPREMIUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_treanding_cat, LAYOUT_ADAPTERTREANDINGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_trending_main, LAYOUT_ADAPTERTRENDINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.adapter_trending_sub_list, LAYOUT_ADAPTERTRENDINGSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.audio_container, LAYOUT_AUDIOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.audio_container_preview, LAYOUT_AUDIOCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.audio_trim_container, LAYOUT_AUDIOTRIMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.audio_trim_container_preview, LAYOUT_AUDIOTRIMCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.datanotfound, LAYOUT_DATANOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.demo_distribute_evenly, LAYOUT_DEMODISTRIBUTEEVENLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.dialog_render_error, LAYOUT_DIALOGRENDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.dialoge_rate, LAYOUT_DIALOGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_all_video, LAYOUT_FRAGMENTALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_preview_item, LAYOUT_FRAGMENTPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_reels_native, LAYOUT_FRAGMENTREELSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.images_container, LAYOUT_IMAGESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.images_container_preview, LAYOUT_IMAGESCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.images_selection_container_preview, LAYOUT_IMAGESSELECTIONCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_all_theme_ads, LAYOUT_ITEMALLTHEMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_cat_verticle, LAYOUT_ITEMCATVERTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_dash_list, LAYOUT_ITEMDASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_dash_list_ads, LAYOUT_ITEMDASHLISTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_image_edit_template, LAYOUT_ITEMIMAGEEDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_main_dashlist_small_preview, LAYOUT_ITEMMAINDASHLISTSMALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.item_sound_layout, LAYOUT_ITEMSOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.layout_dailog_remove_alert, LAYOUT_LAYOUTDAILOGREMOVEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.layout_dailog_theme_sucess, LAYOUT_LAYOUTDAILOGTHEMESUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.layout_gallery_album_con, LAYOUT_LAYOUTGALLERYALBUMCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.layout_gellery_item, LAYOUT_LAYOUTGELLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.layout_premium_dailog, LAYOUT_LAYOUTPREMIUMDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.layout_rate_dailog_user, LAYOUT_LAYOUTRATEDAILOGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.list_item_cat_grid, LAYOUT_LISTITEMCATGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.list_item_preview_header, LAYOUT_LISTITEMPREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.new_conact_us, LAYOUT_NEWCONACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.progress_dailog, LAYOUT_PROGRESSDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.rate_us_suggest_dailog, LAYOUT_RATEUSSUGGESTDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.texts_container, LAYOUT_TEXTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.texts_container_preview, LAYOUT_TEXTSCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.video_container, LAYOUT_VIDEOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.video_container_preview, LAYOUT_VIDEOCONTAINERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvinor.smokeeffect.R.layout.video_list, LAYOUT_VIDEOLIST);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id returns null without
   * touching the view. A known id requires a non-null tag and is then sent to the factory method
   * for its block of 50, which either returns the binding class fixed for that layout or throws on
   * a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0 here, so the check below fails and the method
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views from other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is caught here, before dispatch. It raises a plain RuntimeException, not
        // the IllegalArgumentException the factory methods throw for a wrong tag, so the two
        // failures can be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      int offset = (localizedLayoutId - 1) / 50;
      // There is no default branch. With the numbers capped at 71 the offset is always 0 or 1, so
      // every owned layout reaches one of the two cases.
      switch(offset) {
        case 0: {
          // The already-read tag is passed along so the factory method does not call getTag again.
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids this mapper does not own. A null result means this mapper produced no
    // binding for that id.
    return null;
  }

  /**
   * Covers internal numbers 1 to 50. Each case has the same shape. If the tag equals that layout's
   * expected string, a new binding of the listed class is built over the view. Any other tag,
   * including a tag of a different type, throws IllegalArgumentException naming the layout and the
   * tag received. The binding class for each layout is set only by its case, not by any naming
   * rule.
   */
  public final ViewDataBinding createFirstGroupBinding(final DataBindingComponent component,
      final View view, final int internalLayoutId, final Object tag) {
    switch(internalLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals. A tag of another type therefore compares
        // false and reaches the throw instead of raising ClassCastException. A null tag passed by
        // a direct caller also compares false.
        if("layout/activity_about_0".equals(tag)) {
          return new unnamed.AboutBinding(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message can always be
        // built.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOSELECT: {
        if("layout/activity_audio_select_0".equals(tag)) {
          return new unnamed.SelectAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYSHOW: {
        if("layout/activity_category_show_0".equals(tag)) {
          return new unnamed.CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMINGSOON: {
        // activity_comming_soon is bound with unnamed.ToolbarBinding. This pairing exists only in
        // this case, so renaming the layout or the class means editing this case and both tables
        // to match.
        if("layout/activity_comming_soon_0".equals(tag)) {
          return new unnamed.ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if("layout/activity_dashboard_0".equals(tag)) {
          return new unnamed.DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENTEMPLATE: {
        if("layout/activity_full_screen_template_0".equals(tag)) {
          return new unnamed.PreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPERMISSION: {
        if("layout/activity_main_permission_0".equals(tag)) {
          return new unnamed.PremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANTANANCE: {
        if("layout/activity_mantanance_0".equals(tag)) {
          return new unnamed.CountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mantanance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if("layout/activity_my_video_0".equals(tag)) {
          return new unnamed.MyVideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if("layout/activity_premium_0".equals(tag)) {
          return new unnamed.ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if("layout/activity_preview_0".equals(tag)) {
          return new unnamed.VideoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if("layout/activity_privacy_policy_0".equals(tag)) {
          // activity_privacy_policy uses unnamed.TermsBinding, while activity_terms_and_condition
          // at number 19 uses the separate class unnamed.TermsBinding2. Swapping them would give
          // each screen the other's binding class.
          return new unnamed.TermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAISECOMPLAINT: {
        if("layout/activity_raise_complaint_0".equals(tag)) {
          return new unnamed.FeedbackFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raise_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if("layout/activity_search_0".equals(tag)) {
          return new unnamed.SearchScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if("layout/activity_splash_screen_0".equals(tag)) {
          return new unnamed.ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEEDIT: {
        if("layout/activity_template_edit_0".equals(tag)) {
          return new unnamed.TemplateEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if("layout/activity_template_list_0".equals(tag)) {
          return new unnamed.CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEPREVIEWEDITSCREEN: {
        if("layout/activity_template_preview_edit_screen_0".equals(tag)) {
          return new unnamed.TemplateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_preview_edit_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
        if("layout/activity_terms_and_condition_0".equals(tag)) {
          return new unnamed.TermsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOMPLATE: {
        if("layout/activity_video_complate_0".equals(tag)) {
          return new unnamed.VideoShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_complate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOREELS: {
        if("layout/activity_video_reels_0".equals(tag)) {
          return new unnamed.ReelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_reels is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWVIDEODAILOG: {
        if("layout/activity_view_video_dailog_0".equals(tag)) {
          return new unnamed.VideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_video_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALLVIDEOLIST: {
        if("layout/adapter_all_video_list_0".equals(tag)) {
          // Three layouts use three separate classes that share a stem: ThemeItemBinding here,
          // ThemeItemBinding2 for adapter_premium_list, and ThemeItemBinding3 for item_dash_list.
          // Each layout keeps its own class.
          return new unnamed.ThemeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_all_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCATTREANDING: {
        if("layout/adapter_cat_treanding_0".equals(tag)) {
          return new unnamed.TrendingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cat_treanding is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNAVCAT: {
        if("layout/adapter_nav_cat_0".equals(tag)) {
          return new unnamed.NavCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nav_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPREMIUMLIST: {
        if("layout/adapter_premium_list_0".equals(tag)) {
          return new unnamed.ThemeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_premium_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTREANDINGCAT: {
        if("layout/adapter_treanding_cat_0".equals(tag)) {
          return new unnamed.TrendingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_treanding_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRENDINGMAIN: {
        if("layout/adapter_trending_main_0".equals(tag)) {
          return new unnamed.TemplateAdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trending_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRENDINGSUBLIST: {
        if("layout/adapter_trending_sub_list_0".equals(tag)) {
          return new unnamed.ThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trending_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCONTAINER: {
        if("layout/audio_container_0".equals(tag)) {
          // The audio layouts split across four classes: AudioEditBinding, AudioEditBinding2,
          // AudioEditorBinding2 and AudioEditorBinding3. Each belongs only to the layout named in
          // its case.
          return new unnamed.AudioEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_container is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCONTAINERPREVIEW: {
        if("layout/audio_container_preview_0".equals(tag)) {
          return new unnamed.AudioEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_container_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTRIMCONTAINER: {
        if("layout/audio_trim_container_0".equals(tag)) {
          return new unnamed.AudioEditorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_trim_container is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTRIMCONTAINERPREVIEW: {
        if("layout/audio_trim_container_preview_0".equals(tag)) {
          return new unnamed.AudioEditorBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_trim_container_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DATANOTFOUND: {
        if("layout/datanotfound_0".equals(tag)) {
          return new unnamed.NotFoundDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for datanotfound is invalid. Received: " + tag);
      }
      case  LAYOUT_DEMODISTRIBUTEEVENLY: {
        if("layout/demo_distribute_evenly_0".equals(tag)) {
          return new unnamed.TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_distribute_evenly is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENDERERROR: {
        if("layout/dialog_render_error_0".equals(tag)) {
          return new unnamed.SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_render_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERATE: {
        if("layout/dialoge_rate_0".equals(tag)) {
          return new unnamed.RateDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLVIDEO: {
        if("layout/fragment_all_video_0".equals(tag)) {
          return new unnamed.VideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCATEGORY: {
        if("layout/fragment_main_category_0".equals(tag)) {
          return new unnamed.RelatedThemesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUM: {
        if("layout/fragment_premium_0".equals(tag)) {
          return new unnamed.SwipeRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWITEM: {
        if("layout/fragment_preview_item_0".equals(tag)) {
          return new unnamed.PreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREELSNATIVE: {
        if("layout/fragment_reels_native_0".equals(tag)) {
          return new unnamed.AdFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reels_native is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDING: {
        if("layout/fragment_trending_0".equals(tag)) {
          return new unnamed.RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if("layout/fragment_videos_0".equals(tag)) {
          return new unnamed.VideoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESCONTAINER: {
        if("layout/images_container_0".equals(tag)) {
          return new unnamed.SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for images_container is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESCONTAINERPREVIEW: {
        if("layout/images_container_preview_0".equals(tag)) {
          return new unnamed.ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for images_container_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESSELECTIONCONTAINERPREVIEW: {
        if("layout/images_selection_container_preview_0".equals(tag)) {
          return new unnamed.RightSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for images_selection_container_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLTHEMEADS: {
        if("layout/item_all_theme_ads_0".equals(tag)) {
          return new unnamed.LargeTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_theme_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATVERTICLE: {
        if("layout/item_cat_verticle_0".equals(tag)) {
          return new unnamed.CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cat_verticle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHLIST: {
        if("layout/item_dash_list_0".equals(tag)) {
          // item_dash_list (50) is the last case in this method. Its neighbour item_dash_list_ads
          // (51) lives in createSecondGroupBinding, so any edit to this pair spans both methods.
          return new unnamed.ThemeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dash_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder never passes to this method.
    // A direct caller with such a number gets null.
    return null;
  }

  /**
   * Covers internal numbers 51 to 71. It uses the same tag check and the same
   * IllegalArgumentException as createFirstGroupBinding.
   */
  public final ViewDataBinding createSecondGroupBinding(final DataBindingComponent component,
      final View view, final int internalLayoutId, final Object tag) {
    switch(internalLayoutId) {
      case  LAYOUT_ITEMDASHLISTADS: {
        if("layout/item_dash_list_ads_0".equals(tag)) {
          // item_dash_list_ads uses unnamed.AdFrameBinding, while fragment_reels_native in the
          // first block uses the separate class unnamed.AdFrameBindingImpl.
          return new unnamed.AdFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dash_list_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEEDITTEMPLATE: {
        if("layout/item_image_edit_template_0".equals(tag)) {
          return new unnamed.TemplateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_edit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINDASHLISTSMALLPREVIEW: {
        if("layout/item_main_dashlist_small_preview_0".equals(tag)) {
          return new unnamed.TemplateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_dashlist_small_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if("layout/item_report_0".equals(tag)) {
          return new unnamed.ReportItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOUNDLAYOUT: {
        if("layout/item_sound_layout_0".equals(tag)) {
          return new unnamed.ItemSoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILOGREMOVEALERT: {
        if("layout/layout_dailog_remove_alert_0".equals(tag)) {
          return new unnamed.LottieSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dailog_remove_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILOGTHEMESUCESS: {
        if("layout/layout_dailog_theme_sucess_0".equals(tag)) {
          return new unnamed.ThemeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dailog_theme_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYALBUMCON: {
        if("layout/layout_gallery_album_con_0".equals(tag)) {
          return new unnamed.AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_album_con is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGELLERYITEM: {
        if("layout/layout_gellery_item_0".equals(tag)) {
          return new unnamed.AlbumItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gellery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREMIUMDAILOG: {
        if("layout/layout_premium_dailog_0".equals(tag)) {
          return new unnamed.RazorPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_premium_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATEDAILOGUSER: {
        if("layout/layout_rate_dailog_user_0".equals(tag)) {
          return new unnamed.RatingScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rate_dailog_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATGRID: {
        if("layout/list_item_cat_grid_0".equals(tag)) {
          return new unnamed.CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cat_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREVIEWHEADER: {
        if("layout/list_item_preview_header_0".equals(tag)) {
          return new unnamed.CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCONACTUS: {
        if("layout/new_conact_us_0".equals(tag)) {
          return new unnamed.ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_conact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDAILOG: {
        if("layout/progress_dailog_0".equals(tag)) {
          return new unnamed.ProgressAdsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEUSSUGGESTDAILOG: {
        if("layout/rate_us_suggest_dailog_0".equals(tag)) {
          return new unnamed.FeedbackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_us_suggest_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSCONTAINER: {
        if("layout/texts_container_0".equals(tag)) {
          return new unnamed.NumTextListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for texts_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSCONTAINERPREVIEW: {
        if("layout/texts_container_preview_0".equals(tag)) {
          return new unnamed.TextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for texts_container_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCONTAINER: {
        if("layout/video_container_0".equals(tag)) {
          return new unnamed.WatermarkVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCONTAINERPREVIEW: {
        if("layout/video_container_preview_0".equals(tag)) {
          return new unnamed.LottieOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_container_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLIST: {
        if("layout/video_list_0".equals(tag)) {
          // video_list, number 71, is the last case. New layouts numbered 72 to 100 would follow
          // it here, and numbers from 101 upward would need a new block.
          return new unnamed.ContextMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 51 to 71.
    return null;
  }

  /**
   * Variant for layouts whose inflation produces several root views. A null or empty array returns
   * null, and so does an unknown layout id. For a known id the first view must carry a tag, else a
   * RuntimeException is thrown. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so reading views[0] below cannot fail on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_about_0" to its R.layout resource
   * id, through InnerLayoutIdLookup. A null or unknown tag gives 0, the same "not found" value
   * that the internal sparse table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null key from being looked up in the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional expression has type int, and tmpVal is unboxed only when it is non-null. An
    // unknown tag therefore returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup: for example, 4 gives "model" and 14
   * gives "viewModel". Ids outside 0 to 14 give null, because SparseArray.get returns null for a
   * missing key. That null is passed straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers, one from the androidx base adapters package and one from
   * com.sdk.ads. Both are built as new objects on every call. The list's initial capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sdk.ads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Backing table for convertBrIdToString, with keys 0 to 14 and no gaps. Names are returned
   * exactly as stored, including spellings such as "searchaapter" and "modelPrefrences". Changing
   * a string here changes what convertBrIdToString reports for that id.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 15 equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all". A lookup of 0 therefore yields a name, not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "appPrefs");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "main");
      sKeys.put(4, "model");
      sKeys.put(5, "modelPrefrences");
      sKeys.put(6, "modelclass");
      sKeys.put(7, "name");
      sKeys.put(8, "searchaapter");
      sKeys.put(9, "shared");
      sKeys.put(10, "songAdapter");
      sKeys.put(11, "soundDataModel");
      sKeys.put(12, "suggestion");
      sKeys.put(13, "toastMessage");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Backing table for getLayoutId. Its keys are the same 71 tag strings the factory methods
   * compare against, so renaming a tag means editing both this table and the matching case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 71 gives the HashMap a table of 128 slots. At the default 0.75 load
     * factor its resize threshold is 96, so the 71 puts never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // The values are R.layout resource ids, not the internal numbers. A value returned by
      // getLayoutId is therefore the kind of id getDataBinder expects, and
      // INTERNAL_LAYOUT_ID_LOOKUP translates it there.
      sKeys.put("layout/activity_about_0", com.obvinor.smokeeffect.R.layout.activity_about);
      sKeys.put("layout/activity_audio_select_0", com.obvinor.smokeeffect.R.layout.activity_audio_select);
      sKeys.put("layout/activity_category_show_0", com.obvinor.smokeeffect.R.layout.activity_category_show);
      sKeys.put("layout/activity_comming_soon_0", com.obvinor.smokeeffect.R.layout.activity_comming_soon);
      sKeys.put("layout/activity_dashboard_0", com.obvinor.smokeeffect.R.layout.activity_dashboard);
      sKeys.put("layout/activity_full_screen_template_0", com.obvinor.smokeeffect.R.layout.activity_full_screen_template);
      sKeys.put("layout/activity_main_permission_0", com.obvinor.smokeeffect.R.layout.activity_main_permission);
      sKeys.put("layout/activity_mantanance_0", com.obvinor.smokeeffect.R.layout.activity_mantanance);
      sKeys.put("layout/activity_my_video_0", com.obvinor.smokeeffect.R.layout.activity_my_video);
      sKeys.put("layout/activity_premium_0", com.obvinor.smokeeffect.R.layout.activity_premium);
      sKeys.put("layout/activity_preview_0", com.obvinor.smokeeffect.R.layout.activity_preview);
      sKeys.put("layout/activity_privacy_policy_0", com.obvinor.smokeeffect.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_raise_complaint_0", com.obvinor.smokeeffect.R.layout.activity_raise_complaint);
      sKeys.put("layout/activity_search_0", com.obvinor.smokeeffect.R.layout.activity_search);
      sKeys.put("layout/activity_splash_screen_0", com.obvinor.smokeeffect.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_template_edit_0", com.obvinor.smokeeffect.R.layout.activity_template_edit);
      sKeys.put("layout/activity_template_list_0", com.obvinor.smokeeffect.R.layout.activity_template_list);
      sKeys.put("layout/activity_template_preview_edit_screen_0", com.obvinor.smokeeffect.R.layout.activity_template_preview_edit_screen);
      sKeys.put("layout/activity_terms_and_condition_0", com.obvinor.smokeeffect.R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_video_complate_0", com.obvinor.smokeeffect.R.layout.activity_video_complate);
      sKeys.put("layout/activity_video_reels_0", com.obvinor.smokeeffect.R.layout.activity_video_reels);
      sKeys.put("layout/activity_view_video_dailog_0", com.obvinor.smokeeffect.R.layout.activity_view_video_dailog);
      sKeys.put("layout/adapter_all_video_list_0", com.obvinor.smokeeffect.R.layout.adapter_all_video_list);
      sKeys.put("layout/adapter_cat_treanding_0", com.obvinor.smokeeffect.R.layout.adapter_cat_treanding);
      sKeys.put("layout/adapter_nav_cat_0", com.obvinor.smokeeffect.R.layout.adapter_nav_cat);
      sKeys.put("layout/adapter_premium_list_0", com.obvinor.smokeeffect.R.layout.adapter_premium_list);
      sKeys.put("layout/adapter_treanding_cat_0", com.obvinor.smokeeffect.R.layout.adapter_treanding_cat);
      sKeys.put("layout/adapter_trending_main_0", com.obvinor.smokeeffect.R.layout.adapter_trending_main);
      sKeys.put("layout/adapter_trending_sub_list_0", com.obvinor.smokeeffect.R.layout.adapter_trending_sub_list);
      sKeys.put("layout/audio_container_0", com.obvinor.smokeeffect.R.layout.audio_container);
      sKeys.put("layout/audio_container_preview_0", com.obvinor.smokeeffect.R.layout.audio_container_preview);
      sKeys.put("layout/audio_trim_container_0", com.obvinor.smokeeffect.R.layout.audio_trim_container);
      sKeys.put("layout/audio_trim_container_preview_0", com.obvinor.smokeeffect.R.layout.audio_trim_container_preview);
      sKeys.put("layout/datanotfound_0", com.obvinor.smokeeffect.R.layout.datanotfound);
      sKeys.put("layout/demo_distribute_evenly_0", com.obvinor.smokeeffect.R.layout.demo_distribute_evenly);
      sKeys.put("layout/dialog_render_error_0", com.obvinor.smokeeffect.R.layout.dialog_render_error);
      sKeys.put("layout/dialoge_rate_0", com.obvinor.smokeeffect.R.layout.dialoge_rate);
      sKeys.put("layout/fragment_all_video_0", com.obvinor.smokeeffect.R.layout.fragment_all_video);
      sKeys.put("layout/fragment_main_category_0", com.obvinor.smokeeffect.R.layout.fragment_main_category);
      sKeys.put("layout/fragment_premium_0", com.obvinor.smokeeffect.R.layout.fragment_premium);
      sKeys.put("layout/fragment_preview_item_0", com.obvinor.smokeeffect.R.layout.fragment_preview_item);
      sKeys.put("layout/fragment_reels_native_0", com.obvinor.smokeeffect.R.layout.fragment_reels_native);
      sKeys.put("layout/fragment_trending_0", com.obvinor.smokeeffect.R.layout.fragment_trending);
      sKeys.put("layout/fragment_videos_0", com.obvinor.smokeeffect.R.layout.fragment_videos);
      sKeys.put("layout/images_container_0", com.obvinor.smokeeffect.R.layout.images_container);
      sKeys.put("layout/images_container_preview_0", com.obvinor.smokeeffect.R.layout.images_container_preview);
      sKeys.put("layout/images_selection_container_preview_0", com.obvinor.smokeeffect.R.layout.images_selection_container_preview);
      sKeys.put("layout/item_all_theme_ads_0", com.obvinor.smokeeffect.R.layout.item_all_theme_ads);
      sKeys.put("layout/item_cat_verticle_0", com.obvinor.smokeeffect.R.layout.item_cat_verticle);
      sKeys.put("layout/item_dash_list_0", com.obvinor.smokeeffect.R.layout.item_dash_list);
      sKeys.put("layout/item_dash_list_ads_0", com.obvinor.smokeeffect.R.layout.item_dash_list_ads);
      sKeys.put("layout/item_image_edit_template_0", com.obvinor.smokeeffect.R.layout.item_image_edit_template);
      sKeys.put("layout/item_main_dashlist_small_preview_0", com.obvinor.smokeeffect.R.layout.item_main_dashlist_small_preview);
      sKeys.put("layout/item_report_0", com.obvinor.smokeeffect.R.layout.item_report);
      sKeys.put("layout/item_sound_layout_0", com.obvinor.smokeeffect.R.layout.item_sound_layout);
      sKeys.put("layout/layout_dailog_remove_alert_0", com.obvinor.smokeeffect.R.layout.layout_dailog_remove_alert);
      sKeys.put("layout/layout_dailog_theme_sucess_0", com.obvinor.smokeeffect.R.layout.layout_dailog_theme_sucess);
      sKeys.put("layout/layout_gallery_album_con_0", com.obvinor.smokeeffect.R.layout.layout_gallery_album_con);
      sKeys.put("layout/layout_gellery_item_0", com.obvinor.smokeeffect.R.layout.layout_gellery_item);
      sKeys.put("layout/layout_premium_dailog_0", com.obvinor.smokeeffect.R.layout.layout_premium_dailog);
      sKeys.put("layout/layout_rate_dailog_user_0", com.obvinor.smokeeffect.R.layout.layout_rate_dailog_user);
      sKeys.put("layout/list_item_cat_grid_0", com.obvinor.smokeeffect.R.layout.list_item_cat_grid);
      sKeys.put("layout/list_item_preview_header_0", com.obvinor.smokeeffect.R.layout.list_item_preview_header);
      sKeys.put("layout/new_conact_us_0", com.obvinor.smokeeffect.R.layout.new_conact_us);
      sKeys.put("layout/progress_dailog_0", com.obvinor.smokeeffect.R.layout.progress_dailog);
      sKeys.put("layout/rate_us_suggest_dailog_0", com.obvinor.smokeeffect.R.layout.rate_us_suggest_dailog);
      sKeys.put("layout/texts_container_0", com.obvinor.smokeeffect.R.layout.texts_container);
      sKeys.put("layout/texts_container_preview_0", com.obvinor.smokeeffect.R.layout.texts_container_preview);
      sKeys.put("layout/video_container_0", com.obvinor.smokeeffect.R.layout.video_container);
      sKeys.put("layout/video_container_preview_0", com.obvinor.smokeeffect.R.layout.video_container_preview);
      // This is the 71st put, one for each LAYOUT_ constant. A tag added to a factory case without
      // a put here makes getLayoutId return 0 for it.
      sKeys.put("layout/video_list_0", com.obvinor.smokeeffect.R.layout.video_list);
    }
  }
}
