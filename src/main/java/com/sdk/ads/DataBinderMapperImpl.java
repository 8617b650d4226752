/*
 * Turns an inflated layout into its generated data-binding class. A layout resource id is first
 * mapped to a small local constant, and the view's root tag must then equal that layout's expected
 * tag string before the matching binding object is built. The reverse lookup turns a tag string
 * back into a layout resource id. Dependency mappers from the base adapters library are reported
 * so that their layouts can be resolved as well. All lookup tables are static and filled once,
 * when their class is loaded.
 */
package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.AdUnitAdmobMedBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedCustomeBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedCustomeReelsBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobMedExitBindingImpl;
import com.sdk.ads.databinding.AdUnitAdmobSmallBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsExitBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempReelsBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerCustomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding calls into this mapper with layout ids and views, and asks it for the binding to
 * use for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 11 because a lookup miss returns 0, and getDataBinder
   * treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_ADUNITADMOBMED = 1;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOME = 2;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOMEREELS = 3;

  private static final int LAYOUT_ADUNITADMOBMEDEXIT = 4;

  private static final int LAYOUT_ADUNITADMOBSMALL = 5;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSEXIT = 6;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 7;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMPREELS = 8;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 9;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 10;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINERCUSTOME = 11;

  /**
   * Maps R.layout resource ids to the local constants above. The capacity 11 matches the number of
   * layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout needs one entry here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or the three lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med, LAYOUT_ADUNITADMOBMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_custome, LAYOUT_ADUNITADMOBMEDCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_custome_reels, LAYOUT_ADUNITADMOBMEDCUSTOMEREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_exit, LAYOUT_ADUNITADMOBMEDEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_small, LAYOUT_ADUNITADMOBSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_exit, LAYOUT_ADSAMACTIVITYNATIVEADSEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp_reels, LAYOUT_ADSAMACTIVITYNATIVEADSTEMPREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container1, LAYOUT_SDKDEFAULTADSCONTAINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container_custome, LAYOUT_SDKDEFAULTADSCONTAINERCUSTOME);
  }

  /**
   * Returns a single mapper, the base adapters one, so that layouts this class does not know can
   * be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 is registered in InnerBrLookup, so this returns "_all" for 0 and null for every
   * other id, including the BR ids 1 to 14.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves one root view: an unknown layout id gives null, while a known id with a missing or
   * mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout not registered above falls
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout inflated without a tag fails with
      // a RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string; for example layout constant 5 accepts only
      // "layout/ad_unit_admob_small_0", and any other tag, even one for a different known layout,
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADUNITADMOBMED: {
          if ("layout/ad_unit_admob_med_0".equals(tag)) {
            return new AdUnitAdmobMedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDCUSTOME: {
          if ("layout/ad_unit_admob_med_custome_0".equals(tag)) {
            return new AdUnitAdmobMedCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDCUSTOMEREELS: {
          if ("layout/ad_unit_admob_med_custome_reels_0".equals(tag)) {
            return new AdUnitAdmobMedCustomeReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBMEDEXIT: {
          if ("layout/ad_unit_admob_med_exit_0".equals(tag)) {
            return new AdUnitAdmobMedExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITADMOBSMALL: {
          if ("layout/ad_unit_admob_small_0".equals(tag)) {
            return new AdUnitAdmobSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSEXIT: {
          if ("layout/ads_am_activity_native_ads_exit_0".equals(tag)) {
            return new AdsAmActivityNativeAdsExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMP: {
          if ("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMPREELS: {
          if ("layout/ads_am_activity_native_ads_temp_reels_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER: {
          if ("layout/sdk_default_ads_container_0".equals(tag)) {
            return new SdkDefaultAdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER1: {
          if ("layout/sdk_default_ads_container1_0".equals(tag)) {
            return new SdkDefaultAdsContainer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINERCUSTOME: {
          if ("layout/sdk_default_ads_container_custome_0".equals(tag)) {
            return new SdkDefaultAdsContainerCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container_custome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root form: for every input this returns null. The only other result is a
   * RuntimeException, when the layout is known but the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is handled before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag or an unregistered tag gives
   * 0, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag strings keyed to layout resource ids, one entry for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, all using the same strings that the switch in getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/ad_unit_admob_med_0", R.layout.ad_unit_admob_med);
      sKeys.put("layout/ad_unit_admob_med_custome_0", R.layout.ad_unit_admob_med_custome);
      sKeys.put("layout/ad_unit_admob_med_custome_reels_0", R.layout.ad_unit_admob_med_custome_reels);
      sKeys.put("layout/ad_unit_admob_med_exit_0", R.layout.ad_unit_admob_med_exit);
      sKeys.put("layout/ad_unit_admob_small_0", R.layout.ad_unit_admob_small);
      sKeys.put("layout/ads_am_activity_native_ads_exit_0", R.layout.ads_am_activity_native_ads_exit);
      sKeys.put("layout/ads_am_activity_native_ads_temp_0", R.layout.ads_am_activity_native_ads_temp);
      sKeys.put("layout/ads_am_activity_native_ads_temp_reels_0", R.layout.ads_am_activity_native_ads_temp_reels);
      sKeys.put("layout/sdk_default_ads_container_0", R.layout.sdk_default_ads_container);
      sKeys.put("layout/sdk_default_ads_container1_0", R.layout.sdk_default_ads_container1);
      sKeys.put("layout/sdk_default_ads_container_custome_0", R.layout.sdk_default_ads_container_custome);
    }

    /**
     * Private constructor; only the static map is used.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Binding ids keyed to property names, read by convertBrIdToString; it holds only the entry for
   * 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }
}
