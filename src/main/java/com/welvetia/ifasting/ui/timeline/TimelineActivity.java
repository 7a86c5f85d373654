package com.welvetia.ifasting.ui.timeline;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The timeline screen. No file of this version gives its content: it shows its title, the manifest's label.
 */
public class TimelineActivity extends AppCompatActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, TimelineActivity.class);
    }
}
