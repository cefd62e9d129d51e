// Stand-in for module_common's FeedbackActivity: no feedback server can be reached here, so feedback is appended to files/feedback.txt.
package com.viterbibi.module_common.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FeedbackActivity extends AppCompatActivity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = Page.create(this, "意见反馈");
        int pad = Page.dp(this, 16);
        root.setPadding(0, 0, 0, pad);

        etContent = new EditText(this);
        etContent.setHint("请输入反馈内容");
        etContent.setGravity(Gravity.TOP);
        etContent.setMinLines(5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, 0, pad, pad);
        root.addView(etContent, params);

        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submit, new LinearLayout.LayoutParams(params));
        setContentView(root);
    }

    /**
     * Appends the trimmed text and a newline to files/feedback.txt, then closes.
     */
    private void submit() {
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        try (Writer writer = new OutputStreamWriter(
                new FileOutputStream(new File(getFilesDir(), "feedback.txt"), true), "UTF-8")) {
            writer.write(content + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
