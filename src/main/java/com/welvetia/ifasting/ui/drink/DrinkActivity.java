package com.welvetia.ifasting.ui.drink;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The drink screen. No file of this version gives its content: it shows its title, the manifest's
 * label, and carries the Params it is opened with.
 */
public class DrinkActivity extends AppCompatActivity {
    private static final String DRINK_PARAMS = "com.welvetia.ifasting.ui.drink.DrinkActivity.DRINK_PARAMS";

    public static Intent getIntent(Context context, Params params) {
        return new Intent(context, DrinkActivity.class).putExtra(DRINK_PARAMS, params);
    }

    /**
     * The day the drink screen opens on.
     */
    @Getter
    @AllArgsConstructor
    public static final class Params implements Parcelable {
        private final long timeInMillis;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(timeInMillis);
        }

        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel source) {
                return new Params(source.readLong());
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
