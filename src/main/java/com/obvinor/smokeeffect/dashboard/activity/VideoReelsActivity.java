// TEMPORARY placeholder: stands for VideoReelsActivity.kt until that file joins the build; delete it then.
package com.obvinor.smokeeffect.dashboard.activity;

public class VideoReelsActivity extends androidx.appcompat.app.AppCompatActivity {
}
