/*
 * Lets the user edit a photo widget by picking images from the album or from SucaiActivity,
 * entering text, and choosing the text position, colour and font. Each edit goes both to the
 * presenter, which owns the model, and to three ZhaopianView previews shown as ViewPager pages
 * under TITLES tabs. At the end of onCreate the presenter loads the stored model and calls
 * showZhaopian to fill the previews and controls. The commit button has the presenter write the
 * model. Lifecycle events are forwarded to the presenter and the previews, and an interstitial ad
 * is loaded on create and released on destroy.
 */
package com.dorrorex.widget.view.page.widget.zhaopian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbibi.module_common.utils.Share;
import com.lorvovio.lib_gdtad.AdShowUtils;
import com.dorrorex.widget.R;
import com.dorrorex.widget.data.entity.Zhaopian;
import com.dorrorex.widget.data.source.image.GlideEngine;
import com.dorrorex.widget.util.SizeUtil;
import com.dorrorex.widget.view.adapter.ColorAdapter;
import com.dorrorex.widget.view.adapter.FontAdapter;
import com.dorrorex.widget.view.adapter.ImageAdapter;
import com.dorrorex.widget.view.adapter.ZhaopianAdapter;
import com.dorrorex.widget.view.custom.ZhaopianView;
import com.dorrorex.widget.view.page.BaseActivity;
import com.dorrorex.widget.view.page.sucai.SucaiActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhaopianActivity extends BaseActivity implements ZhaopianActivityContract.View {

    private static final String TAG = ZhaopianActivity.class.getSimpleName();

    /**
     * Indexed by page position, so it needs one entry per preview page, in the order viewXiao,
     * viewZhong, viewDa; a fourth page would index past the end.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl_size)
    TabLayout tlSize;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    @BindView(R.id.rb_lefttop)
    RadioButton rbLefttop;
    @BindView(R.id.rb_leftbottom)
    RadioButton rbLeftbottom;
    @BindView(R.id.rb_center)
    RadioButton rbCenter;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rv_font)
    RecyclerView rvFont;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    private ZhaopianActivityContract.Presenter presenter;

    /**
     * The three previews are kept in step: every edit below is applied to all three and to the
     * presenter in the same call.
     */
    private ZhaopianView viewXiao;
    private ZhaopianView viewZhong;
    private ZhaopianView viewDa;

    private ImageAdapter imageAdapter;

    /**
     * Stays null when the Share flag is true, and onDestroy still passes it to destoryChapinAd.
     */
    private String chapinAdKey;

    /**
     * Reacts only when isChecked is true, so the unchecked event from the button losing its check
     * does nothing. The values 1, 2 and 3 match the ones that showZhaopian maps back to buttons.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_lefttop:{
                        presenter.setTextPosition(1);
                        viewXiao.setTextPosition(1);
                        viewZhong.setTextPosition(1);
                        viewDa.setTextPosition(1);
                        break;
                    }
                    case R.id.rb_leftbottom:{
                        presenter.setTextPosition(2);
                        viewXiao.setTextPosition(2);
                        viewZhong.setTextPosition(2);
                        viewDa.setTextPosition(2);
                        break;
                    }
                    case R.id.rb_center:{
                        presenter.setTextPosition(3);
                        viewXiao.setTextPosition(3);
                        viewZhong.setTextPosition(3);
                        viewDa.setTextPosition(3);
                        break;
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zhaopian);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);

        // The presenter is created here, but takeView is called only at the end, because
        // showZhaopian needs the previews and imageAdapter to exist.
        presenter = new ZhaopianActivityPresenter(this);

        // The previews are initialised with 1, 2 and 3, in the same order as their pages and
        // TITLES.
        viewXiao = new ZhaopianView(this);
        viewXiao.init(1);
        viewZhong = new ZhaopianView(this);
        viewZhong.init(2);
        viewDa = new ZhaopianView(this);
        viewDa.init(3);

        List<ZhaopianView> list = new ArrayList<>();
        list.add(viewXiao);
        list.add(viewZhong);
        list.add(viewDa);

        // Subclassed only to supply the tab titles; setupWithViewPager reads them, so the adapter
        // must be set before that call.
        ZhaopianAdapter pagerAdapter = new ZhaopianAdapter(list) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(pagerAdapter);
        tlSize.setupWithViewPager(vp);

        // Deleting an image removes its path from the presenter's model and from all three
        // previews.
        imageAdapter = new ImageAdapter(this, new ImageAdapter.Callback() {
            @Override
            public void onDelete(int position, String item) {
                presenter.deleteImagePath(item);
                viewXiao.deleteImagePath(item);
                viewZhong.deleteImagePath(item);
                viewDa.deleteImagePath(item);
            }
        });
        rvImage.setAdapter(imageAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Converted once and captured by all three item decorations below.
        int dp15 = SizeUtil.dp2px(this, 15);
        int dp11 = SizeUtil.dp2px(this, 11);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                // The first item gets dp15 on the left. The last item gets dp15 on the right and
                // the others get dp11. For four images, positions 0 to 2 end with an 11dp gap and
                // position 3 with 15dp; a single image gets 15dp on both sides.
                outRect.set(adapterPosition == 0 ? dp15 : 0, 0, adapterPosition == imageAdapter.getItemCount() - 1 ? dp15 : dp11, 0);
            }
        });

        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer item) {
                presenter.setTextColor(item);
                viewXiao.setTextColor(item);
                viewZhong.setTextColor(item);
                viewDa.setTextColor(item);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item has a left margin, so the edges and the gaps between items
                // are all dp15 wide.
                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });

        // The list order is the display order. The chosen int reaches the presenter and the
        // previews through onSelect.
        List<Integer> colorChoices = new ArrayList<>();
        colorChoices.add(Color.parseColor("#EB5042"));
        colorChoices.add(Color.parseColor("#F07271"));
        colorChoices.add(Color.parseColor("#EC855A"));
        colorChoices.add(Color.parseColor("#955535"));
        colorChoices.add(Color.parseColor("#F2A73C"));
        colorChoices.add(Color.parseColor("#EFE9D6"));
        colorChoices.add(Color.parseColor("#FA9D72"));
        colorChoices.add(Color.parseColor("#FAB827"));
        colorChoices.add(Color.parseColor("#F98621"));
        colorChoices.add(Color.parseColor("#C24914"));
        colorChoices.add(Color.parseColor("#D0E8F2"));
        colorChoices.add(Color.parseColor("#BEDCFA"));
        colorChoices.add(Color.parseColor("#949CDF"));
        colorChoices.add(Color.parseColor("#A685E2"));
        colorChoices.add(Color.parseColor("#61B15A"));
        colorChoices.add(Color.parseColor("#ADCE74"));
        colorChoices.add(Color.parseColor("#AEE6E6"));
        colorChoices.add(Color.parseColor("#F7F7F7"));
        colorChoices.add(Color.parseColor("#757575"));
        colorChoices.add(Color.parseColor("#323E3E"));
        colorAdapter.setData(colorChoices);

        FontAdapter fontAdapter = new FontAdapter(this, new FontAdapter.Callback() {
            @Override
            public void onSelect(int adapterPosition, String fontAssetsPath) {
                presenter.setFontAssetsPath(fontAssetsPath);
                viewXiao.setFontAssetsPath(fontAssetsPath);
                viewZhong.setFontAssetsPath(fontAssetsPath);
                viewDa.setFontAssetsPath(fontAssetsPath);
            }
        });
        rvFont.setAdapter(fontAdapter);
        rvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });

        // Paths are relative to the app assets and are passed unchanged to the presenter and the
        // previews; a null path, set by iv_font_default, selects the default font.
        List<String> fontAssetsChoices = new ArrayList<>();
        fontAssetsChoices.add("myljb/font/alh.otf");
        fontAssetsChoices.add("myljb/font/alm.otf");
        fontAssetsChoices.add("myljb/font/oppol.ttf");
        fontAssetsChoices.add("myljb/font/oppom.ttf");
        fontAssetsChoices.add("myljb/font/ysbth.ttf");
        fontAdapter.setData(fontAssetsChoices);

        setTextViewFontType(tv_title);
        setTextViewFontType(tv_1);
        setTextViewFontType(tv_2);
        setTextViewFontType(tv_3);

        // The interstitial is loaded only when the Share flag is false. onDestroy releases it by
        // the same key.
        if(!Share.getInstance().isReview) {
            chapinAdKey = AdShowUtils.getInstance().getChapinAdKey(TAG);
            AdShowUtils.getInstance().loadChapinAD(this, chapinAdKey);
        }

        // Must be called last: the presenter reads the stored model and calls showZhaopian right
        // away, and that call touches every adapter and control set up above.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // Dropping the view first stops the presenter from calling back into an activity that is
        // being destroyed.
        presenter.dropView();
        super.onDestroy();

        AdShowUtils.getInstance().destoryChapinAd(chapinAdKey);
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.resumeView();
        viewXiao.resume();
        viewZhong.resume();
        viewDa.resume();
    }

    @Override
    protected void onPause() {
        // Previews are paused before the presenter, which is the reverse of the order in onResume.
        viewXiao.pause();
        viewZhong.pause();
        viewDa.pause();
        presenter.pauseView();

        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded first, although the presenter shown here ignores it; the paths are then
        // handled in this activity.
        presenter.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // album pick
            case 1:{
                if(resultCode == RESULT_OK) {
                    // On Android Q and later, each item's Q-specific path replaces getPath.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    List<String> paths = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getPath();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = localMedia.getAndroidQToPath();
                        }
                        paths.add(path);
                    }
                    // The same list goes to the adapter, the presenter and the three previews, so
                    // all four receive identical paths in the same order.
                    imageAdapter.addData(paths);
                    presenter.addImagePaths(paths);
                    viewXiao.addImagePaths(paths);
                    viewZhong.addImagePaths(paths);
                    viewDa.addImagePaths(paths);
                }
                break;
            }
            // material pick
            case 2:{
                // Reads the single path that the material picker returns in the image_path extra.
                if(resultCode == RESULT_OK && data != null) {
                    String imagePath = data.getStringExtra("image_path");
                    
                    List<String> list = new ArrayList<>();
                    list.add(imagePath);

                    imageAdapter.addData(list);
                    presenter.addImagePaths(list);
                    viewXiao.addImagePaths(list);
                    viewZhong.addImagePaths(list);
                    viewDa.addImagePaths(list);
                }
                break;
            }
        }
    }

    /**
     * Handles all seven ids listed in the annotation, including iv_font_default and
     * tv_input_commit.
     */
    @OnClick({R.id.iv_back, R.id.tv_more_image, R.id.tv_xiangce, R.id.iv_color_default, R.id.iv_font_default, R.id.tv_input_commit, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
            case R.id.tv_xiangce: {
                // Opens the image gallery in a 3-column grid, with preview turned off and at least
                // one image required. The result arrives in onActivityResult under request code 1.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.getInstance())
                        .imageSpanCount(3)
                        .previewImage(false)
                        .minSelectNum(1)
                        .forResult(1);
                break;
            }
            case R.id.tv_more_image: {
                Intent intent = new Intent(this, SucaiActivity.class);
                // The result arrives in onActivityResult under request code 2.
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.iv_color_default: {
                // The default colour is white, applied the same way as a colour chosen from the
                // list.
                presenter.setTextColor(Color.WHITE);
                viewXiao.setTextColor(Color.WHITE);
                viewZhong.setTextColor(Color.WHITE);
                viewDa.setTextColor(Color.WHITE);
                break;
            }
            case R.id.iv_font_default: {
                // A null font path stands for the default font.
                presenter.setFontAssetsPath(null);
                viewXiao.setFontAssetsPath(null);
                viewZhong.setFontAssetsPath(null);
                viewDa.setFontAssetsPath(null);
                break;
            }
            case R.id.tv_input_commit: {
                // Text is applied only when this button is tapped, not while typing. After that
                // the keyboard is hidden and the field loses focus.
                String input = etInput.getText().toString();

                presenter.setText(input);
                viewXiao.setText(input);
                viewZhong.setText(input);
                viewDa.setText(input);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);

                etInput.clearFocus();
                break;
            }
            case R.id.tv_commit: {
                // When the Share flag is true the model is saved at once. Otherwise a reward video
                // is shown first, and save runs when the ad closes, when the video fails, or when
                // the ad fails to load, so a save is not blocked by an ad failure.
                if (Share.getInstance().isReview) {
                    presenter.save();
                } else {
                    AdShowUtils.getInstance().loadRewardVideoAd(this, new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            presenter.save();
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {
                            presenter.save();
                        }

                        @Override
                        public void onAdLoadError() {
                            presenter.save();
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Fills the previews and controls from a loaded model. The radio listeners are detached while
     * the stored position is checked, so restoring it does not call back into the presenter. A
     * textPosition other than 1 to 3 leaves the buttons as the layout set them.
     */
    @Override
    public void showZhaopian(Zhaopian zhaopian) {
        viewXiao.setBean(zhaopian);
        viewZhong.setBean(zhaopian);
        viewDa.setBean(zhaopian);

        imageAdapter.setData(zhaopian.imagePaths);
        etInput.setText(zhaopian.text);

        rbLefttop.setOnCheckedChangeListener(null);
        rbLeftbottom.setOnCheckedChangeListener(null);
        rbCenter.setOnCheckedChangeListener(null);
        switch (zhaopian.textPosition) {
            case 1: {
                rbLefttop.setChecked(true);
                break;
            }
            case 2: {
                rbLeftbottom.setChecked(true);
                break;
            }
            case 3: {
                rbCenter.setChecked(true);
                break;
            }
        }
        rbLefttop.setOnCheckedChangeListener(onCheckedChangeListener);
        rbLeftbottom.setOnCheckedChangeListener(onCheckedChangeListener);
        rbCenter.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    
}
