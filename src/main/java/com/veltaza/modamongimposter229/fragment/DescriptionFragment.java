/*
 * First tab page of MainActivity; the constructor inflates fragment_description, nothing else.
 */
package com.veltaza.modamongimposter229.fragment;

import androidx.fragment.app.Fragment;

import com.veltaza.modamongimposter229.R;

public class DescriptionFragment extends Fragment {

    public DescriptionFragment() {
        super(R.layout.fragment_description);
    }
}
