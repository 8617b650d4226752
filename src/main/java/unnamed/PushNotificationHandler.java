/*
 * Handles taps on OneSignal push notifications by turning the opened payload into a screen launch.
 * notificationOpened reads a code from the notification's additional data and starts the splash,
 * video reels or template list activity through the Context given to the constructor, passing ids
 * from the payload as intent extras. A missing key or any code other than 0, 1 or 2 launches
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.obvinor.smokeeffect.activity.SplashScreenActivity;
import com.obvinor.smokeeffect.activity.TemplateListActivity;
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity;
import com.sdk.ads.localSave.ModelPrefrences;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationHandler implements OneSignal.OSNotificationOpenedHandler {

    public Context context;

    /**
     * The context is kept for the handler's lifetime and used for every later startActivity call.
     */
    public PushNotificationHandler(Context mainActivity) {
        context = mainActivity;
        new ModelPrefrences(context);
    }

    // Opens the screen named by "ActivityName" in the notification's additional data.
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {

        JSONObject data = result.toJSONObject();


        Log.e("result1 ", "data : " + data);

        try {
            // getJSONObject and getString throw JSONException when a key is absent, so any missing
            // field jumps to the catch and no activity starts.
            JSONObject jsonnotifi = data.getJSONObject("notification");
            JSONObject customKVp = jsonnotifi.getJSONObject("additionalData");


            String cls = customKVp.getString("ActivityName");

            if (cls.equals("0")) {
                Log.e("result1 ", "Splash : " );
                Intent intent = new Intent(context, SplashScreenActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an
                // activity, such as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (cls.equals("1")) {

                // The id is read before the intent is built, so a payload with code 1 but no
                // themes_id starts nothing.
                String Id = customKVp.getString("themes_id");
                Intent intent = new Intent(context, VideoReelsActivity.class);
                intent.putExtra("themes_id", Id);
                intent.putExtra("from", "notification");
                // setFlags replaces any existing flags, then addFlags adds NO_HISTORY and
                // CLEAR_TASK; combined with NEW_TASK, CLEAR_TASK clears the existing task before
                // the activity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);


            } else if (cls.equals("2")) {

                String TITLE = customKVp.getString("title");
                String LINK = customKVp.getString("category_id");
                Intent intent = new Intent(context, TemplateListActivity.class);
                intent.putExtra("title", TITLE);
                intent.putExtra("category_id", LINK);
                intent.putExtra("from", "notification");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);


            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("result1 ", "Catch : " );
        }


    }

}
