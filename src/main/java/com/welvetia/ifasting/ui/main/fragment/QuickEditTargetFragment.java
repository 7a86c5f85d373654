/*
 * Bottom sheet for editing four quick fasting targets kept in preferences. onViewCreated fills the
 * four inputs from the stored values. Pressing update runs validateInput; only if every field
 * passes are the parsed numbers written back, a toast shown and the host activity told through
 * quickTargetFastingUpdated. The host is captured in onAttach, which throws unless the context
 * implements OnFragmentInteractionListener, and is released in onDetach. The sheet does not
 * dismiss itself after saving.
 */
package com.welvetia.ifasting.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welvetia.ifasting.R;
import com.welvetia.ifasting.databinding.EditQuickTargetBottomSheetBinding;
import com.welvetia.ifasting.ui.base.BaseBottomSheetFragment;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link QuickEditTargetFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link QuickEditTargetFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuickEditTargetFragment extends BaseBottomSheetFragment<EditQuickTargetBottomSheetBinding> {

    /**
     * Holds the host activity captured in onAttach; it is null once the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;

    public QuickEditTargetFragment() {
        // Required empty public constructor
    }

    public static QuickEditTargetFragment newInstance() {
        QuickEditTargetFragment fragment = new QuickEditTargetFragment();
        // No parameters are passed; the empty Bundle only means the fragment's arguments object
        // exists.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected EditQuickTargetBottomSheetBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EditQuickTargetBottomSheetBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setInputValues();
        binding.updateQuickTargetFasting.setOnClickListener(v -> onClickUpdateQuickTargetFasting());
    }

    private void setInputValues() {
        binding.firstTargetInput.setText(String.valueOf(preferencesHelper.getPrefFirstFastingTarget()));
        binding.secondTargetInput.setText(String.valueOf(preferencesHelper.getPrefSecondFastingTarget()));
        binding.thirdTargetInput.setText(String.valueOf(preferencesHelper.getPrefThirdFastingTarget()));
        binding.fourthTargetInput.setText(String.valueOf(preferencesHelper.getPrefFourthFastingTarget()));
    }

    private void onClickUpdateQuickTargetFasting() {
        // Parsing happens only after validation has confirmed that each field is non-empty and
        // non-zero.
        if (validateInput()) {
            int first = Integer.parseInt(binding.firstTargetInput.getText().toString());
            int second = Integer.parseInt(binding.secondTargetInput.getText().toString());
            int third = Integer.parseInt(binding.thirdTargetInput.getText().toString());
            int fourth = Integer.parseInt(binding.fourthTargetInput.getText().toString());

            // All four values are parsed before any is stored, so the preferences are written
            // together only after every parse has finished.
            preferencesHelper.setPrefFirstFastingTarget(first);
            preferencesHelper.setPrefSecondFastingTarget(second);
            preferencesHelper.setPrefThirdFastingTarget(third);
            preferencesHelper.setPrefFourthFastingTarget(fourth);

            Toast.makeText(getContext(), R.string.str_target_fasting_updated, Toast.LENGTH_SHORT).show();
            // This uses the listener set in onAttach. What happens next is up to the host, since
            // nothing here closes the sheet.
            mListener.quickTargetFastingUpdated();
        }
    }

    private boolean validateInput() {
        // The four fields are checked independently, so every field's error shows at once instead
        // of validation stopping at the first failure.
        boolean valid = true;
        // Each failing check overwrites this, so focus lands on the last invalid field in order;
        // if the first and third fields fail, the third gets focus.
        View requestFocusView = null;
        if (binding.firstTargetInput.length() == 0) {
            valid = false;
            requestFocusView = binding.firstTargetInput;
            binding.firstTargetInput.setError(getString(R.string.str_required_field));
        }else if(Integer.valueOf(binding.firstTargetInput.getText().toString()).equals(0)) {
            valid = false;
            requestFocusView = binding.firstTargetInput;
            binding.firstTargetInput.setError(getString(R.string.str_invalid_input));
        }

        if (binding.secondTargetInput.length() == 0) {
            valid = false;
            requestFocusView = binding.secondTargetInput;
            binding.secondTargetInput.setError(getString(R.string.str_required_field));
        }
        else if(Integer.valueOf(binding.secondTargetInput.getText().toString()).equals(0)) {
            valid= false;
            requestFocusView = binding.secondTargetInput;
            binding.secondTargetInput.setError(getString(R.string.str_invalid_input));
        }

        if (binding.thirdTargetInput.length() == 0) {
            valid = false;
            requestFocusView = binding.thirdTargetInput;
            binding.thirdTargetInput.setError(getString(R.string.str_required_field));
        }else if(Integer.valueOf(binding.thirdTargetInput.getText().toString()).equals(0)) {
            valid = false;
            requestFocusView = binding.thirdTargetInput;
            binding.thirdTargetInput.setError(getString(R.string.str_invalid_input));
        }

        if (binding.fourthTargetInput.length() == 0) {
            valid = false;
            requestFocusView = binding.fourthTargetInput;
            binding.fourthTargetInput.setError(getString(R.string.str_required_field));
        }else if(Integer.valueOf(binding.fourthTargetInput.getText().toString()).equals(0)) {
            valid = false;
            requestFocusView = binding.fourthTargetInput;
            binding.fourthTargetInput.setError(getString(R.string.str_invalid_input));
        }

        // requestFocusView is non-null here, because every branch that sets valid to false also
        // assigns it.
        if(!valid)
            requestFocusView.requestFocus();

        return  valid;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time means the later listener call never meets a host without the
        // callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding the activity after it is
        // detached.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * This is to allow communication between fragment to fragment and fragment to activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * This is called once, after all four targets have been stored and the toast shown.
         */
        void quickTargetFastingUpdated();
    }
}
