/*
 * Holds the Zhaopian being edited. takeView stores the view and loads the model stored under the
 * key zhaopian, falling back to a new Zhaopian, then shows it. The setters change the model in
 * memory only; save writes the whole object back under the same key. Until takeView runs, zhaopian
 * is null, so the setters depend on it being called first.
 */
package com.dorrorex.widget.view.page.widget.zhaopian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrorex.widget.data.entity.Zhaopian;

import io.paperdb.Paper;

import java.util.List;

public class ZhaopianActivityPresenter extends ZhaopianActivityContract.Presenter {

    private static final String TAG = ZhaopianActivityPresenter.class.getSimpleName();

    private ZhaopianActivityContract.View view;

    private Zhaopian zhaopian;

    public ZhaopianActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void takeView(ZhaopianActivityContract.View view, Bundle extras) {
        this.view = view;

        init();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    private void init() {
        // The key must match the one in save. When nothing is stored yet, a fresh Zhaopian is
        // used.
        zhaopian = Paper.book().read("zhaopian", new Zhaopian());

        if(view != null) {
            view.showZhaopian(zhaopian);
        }
    }

    @Override
    void addImagePaths(List<String> paths) {
        zhaopian.imagePaths.addAll(paths);
    }

    @Override
    void deleteImagePath(String item) {
        // List.remove(Object) drops only the first equal path, so other copies of a duplicate
        // stay.
        zhaopian.imagePaths.remove(item);
    }

    @Override
    void setText(String input) {
        zhaopian.text = input;
    }

    @Override
    void setTextPosition(int textPosition) {
        zhaopian.textPosition = textPosition;
    }

    @Override
    void setTextColor(int colorChoice) {
        zhaopian.textColor = colorChoice;
    }

    @Override
    void setFontAssetsPath(String fontAssetsPath) {
        zhaopian.fontAssetsPath = fontAssetsPath;
    }

    @Override
    void save() {
        // The write replaces whatever was stored under the key. A success message is shown only if
        // a view is still attached.
        Paper.book().write("zhaopian", zhaopian);

        if(view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }
}
