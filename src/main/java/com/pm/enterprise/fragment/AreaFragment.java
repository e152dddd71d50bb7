/*
 * Shows a list of regions passed in its arguments and reports the tapped region to a registered
 * listener. newInstance stores the list in a Bundle, and onCreateView reads it back and wraps it
 * in an AreaListAdapter. Item clicks look the region up through the adapter and forward it to the
 * AreaClickListener, if one is set.
 */
package com.pm.enterprise.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AreaListAdapter;
import com.pm.enterprise.response.RegionResponse;

import java.util.ArrayList;

public class AreaFragment extends Fragment {

    @BindView(R.id.lv_area)
    ListView lvArea;
    private AreaListAdapter adapter;
    private ArrayList<RegionResponse.RegionData.RegionBean> regions = new ArrayList<>();
    private AreaClickListener clickListener;

    /**
     * Callback for the host; the fragment keeps one listener, and a later setAreaClickListener
     * replaces it.
     */
    public interface AreaClickListener {
        public void onAreaClick(RegionResponse.RegionData.RegionBean regionBean);
    }

    public void setAreaClickListener(AreaClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list travels in the arguments Bundle, which the platform restores when it recreates the
     * fragment, so it must be Serializable.
     */
    public static final AreaFragment newInstance(ArrayList<RegionResponse.RegionData.RegionBean> regions) {
        AreaFragment fragment = new AreaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("regions", regions);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, null);
        ButterKnife.bind(this, view);
        // This assumes the fragment came from newInstance; without arguments getArguments()
        // returns null.
        regions = (ArrayList<RegionResponse.RegionData.RegionBean>) getArguments().getSerializable("regions");
        adapter = new AreaListAdapter(regions);
        lvArea.setAdapter(adapter);
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                RegionResponse.RegionData.RegionBean region = AreaFragment.this.adapter.getItem(position);
                // Clicks that arrive before any listener is set are dropped.
                if (clickListener != null)
                    clickListener.onAreaClick(region);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
