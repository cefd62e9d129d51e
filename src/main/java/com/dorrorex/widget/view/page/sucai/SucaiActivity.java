/*
 * Shows a vertical list built from nine material directories under the app's files directory and
 * hands one chosen image path back to the screen that opened it. The adapter's callback is the
 * only place a result is set, so leaving any other way ends with no result. The presenter is
 * created in onCreate and gets each lifecycle call (take, resume, pause, activity result, drop)
 * forwarded in turn.
 */
package com.dorrorex.widget.view.page.sucai;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrorex.widget.R;
import com.dorrorex.widget.util.SizeUtil;
import com.dorrorex.widget.view.adapter.SucaiAdapter;
import com.dorrorex.widget.view.page.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one material image and returns its path to the caller under the "image_path"
 * extra with RESULT_OK.
 */
public class SucaiActivity extends BaseActivity implements SucaiActivityContract.View {

    /**
     * Created in onCreate and used by every lifecycle override after it.
     */
    private SucaiActivityContract.Presenter presenter;

    @BindView(R.id.rv)
    RecyclerView rv;

    private SucaiAdapter sucaiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sucai);
        ButterKnife.bind(this);
        presenter = new SucaiActivityPresenter(this);


        // On a pick, the path goes into a fresh Intent under "image_path" and the screen finishes;
        // BushuActivity reads that extra when request code 2 returns RESULT_OK.
        sucaiAdapter = new SucaiAdapter(this, new SucaiAdapter.Callback() {
            @Override
            public void onSelect(String path) {
                Intent intent = new Intent();
                intent.putExtra("image_path", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rv.setAdapter(sucaiAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Computed once here and captured by the decoration below, so every item offset uses the
        // same pixel size.
        final int dp15 = SizeUtil.dp2pxEx(this, 15);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets a top gap; every row gets a bottom gap, so three rows
                // lay out as 15dp, row, 15dp, row, 15dp, row, 15dp with no doubled gaps.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, dp15, 0, dp15);
                } else {
                    outRect.set(0, 0, 0, dp15);
                }
            }
        });
        // Each entry is filesDir + "/myljb/sucai/" + a folder name, and the adapter gets them in
        // this order.
        List<String> dirs = new ArrayList<>();
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "remen");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "fen");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "hong");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "huangse");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "lan");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "lv");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "shense");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "yundong");
        dirs.add(getFilesDir().getAbsolutePath() + "/myljb/sucai/" + "zi");
        sucaiAdapter.setData(dirs);

        // Runs after the list has its data; getExtras() may be null when the caller adds no
        // extras.
        presenter.takeView(this, getIntent().getExtras());


    }

    @Override
    protected void onDestroy() {
        // The presenter lets go of the view before the activity's own teardown runs.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Goes through the normal back path without setResult, so the caller gets RESULT_CANCELED
        // and no "image_path" extra.
        onBackPressed();
    }
}
