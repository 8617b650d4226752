// TEMPORARY placeholder: stands for MyVideoActivity.kt until that file joins the build; delete it then.
package com.obvinor.smokeeffect.activity;

public class MyVideoActivity extends androidx.appcompat.app.AppCompatActivity {
}
