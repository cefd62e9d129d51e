/*
 * Holds the clock widget settings in memory for the editor. takeView reads them from Paper under
 * the key "shizhong", falling back to a new Shizhong, and hands them to the view; the setters
 * change fields in place, and save writes the whole object back under the same key and tells the
 * view.
 */
package com.dorrorex.widget.view.page.widget.shizhong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrorex.widget.data.entity.Shizhong;

import io.paperdb.Paper;

public class ShizhongActivityPresenter extends ShizhongActivityContract.Presenter {

    /**
     * Null after dropView; init and save check it before calling the screen.
     */
    private ShizhongActivityContract.View view;

    /**
     * Null until takeView runs init, so the setters and save require takeView first.
     */
    private Shizhong shizhong;

    public ShizhongActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ShizhongActivityContract.View view, Bundle extras) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    private void init() {
        // The key read here must match the one save writes, or saved settings would not load
        // again.
        shizhong = Paper.book().read("shizhong", new Shizhong());
        if (view != null) {
            view.showData(shizhong);
        }
    }

    @Override
    void setImageResource(int imageResource) {
        shizhong.imageResource = imageResource;
        // A stored path would win over the drawable, so the last choice must clear it.
        shizhong.imagePath = null;
    }

    @Override
    void setImagePath(String imagePath) {
        // Leaves imageResource as it was.
        shizhong.imagePath = imagePath;
    }

    @Override
    void setTextColor(int textColor) {
        shizhong.textColor = textColor;
    }

    @Override
    void save() {
        Paper.book().write("shizhong", shizhong);
        // A save after dropView still writes, but no message is shown.
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }
}
