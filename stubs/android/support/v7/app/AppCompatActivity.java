package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for appcompat's AppCompatActivity (not served): a support-v4 FragmentActivity whose
 * setSupportActionBar hands the toolbar on to the framework's setActionBar.
 */
public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        // Unlike appcompat, this sets the framework action bar, so getActionBar returns it.
        setActionBar(toolbar);
    }
}
