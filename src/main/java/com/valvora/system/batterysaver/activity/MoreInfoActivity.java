/*
 * Lists the user-installed apps in a vertical RecyclerView. onCreate sets up the toolbar and the
 * list, then loadApps starts an AppLoadTask. That task collects the non-system apps off the main
 * thread and wraps each one in an MD5Entity. On completion the list goes through showList to
 * updateList, which installs a fresh AppListAdapter. Starting a new load cancels any earlier task
 * first.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.bean.MD5Entity;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.R;

import app.util.AppListAdapter;
import app.util.EventLogger;
import app.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoActivity extends BaseActivity {

    public AppLoadTask loadTask;
    public AppListAdapter adapter;

    @BindView(R.id.rv_ami_more_info)
    public RecyclerView rvAmiMoreInfo;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Static entry point that the task's onPostExecute uses to hand its result to the activity.
     */
    public static void showList(MoreInfoActivity activity, List<MD5Entity> list) {
        activity.updateList(list);
    }

    /**
     * Flags 0 requests the installed apps without extra metadata. Any failure is logged, and the
     * method returns the apps gathered so far, which may be an empty list.
     */
    public List<ApplicationInfo> getUserApps(Context context) {
        List<ApplicationInfo> list = new ArrayList<>();
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
                    // skip system apps (ApplicationInfo.FLAG_SYSTEM)
                    if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        list.add(app);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onBackPressed() {
        MainActivity.backToMain(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        ButterKnife.bind(this);

        EventLogger.logPage("更多信息页面", "页面开启");

        ToolbarHelper.setup(getResources().getString(R.string.txt_more_info), toolbar, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAmiMoreInfo.setLayoutManager(linearLayoutManager);
        rvAmiMoreInfo.setHasFixedSize(true);

        loadApps();
    }

    public final void loadApps() {
        // Cancelling an AsyncTask keeps its onPostExecute from running, so an earlier load cannot
        // replace the list after this one.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }

        this.loadTask = new AppLoadTask(this);
        try {
            // Runs the load on the shared thread pool. If that call throws, the default execute is
            // tried instead.
            this.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Exception e) {
            this.loadTask.execute(new Void[0]);
            e.printStackTrace();
        }
    }

    /**
     * Each load builds a new adapter rather than updating the old one.
     */
    public final void updateList(List<MD5Entity> list) {
        adapter = new AppListAdapter();
        adapter.setData(list);
        rvAmiMoreInfo.setAdapter(adapter);
    }

    public class AppLoadTask extends AsyncTask<Void, Void, List<MD5Entity>> {
        public MoreInfoActivity activity;

        public AppLoadTask(MoreInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<MD5Entity> doInBackground(Void... voidArr) {
            // Runs on a background thread. An entity that fails to build is logged and skipped,
            // and the remaining apps are still added.
            List<ApplicationInfo> apps = this.activity.getUserApps(this.activity);
            List<MD5Entity> list = new ArrayList<>();
            for (ApplicationInfo app : apps) {
                try {
                    MD5Entity entity = new MD5Entity();
                    entity.setApplicationInfo(app);

                    list.add(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }

        @Override
        public void onPostExecute(List<MD5Entity> list) {
            // Delivers the list to the enclosing activity instance through the static showList, on
            // the main thread.
            MoreInfoActivity.showList(MoreInfoActivity.this, list);
        }
    }
}
