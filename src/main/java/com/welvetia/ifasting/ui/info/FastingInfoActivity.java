package com.welvetia.ifasting.ui.info;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The fasting information screen. No file of this version gives its content: it shows its title, the manifest's label.
 */
public class FastingInfoActivity extends AppCompatActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, FastingInfoActivity.class);
    }
}
