/*
 * A bottom sheet base that injects its dependencies with dagger in onAttach.
 */
package com.zaltaza.library.android.commons.app;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's bottom sheets: fields are injected when the sheet attaches to its activity.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are ready when later lifecycle
        // callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
