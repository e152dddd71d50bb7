/*
 * Shows a titled grid of second-level menu entries and passes each tapped entry to a listener set
 * by the host. newInstance puts the title and entry list into the arguments; onCreateView binds
 * the views, reads both values back and calls initData, which builds or refreshes the adapter and
 * attaches it to the grid. onDestroyView releases the ButterKnife bindings.
 */
package com.pm.enterprise.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SecondMenuAdapter;
import com.pm.enterprise.response.SecondLevelResponse;

import java.util.ArrayList;
import java.util.List;

public class SecondMenuFragment extends Fragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.gridview_second)
    GridView gridviewSecond;
    private SecondMenuAdapter menuAdapter;
    private Unbinder unbinder;
    private List<SecondLevelResponse.SecondBean> secondList = new ArrayList<>();
    private SecondItemClickListener secondItemClickListener;
    private String name;

    public void setSecondItemClickListener(SecondItemClickListener secondItemClickListener) {
        this.secondItemClickListener = secondItemClickListener;
    }

    /**
     * The list is typed as ArrayList because Bundle.putSerializable needs a Serializable value.
     */
    public static final SecondMenuFragment newInstance(String name, ArrayList<SecondLevelResponse.SecondBean> secondList) {
        SecondMenuFragment fragment = new SecondMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("secondList", secondList);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the layout's root-level layout attributes are not applied by the
        // inflater.
        View view = inflater.inflate(R.layout.fragment_second_menu, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must come from newInstance, since getArguments would otherwise be null;
        // values set earlier through setName or setSecondList are replaced here whenever the view
        // is created.
        secondList = (ArrayList<SecondLevelResponse.SecondBean>) getArguments().getSerializable("secondList");
        name = getArguments().getString("name");
        initData();
        return view;
    }

    public void initData() {
        tvName.setText(name);
        // The adapter outlives the view, so on a later view creation it receives the new list and
        // is notified; setAdapter still has to run because the GridView is a new instance.
        if (menuAdapter == null) {
            menuAdapter = new SecondMenuAdapter(secondList);
        } else {
            menuAdapter.setSecondList(secondList);
            menuAdapter.notifyDataSetChanged();
        }
        gridviewSecond.setAdapter(menuAdapter);
        gridviewSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, taps are ignored.
                if (secondItemClickListener != null) {
                    secondItemClickListener.onSecondClick(menuAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated call from reaching unbind a second time, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface SecondItemClickListener {
        void onSecondClick(SecondLevelResponse.SecondBean bean);
    }

    /**
     * Only changes the field; the title shown changes only when initData runs again, and
     * onCreateView replaces this value from the arguments.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only changes the field; the grid updates only when initData runs again, and onCreateView
     * replaces this value from the arguments.
     */
    public void setSecondList(List<SecondLevelResponse.SecondBean> secondList) {
        this.secondList = secondList;
    }
}
