/*
 * Shows the tricks layout as a screen without a title bar; apart from inflating R.layout.tricks it
 * has no logic.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

/**
 * Screen of short tips for English exams, opened from the menu's tricks button.
 */
public class Tricks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, as on the other screens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // AppTest looks for the R.string.tricks text in this layout, so that text must stay in it.
        setContentView(R.layout.tricks);
    }
}
