/*
 * Exposes dashboard theme data from DashboardRepository as LiveData. refreshThemes replaces the
 * held LiveData with whatever fetchDashboard returns, so callers must observe the returned
 * instance: observers of an earlier one are not moved.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel

class ThemesViewModel(application: Application) : AndroidViewModel(application) {
    private var themesLiveData: MutableLiveData<ThemesDataModel> = MutableLiveData()
    private val repository = DashboardRepository()

    fun refreshThemes(): MutableLiveData<ThemesDataModel> {
        themesLiveData = fetchThemes()
        return themesLiveData
    }

    fun fetchThemes(): MutableLiveData<ThemesDataModel> {
        return repository.fetchDashboard()
    }

}
