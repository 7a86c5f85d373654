package com.welvetia.ifasting.ui.purchase.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The premium purchase screen. No file of this version gives its content: it shows its title, the manifest's label.
 */
public class PurchaseActivity extends AppCompatActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, PurchaseActivity.class);
    }
}
