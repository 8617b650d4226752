/*
 * Exposes a FeedbackForm's name and suggestion as bindable properties and validates them in
 * submit. The result is reported through the bindable message. Each setter writes into the form
 * and then notifies observers using the property's id.
 */
package unnamed

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class FeedbackViewModel () : BaseObservable() {
    var feedback :FeedbackForm=FeedbackForm("","","");
    @Bindable
    private var message:String?=null
    val nameError:String="Please enter name..!"
    val suggestionError :String="Please suggestion..!"

    @Bindable
    fun getName():String?{
        return this.feedback.name
    }

    fun setName(name: String?){
        // `!!` throws if the view passes a null name.
        feedback.name = name!!
        // generated binding id of the name property
        notifyPropertyChanged(7)
    }

    @Bindable
    fun getSuggestion():String?{
        return this.feedback.suggestion
    }
    fun setSuggestion(suggestion: String?){
        feedback.suggestion = suggestion!!
        // generated binding id of the suggestion property
        notifyPropertyChanged(12)
    }



    fun setMessage(message:String?){
        this.message=message
        // generated binding id of the message field
        notifyPropertyChanged(13)
    }

    fun getMessage():String?  {
        return message
    }


    /**
     * Name is checked before suggestion, so only the first empty field's error is shown.
     * TextUtils.isEmpty treats null and "" as empty, while whitespace-only text passes.
     */
    fun submit(){
        if (TextUtils.isEmpty(getName())){
            setMessage(nameError)
            return
        }
        if (TextUtils.isEmpty(getSuggestion())){
            setMessage(suggestionError)
            return
        }
        setMessage("success")
    }
}
