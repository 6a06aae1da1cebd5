/*
 * Credits tab page; the Fragment(int) constructor inflates fragment_credit, with no further logic.
 */
package com.veltaza.modamongimposter229.fragment;

import androidx.fragment.app.Fragment;

import com.veltaza.modamongimposter229.R;

public class CreditFragment extends Fragment {

    public CreditFragment() {
        super(R.layout.fragment_credit);
    }
}
