/*
 * Builds each screen's Intent by calling that activity's static getIntent factory, then starts it
 * from the caller's Context. The class holds no state. It can't be instantiated, so every call
 * goes through its static methods. Only the main, stat and history routes let callers add Intent
 * flags.
 */
package com.welvetia.ifasting.navigation;

import android.content.Context;
import android.content.Intent;

import com.welvetia.ifasting.ui.calendar.activity.CalendarActivity;
import com.welvetia.ifasting.ui.drink.DrinkActivity;
import com.welvetia.ifasting.ui.history.HistoryActivity;
import com.welvetia.ifasting.ui.info.FastingInfoActivity;
import com.welvetia.ifasting.ui.main.MainActivity;
import com.welvetia.ifasting.ui.presets.FastingPresetsActivity;
import com.welvetia.ifasting.ui.purchase.activity.PurchaseActivity;
import com.welvetia.ifasting.ui.result.ResultActivity;
import com.welvetia.ifasting.ui.search.SearchActivity;
import com.welvetia.ifasting.ui.settings.SettingsActivity;
import com.welvetia.ifasting.ui.stat.activity.StatActivity;
import com.welvetia.ifasting.ui.timeline.TimelineActivity;

public class Navigator {

    /**
     * Private so the class is used only through its static methods.
     */
    private Navigator(){

    }

    /**
     * Each value in flags is ORed onto the Intent with addFlags, so passing {
     * FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK } sets both. An empty array adds nothing,
     * and a null array throws NullPointerException at flags.length.
     */
    public static void navigateToMainActivity(Context context, int[] flags){
        Intent intent = MainActivity.getIntent(context);

        if(flags.length != 0){
            for(int flag : flags){
                intent.addFlags(flag);
            }
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // Context. From a service or receiver, callers must supply it through flags.
        context.startActivity(intent);
    }

    public static void navigateToSettingsActivity(Context context){
        Intent intent = SettingsActivity.getIntent(context);
        context.startActivity(intent);
    }

    public static void navigateToResultActivity(Context context, ResultActivity.Params params){
        Intent intent = ResultActivity.getIntent(context, params);
        context.startActivity(intent);
    }

    /**
     * Same flag handling as navigateToMainActivity: entries are added one by one, and null flags
     * throws before any activity starts.
     */
    public static void navigateToStatActivity(Context context, int[] flags){
        Intent intent = StatActivity.getIntent(context);

        if (flags.length != 0){
            for (int flag : flags){
                intent.addFlags(flag);
            }
        }
        context.startActivity(intent);
    }

    /**
     * The Params object is handed straight to CalendarActivity.getIntent, which decides how it is
     * packed into the Intent.
     */
    public static void navigateToCalendarActivity(
            Context context, CalendarActivity.Params args){
        context.startActivity(CalendarActivity.getIntent(context, args));
    }

    public static void navigateToPurchaseActivity(Context context) {
        Intent intent = PurchaseActivity.getIntent(context);
        context.startActivity(intent);
    }

    public static void navigateToFastingInfoActivity(Context context){
        Intent intent = FastingInfoActivity.getIntent(context);
        context.startActivity(intent);
    }

    public static void navigateToSearchActivity(Context context){
        Intent intent = SearchActivity.getIntent(context);
        context.startActivity(intent);
    }

    public static void navigateToTimelineActivity(Context context){
        Intent intent = TimelineActivity.getIntent(context);
        context.startActivity(intent);
    }

    /**
     * Starts the drink screen without any way to add flags, so it relies on the Context already
     * being able to launch activities.
     */
    public static void navigateToDrinkActivity(Context context, DrinkActivity.Params params){
        context.startActivity(DrinkActivity.getIntent(context, params));
    }

    /**
     * History is the third route that accepts extra flags. It follows the same empty and null
     * rules as the main and stat routes.
     */
    public static void navigateToHistoryActivity(Context context, int[] flags){
        Intent intent = HistoryActivity.getIntent(context);

        if (flags.length != 0){
            for (int flag : flags){
                intent.addFlags(flag);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Starts the presets screen with the Intent exactly as FastingPresetsActivity.getIntent builds
     * it.
     */
    public static void navigateToFastingPresetsActivity(Context context){
        context.startActivity(FastingPresetsActivity.getIntent(context));
    }
}
