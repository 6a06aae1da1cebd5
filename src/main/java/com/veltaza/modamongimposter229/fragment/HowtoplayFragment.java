/*
 * How-to-play tab page; the Fragment(int) constructor inflates fragment_howtoplay, nothing more.
 */
package com.veltaza.modamongimposter229.fragment;

import androidx.fragment.app.Fragment;

import com.veltaza.modamongimposter229.R;

public class HowtoplayFragment extends Fragment {

    public HowtoplayFragment() {
        super(R.layout.fragment_howtoplay);
    }
}
