// TEMPORARY placeholder: stands for TemplatePreviewEditScreenActivity.kt until that file joins the build; delete it then.
package com.obvinor.smokeeffect.activity;

public class TemplatePreviewEditScreenActivity extends androidx.appcompat.app.AppCompatActivity {
}
