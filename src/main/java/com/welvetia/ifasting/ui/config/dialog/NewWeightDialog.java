package com.welvetia.ifasting.ui.config.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.WeightUnit;

import lombok.Builder;

/**
 * Asks for a weight in the given unit. An empty entry is refused and the dialog stays open; a
 * number is handed to the callback with the dialog's time.
 */
@Builder
public class NewWeightDialog {
    private final Context context;
    private final long timeInMillis;
    private final WeightUnit weightUnit;
    private final Callback callback;

    public AlertDialog show() {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setHint(context.getString(R.string.str_weight_in, weightUnit.name()));

        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.str_log_weight)
                .setView(input)
                .setPositiveButton(R.string.str_save, null)
                .setNegativeButton(R.string.str_cancel, null)
                .show();
        // Set after show, so that a refused entry does not close the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                input.setError(context.getString(R.string.str_required_field));
                return;
            }
            callback.onWeightEntered(Double.parseDouble(text), timeInMillis);
            dialog.dismiss();
        });
        return dialog;
    }

    public interface Callback {
        void onWeightEntered(double weight, long timeInMillis);
    }
}
