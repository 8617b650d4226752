// TEMPORARY placeholder: stands for DashboardActivity.kt until that file joins the build; delete it then.
package com.obvinor.smokeeffect.dashboard;

public class DashboardActivity extends androidx.appcompat.app.AppCompatActivity {
}
