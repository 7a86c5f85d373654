package com.welvetia.ifasting.ui.settings;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen. No file of this version gives its content: it shows its title, the manifest's label.
 */
public class SettingsActivity extends AppCompatActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }
}
