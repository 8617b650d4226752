/*
 * Holds a feedback entry's name and suggestion; the email argument is not kept.
 */
package unnamed

class FeedbackForm(name:String,email:String,suggestion:String) {
    var name: String
    var suggestion :String
    init {
        this.name=name
        this.suggestion=suggestion
    }
}
