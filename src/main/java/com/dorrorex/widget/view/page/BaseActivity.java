/*
 * Base for the app's activities. It meets BaseView's showMessage with a short Toast and offers a
 * helper that sets a TextView to the bold default typeface.
 */
package com.dorrorex.widget.view.page;

import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Titles and section labels are drawn in bold.
     */
    public void setTextViewFontType(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
