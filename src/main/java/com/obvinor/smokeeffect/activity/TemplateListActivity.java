// TEMPORARY placeholder: stands for TemplateListActivity.kt until that file joins the build; delete it then.
package com.obvinor.smokeeffect.activity;

public class TemplateListActivity extends androidx.appcompat.app.AppCompatActivity {
}
