/*
 * Edits the stored step-count widget settings and saves them. Three BushuView previews, one per
 * size level, sit in a tabbed ViewPager. Each choice (background drawable, gallery or material
 * image, text color, target count) goes first to the presenter, which holds the Bushu being
 * edited, and then to all three previews, so they keep matching. takeView loads the stored Bushu
 * and calls back showData to fill the previews and the count field. Commit saves at once when the
 * review flag is set; otherwise the save waits until an interstitial closes or fails to load.
 */
package com.dorrorex.widget.view.page.widget.bushu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbibi.module_common.utils.Share;
import com.lorvovio.lib_gdtad.AdShowUtils;
import com.dorrorex.widget.R;
import com.dorrorex.widget.data.entity.Bushu;
import com.dorrorex.widget.data.source.image.GlideEngine;
import com.dorrorex.widget.util.SizeUtil;
import com.dorrorex.widget.view.adapter.BgAdapter;
import com.dorrorex.widget.view.adapter.ColorAdapter;
import com.dorrorex.widget.view.adapter.ZhaopianAdapter;
import com.dorrorex.widget.view.custom.BushuView;
import com.dorrorex.widget.view.page.BaseActivity;
import com.dorrorex.widget.view.page.sucai.SucaiActivity;

import java.util.ArrayList;
import java.util.List;

public class BushuActivity extends BaseActivity implements BushuActivityContract.View {
    private final static String TAG = BushuActivity.class.getSimpleName();

    /**
     * Tab titles in page order; getPageTitle indexes this array directly, so it must have one
     * entry per page in views.
     */
    private final static String[] TITLES = new String[]{"小号", "中号", "大号"};
    @BindView(R.id.tl_size)
    TabLayout tlSize;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.vp)
    ViewPager vp;

    private BushuActivityContract.Presenter presenter;


    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Every setter in this class is called on all three of these in turn, so a new setting must be
     * pushed to each one.
     */
    private BushuView viewXiao;
    private BushuView viewZhong;
    private BushuView viewDa;

    /**
     * Set only when onCreate loads the interstitial, and passed to destoryChapinAd in onDestroy.
     */
    private String chapinAdKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bushu);
        ButterKnife.bind(this);
        presenter = new BushuActivityPresenter(this);

        // init takes the size levels 1, 2 and 3 in the same order as the pages and TITLES.
        viewXiao = new BushuView(this);
        viewXiao.init(1);
        viewZhong = new BushuView(this);
        viewZhong.init(2);
        viewDa = new BushuView(this);
        viewDa.init(3);

        final List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // Only adds page titles on top of ZhaopianAdapter, taken from TITLES by position.
        ZhaopianAdapter adapter = new ZhaopianAdapter(views) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's three pages and their
        // titles.
        tlSize.setupWithViewPager(vp);


        // The presenter records the drawable and drops any stored image path, then each preview
        // gets the same drawable.
        final BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer resId) {
                presenter.setImageResource(resId);
                viewXiao.setImageResource(resId);
                viewZhong.setImageResource(resId);
                viewDa.setImageResource(resId);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final int dp15 = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Horizontal form of the same spacing: only the first item has a left gap and
                // every item a right gap, so each gap between items is 15dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });

        // Fourteen background drawables, shown in the order added.
        List<Integer> bgs = new ArrayList<>();
        bgs.add(R.drawable.bg1);
        bgs.add(R.drawable.bg2);
        bgs.add(R.drawable.bg3);
        bgs.add(R.drawable.bg4);
        bgs.add(R.drawable.bg5);
        bgs.add(R.drawable.bg6);
        bgs.add(R.drawable.bg7);
        bgs.add(R.drawable.bg8);
        bgs.add(R.drawable.bg9);
        bgs.add(R.drawable.bg10);
        bgs.add(R.drawable.bg11);
        bgs.add(R.drawable.bg12);
        bgs.add(R.drawable.bg13);
        bgs.add(R.drawable.bg14);
        bgAdapter.setData(bgs);


        // The color goes to the presenter first, then to each preview.
        final ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer color) {
                presenter.setTextColor(color);

                viewXiao.setTextColor(color);
                viewZhong.setTextColor(color);
                viewDa.setTextColor(color);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Same spacing rule as the image row, and it reuses the dp15 computed above.
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Twenty swatches in the order added; the default white is handled by iv_color_default,
        // not by this list.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#EB5042"));
        colors.add(Color.parseColor("#F07271"));
        colors.add(Color.parseColor("#EC855A"));
        colors.add(Color.parseColor("#955535"));
        colors.add(Color.parseColor("#F2A73C"));
        colors.add(Color.parseColor("#EFE9D6"));

        colors.add(Color.parseColor("#FA9D72"));
        colors.add(Color.parseColor("#FAB827"));
        colors.add(Color.parseColor("#F98621"));
        colors.add(Color.parseColor("#C24914"));
        colors.add(Color.parseColor("#D0E8F2"));
        colors.add(Color.parseColor("#BEDCFA"));

        colors.add(Color.parseColor("#949CDF"));
        colors.add(Color.parseColor("#A685E2"));
        colors.add(Color.parseColor("#61B15A"));
        colors.add(Color.parseColor("#ADCE74"));
        colors.add(Color.parseColor("#AEE6E6"));
        colors.add(Color.parseColor("#F7F7F7"));

        colors.add(Color.parseColor("#757575"));
        colors.add(Color.parseColor("#323E3E"));
        colorAdapter.setData(colors);

        setTextViewFontType(tv_1);
        setTextViewFontType(tv_2);
        setTextViewFontType(tv_3);
        setTextViewFontType(tv_title);


        //广告加载
        if (!Share.getInstance().isReview) {
            // The interstitial is kept under a key made from TAG, and onDestroy frees it with that key.
            chapinAdKey = AdShowUtils.getInstance().getChapinAdKey(TAG);
            AdShowUtils.getInstance().loadChapinAD(BushuActivity.this, chapinAdKey);
        }


        // Comes last so the previews and etCount already exist when the presenter's init calls
        // showData.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // The presenter lets go of the view before the activity tears down.
        presenter.dropView();
        super.onDestroy();
        // Runs after super.onDestroy and uses the key of the load.
        AdShowUtils.getInstance().destoryChapinAd(chapinAdKey);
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
        // Code 1 comes back from the gallery opened by tv_xiangce, code 2 from SucaiActivity
        // opened by tv_more_image; the presenter sees the result first.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Single selection mode is used, so only the first entry is read, and an empty
                    // list changes nothing.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.iterator().hasNext()) {
                        LocalMedia localMedia = selectList.iterator().next();
                        String path = localMedia.getPath();
                        // On Android Q and later, the library's Android Q path is used in place of
                        // getPath.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = localMedia.getAndroidQToPath();
                        }
                        // setImagePath leaves imageResource as it is, so the Bushu keeps both
                        // values; only picking a background clears the path.
                        presenter.setImagePath(path);
                        viewXiao.setImagePath(path);
                        viewZhong.setImagePath(path);
                        viewDa.setImagePath(path);
                    }
                }

                break;
            case 2:
                // Also checks data for null; SucaiActivity's back button finishes without a result
                // Intent.
                if (resultCode == RESULT_OK && data != null) {
                    String path = data.getStringExtra("image_path");
                    presenter.setImagePath(path);
                    viewXiao.setImagePath(path);
                    viewZhong.setImagePath(path);
                    viewDa.setImagePath(path);
                }

                break;
        }
    }


    /**
     * One handler serves all six ids and tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_xiangce, R.id.iv_color_default, R.id.tv_more_image, R.id.tv_count_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                onBackPressed();

                break;
            case R.id.tv_commit:

                // When the review flag is set, the save runs at once and the break skips the ad
                // code.
                if (Share.getInstance().isReview) {
                    presenter.save();
                    break;
                }
                //插屏广告
                {
                    // A key is asked for from TAG again here, apart from chapinAdKey.
                    String chapinFullKey = AdShowUtils.getInstance().getChapinAdKey(TAG);
                    // Only onAdClose and onAdLoadError call save, so the data is written only
                    // after one of those two callbacks runs.
                    AdShowUtils.getInstance().loadChapinFull(this, chapinFullKey, new AdShowUtils.ChapinFullListener() {

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClose() {
                            presenter.save();

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onAdLoadError() {
                            presenter.save();

                        }
                    });
                }

                break;
            case R.id.tv_xiangce:
                // Opens the gallery for images only, with a single choice in three columns, and
                // returns under request code 1.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.getInstance())
                        .imageSpanCount(3)// 每行显示个数
                        .previewImage(false)// 是否可预览图片
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .forResult(1);
                break;
            case R.id.iv_color_default:
                // Resetting to white takes the same path as picking a swatch.
                presenter.setTextColor(Color.WHITE);
                viewXiao.setTextColor(Color.WHITE);
                viewZhong.setTextColor(Color.WHITE);
                viewDa.setTextColor(Color.WHITE);
                break;
            case R.id.tv_more_image:
                // Request code 2 matches the "image_path" case in onActivityResult.
                startActivityForResult(new Intent(this, SucaiActivity.class), 2);
                break;
            case R.id.tv_count_commit:
                // If parsing fails, the count stays 1000: empty text, "abc" or "99999999999" (too
                // big for int) all throw and are caught, while "-5" parses and is passed on as -5.
                int count = 1000;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.setDestCount(count);
                viewXiao.setDestCount(count);
                viewZhong.setDestCount(count);
                viewDa.setDestCount(count);
                // After the count is applied, the keyboard is hidden and the field loses focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCount.getWindowToken(), 0);
                etCount.clearFocus();
                break;
        }
    }

    @Override
    public void showData(Bushu bushu) {
        // Each preview gets the same Bushu, and the count field shows its destCount as text.
        viewXiao.setBean(bushu);
        viewZhong.setBean(bushu);
        viewDa.setBean(bushu);
        etCount.setText("" + bushu.destCount);
    }
}
