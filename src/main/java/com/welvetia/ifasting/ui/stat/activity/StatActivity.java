package com.welvetia.ifasting.ui.stat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The statistics screen. No file of this version gives its content: it shows its title, the manifest's label.
 */
public class StatActivity extends AppCompatActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, StatActivity.class);
    }
}
