/*
 * Shows the saved power modes in a vertical RecyclerView and lets the user open
 * BT_Advance_Customized_Mode to add one. onCreateView inflates the layout, loads the modes from
 * ModeRepository into a ModeAdapter, bumps a shared connection counter when a network is
 * connected, and wires the add button to start the editor for a result. When the editor returns,
 * onActivityResult reloads the list into that same adapter, so onCreateView must have run before a
 * result arrives.
 */
package com.valvora.system.batterysaver.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.csr.BT_Advance_Customized_Mode;
import com.valvora.system.batterysaver.common.MainApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import core.util.AppConfig;
import app.util.EventLogger;
import app.common.ModeRepository;
import app.util.ProfileSettings;
import app.common.ModeAdapter;

import java.util.ArrayList;

/**
 * 电量模式的fragment
 */
public class SaverModeFragment extends Fragment {
    public View contentView = null;
    public RecyclerView modeRecyclerView = null;
    public ArrayList<ProfileSettings> modeList = null;
    public ModeAdapter modeAdapter = null;
    public ConnectivityManager connectivityManager;
    /**
     * These four annotated fields are filled by SaverModeFragment_ViewBinding when it is built
     * with this fragment. onCreateView finds the list and the button itself and does not read
     * them.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.ll_bat_mode_list)
    public RelativeLayout llBatModeList;
    @BindView(R.id.fl_ad_view_10_normal)
    public FrameLayout flAdViewNomal10;

    public static SaverModeFragment newInstance() {
        return new SaverModeFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The list reloads only when the result is OK, the "Mode" extra matches the one put in
            // the launch intent (ignoring case), and the result intent's flags equal 1. Any other
            // result leaves the current list on screen.
            String callerActivityName = data.getStringExtra("Mode");
            int event = data.getFlags();
            if (callerActivityName.equalsIgnoreCase("Advance_Customized_Mode")) {
                if (event == 1) {
                    // Replaces modeList with a fresh load and hands it to the existing adapter
                    // instead of building a new one.
                    modeList = ModeRepository.getInstance(getActivity()).loadModes();
                    modeAdapter.setModes(modeList);
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventLogger.getInstance(MainApplication.getContext()).record("Fragment_智能模式","页面开启");
        contentView = inflater.inflate(R.layout.battery_mode, container, false);
        modeRecyclerView = contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        modeRecyclerView.setHasFixedSize(true);

        modeRecyclerView.setLayoutManager(layoutManager);

        modeList = ModeRepository.getInstance(getActivity()).loadModes();

        modeAdapter = new ModeAdapter(getActivity(), modeList);
        modeRecyclerView.setAdapter(modeAdapter);
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The counter in AppConfig goes up by one each time this view is created while the active
        // network is both available and connected. For example, 0 becomes 1 and 3 becomes 4. With
        // no active network it stays unchanged.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            if (AppConfig.connectCount == 0) {
                AppConfig.connectCount = AppConfig.connectCount + 1;
            } else {
                AppConfig.connectCount = AppConfig.connectCount + 1;
            }
        }
        FloatingActionButton addButton = contentView.findViewById(R.id.fab);
        addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fea700")));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogger.logEvent("mode页面","点击添加自定义按钮");
                Intent intent = new Intent(getActivity(), BT_Advance_Customized_Mode.class);
                intent.putExtra("Mode", "Advance_Customized_Mode");
                // The request code is 0. onActivityResult identifies the editor by its "Mode"
                // extra, not by this code.
                startActivityForResult(intent, 0);
            }
        });

        return contentView;
    }
}
