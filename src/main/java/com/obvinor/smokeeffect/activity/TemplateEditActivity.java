// TEMPORARY placeholder: stands for TemplateEditActivity.kt until that file joins the build; delete it then.
package com.obvinor.smokeeffect.activity;

public class TemplateEditActivity extends androidx.appcompat.app.AppCompatActivity {
}
