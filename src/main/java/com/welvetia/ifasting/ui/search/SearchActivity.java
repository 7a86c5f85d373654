package com.welvetia.ifasting.ui.search;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search screen. No file of this version gives its content: it shows its title, the manifest's label.
 */
public class SearchActivity extends AppCompatActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }
}
