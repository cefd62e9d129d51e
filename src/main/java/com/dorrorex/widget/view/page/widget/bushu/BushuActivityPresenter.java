/*
 * Keeps one Bushu in memory, read from Paper under the key "bushu" (a new Bushu when nothing is
 * stored) each time a view is taken, and shows it through showData. The setters change only that
 * in-memory copy. save writes it back under the same key, so a change nobody saves is lost when
 * the screen closes.
 */
package com.dorrorex.widget.view.page.widget.bushu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrorex.widget.data.entity.Bushu;

import io.paperdb.Paper;

public class BushuActivityPresenter extends BushuActivityContract.Presenter {


    private final static String TAG = BushuActivityPresenter.class.getSimpleName();

    private BushuActivityContract.View view;

    /**
     * Null until takeView runs init, so every setter and save depend on takeView having been
     * called first.
     */
    private Bushu bushu;

    public BushuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(BushuActivityContract.View view, Bundle extras) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    private void init() {

        // Reads with a fresh Bushu as the default, so the first run still has an object to edit.
        bushu = Paper.book().read("bushu", new Bushu());
        if (view != null) {
            view.showData(bushu);
        }
    }


    @Override
    void setImageResource(int imageResource) {
        bushu.imageResource = imageResource;
        // The last background chosen wins, and a stored image path would hide this drawable.
        bushu.imagePath = null;
    }

    @Override
    void setImagePath(String imagePath) {
        // Leaves imageResource in place, so the Bushu can hold both a drawable and a path.
        bushu.imagePath = imagePath;
    }

    @Override
    void setTextColor(int textColor) {
        bushu.textColor = textColor;
    }

    @Override
    void setDestCount(int destCount) {
        bushu.destCount = destCount;
    }

    @Override
    void save() {
        // Writes the whole Bushu under the same key init reads, replacing whatever was stored.
        Paper.book().write("bushu", bushu);
        if (view != null) {
            // The success message is shown only while a view is attached; the write happens either
            // way.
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
