/*
 * Calls the adapter's openTheme for its theme whether the interstitial closes or fails to load.
 */
package unnamed

import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.sdk.ads.ads.InterCloseCallBack

class ThemePreviewCloseCallback(
    private val adapter: ThemeListAdapter,
    private val theme: Theme
) : InterCloseCallBack {
    override fun onAdsClose() {
        adapter.openTheme(theme)
    }

    override fun onAdsFailToLoad() {
        adapter.openTheme(theme)
    }
}
