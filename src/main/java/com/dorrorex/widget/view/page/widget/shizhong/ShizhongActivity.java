/*
 * Lets the user pick a background (a bundled drawable, a gallery photo or an image from
 * SucaiActivity) and a text color for the clock widget, and shows the result live on three
 * ShizhongView previews in a tabbed pager. Every pick goes through an adapter callback or a
 * private helper that updates the presenter's in-memory Shizhong and all three previews together.
 * The presenter loads the stored settings in takeView and pushes them back through showData, and
 * only the commit button's save writes them. Gallery and SucaiActivity picks come back through
 * onActivityResult, told apart by request code.
 */
package com.dorrorex.widget.view.page.widget.shizhong;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.dorrorex.widget.R;
import com.dorrorex.widget.data.entity.Shizhong;
import com.dorrorex.widget.data.source.image.GlideEngine;
import com.dorrorex.widget.util.SizeUtil;
import com.dorrorex.widget.view.adapter.BgAdapter;
import com.dorrorex.widget.view.adapter.ColorAdapter;
import com.dorrorex.widget.view.adapter.ZhaopianAdapter;
import com.dorrorex.widget.view.custom.ShizhongView;
import com.dorrorex.widget.view.page.BaseActivity;
import com.dorrorex.widget.view.page.sucai.SucaiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the saved "shizhong" clock settings: background image or path and text color. Three size
 * previews update live, and the presenter persists the result.
 */
public class ShizhongActivity extends BaseActivity implements ShizhongActivityContract.View {

    /**
     * Index-matched to viewXiao, viewZhong and viewDa in the pager list.
     */
    private final static String[] TITLES = new String[]{"小号", "中号", "大号"};

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl_size)
    TabLayout tlSize;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    /**
     * Created in onCreate; its setters and save need takeView to have run first.
     */
    private ShizhongActivityContract.Presenter presenter;

    /**
     * The three previews always receive the same data; they differ only in the argument passed to
     * init and in their pager position.
     */
    private ShizhongView viewXiao;
    private ShizhongView viewZhong;
    private ShizhongView viewDa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shizhong);
        // Must follow setContentView, because the binding looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        presenter = new ShizhongActivityPresenter(this);

        viewXiao = new ShizhongView(this);
        viewXiao.init(1);
        viewZhong = new ShizhongView(this);
        viewZhong.init(2);
        viewDa = new ShizhongView(this);
        viewDa.init(3);

        // The order of this list is the page order, so it must stay aligned with TITLES: page 0
        // shows viewXiao under TITLES[0], and so on.
        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // getPageTitle indexes TITLES directly, so a fourth view without a fourth title would
        // throw ArrayIndexOutOfBoundsException when the tabs ask for its title.
        vp.setAdapter(new ZhaopianAdapter(views) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step,
        // so it must come after setAdapter.
        tlSize.setupWithViewPager(vp);

        // 15dp gaps between items and at both ends.
        final int dp15 = SizeUtil.dp2px(this, 15);
        // One decoration with no per-list state serves both lists. For three items the first gets
        // 15dp on each side and the others 15dp on the right only, giving 15|A|15|B|15|C|15. A
        // view whose adapter position is unknown (-1) gets the right-only offset.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        };

        // A drawable pick goes to the presenter, which also clears any stored image path, and then
        // to each preview.
        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer resId) {
                presenter.setImageResource(resId);
                viewXiao.setImageResource(resId);
                viewZhong.setImageResource(resId);
                viewDa.setImageResource(resId);
            }
        });
        rvBg.setAdapter(bgAdapter);
        rvBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvBg.addItemDecoration(decoration);
        // List order is the order shown in rvBg; each entry is a drawable resource id that
        // onSelect receives back as resId.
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

        // A color pick goes through setTextColor, so the presenter and the previews change
        // together.
        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer color) {
                setTextColor(color);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvColor.addItemDecoration(decoration);
        // Twenty colors in display order; Color.parseColor throws IllegalArgumentException on a
        // malformed string, which would abort onCreate.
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

        // Applied after binding, since these TextViews are null before it.
        setTextViewFontType(tv_title);
        setTextViewFontType(tv_1);
        setTextViewFontType(tv_2);

        // Last, because init calls showData, which needs the previews.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // The presenter releases the view before the activity is destroyed, so a late call cannot
        // reach it.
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
        // The shown presenter's onActivityResult does nothing, so the activity itself handles both
        // picks below.
        presenter.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The request code tells the two pickers apart; results under any other code are
            // ignored.
            case ShizhongRequest.XIANGCE:
                // A cancelled pick, or any result other than RESULT_OK, leaves the current image
                // as it is.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single selection, so only the first entry counts. An empty list changes
                    // nothing.
                    if (!selectList.isEmpty()) {
                        LocalMedia localMedia = selectList.get(0);
                        String path = localMedia.getPath();
                        // On Android 10 and later the path taken is getAndroidQToPath instead of
                        // getPath; earlier releases keep getPath.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = localMedia.getAndroidQToPath();
                        }
                        setImagePath(path);
                    }
                }
                break;
            case ShizhongRequest.SUCAI:
                // data can be null on a result, so it is checked before the extra is read; a
                // missing extra yields null, and that null is passed on as the path.
                if (resultCode == RESULT_OK && data != null) {
                    setImagePath(data.getStringExtra("image_path"));
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_more_image, R.id.tv_xiangce, R.id.iv_color_default, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Back and commit act at once; the two image sources answer later through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_more_image:
                startActivityForResult(new Intent(this, SucaiActivity.class), ShizhongRequest.SUCAI);
                break;
            case R.id.tv_xiangce:
                // Opens the library's gallery for one image in a three-column grid without
                // preview, with GlideEngine loading the thumbnails; the pick arrives under the
                // XIANGCE request code.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.getInstance())
                        .imageSpanCount(3)
                        .previewImage(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(ShizhongRequest.XIANGCE);
                break;
            case R.id.iv_color_default:
                // Resets the text to white through the same path a palette pick takes.
                setTextColor(Color.WHITE);
                break;
            case R.id.tv_commit:
                // Only here do the edits reach storage; leaving with back loses them along with
                // the presenter.
                presenter.save();
                break;
        }
    }

    /**
     * Pushes the loaded settings into every preview.
     */
    @Override
    public void showData(Shizhong shizhong) {
        viewXiao.setBean(shizhong);
        viewZhong.setBean(shizhong);
        viewDa.setBean(shizhong);
    }

    /**
     * Each change goes to the presenter and to all three previews, so they match what save writes.
     */
    private void setImagePath(String path) {
        // The presenter's path setter does not clear imageResource, so an earlier drawable pick
        // stays stored next to the path.
        presenter.setImagePath(path);
        viewXiao.setImagePath(path);
        viewZhong.setImagePath(path);
        viewDa.setImagePath(path);
    }

    private void setTextColor(int color) {
        // Same fan-out as setImagePath: the presenter first, then the three previews.
        presenter.setTextColor(color);
        viewXiao.setTextColor(color);
        viewZhong.setTextColor(color);
        viewDa.setTextColor(color);
    }
}
