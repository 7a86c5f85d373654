package com.welvetia.ifasting.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * The colour that the context's theme gives the attribute.
     */
    public static int getColorBaseOnTheme(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
