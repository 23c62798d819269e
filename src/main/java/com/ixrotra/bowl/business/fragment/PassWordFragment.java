/*
 * Shows a bottom sheet holding a grid password entry view. The close icon dismisses the sheet and
 * the forgot-password text only shows a toast. Once six characters are entered, the sheet closes
 * and a toast of as many asterisks appears.
 */
package com.ixrotra.bowl.business.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;
import com.ixrotra.bowl.business.R;
import com.ixrotra.bowl.business.customview.PasswordView;

public class PassWordFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in initViews and read again by the change listener to get the whole entered
     * password.
     */
    private PasswordView passwordView;

    /**
     * Takes no arguments, so every instance starts with the same empty entry view.
     */
    public static PassWordFragment newInstance() {
        return new PassWordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_password, container);
        // The layout must contain view_password as a PasswordView, or the cast in initViews fails.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initViews(View view) {
        passwordView = (PasswordView) view.findViewById(R.id.view_password);
        passwordView.getCloseImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "忘记密码", Toast.LENGTH_LONG).show();
            }
        });
        passwordView.getPswView().setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String s) {
                // Checks the length of the full entered password rather than the changed text s,
                // so the sheet closes when the sixth character arrives.
                if (passwordView.getPassword().length() == 6) {
                    dismiss();
                    // A masked placeholder for the entered password is shown in a toast after
                    // dismissing, using the activity's context.
                    Toast.makeText(getActivity(), new String(new char[passwordView.getPassword().length()]).replace('\0', '*'), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onInputFinish(String psw) {
            }
        });
    }

}
