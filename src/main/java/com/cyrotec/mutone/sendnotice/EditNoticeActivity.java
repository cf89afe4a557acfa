package com.cyrotec.mutone.sendnotice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.cyrotec.mutone.R;

/**
 * Editor of a notice's title and content, opened by SendNoticeActivity with request code 115. It
 * starts from the "noticeTitle" and "noticeText" it is given and hands both back under the same
 * names when the user is done.
 */
public class EditNoticeActivity extends AppCompatActivity {

    private EditText titleEdit;
    private EditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_notice);
        titleEdit = (EditText) findViewById(R.id.edit_notice_title);
        contentEdit = (EditText) findViewById(R.id.edit_notice_content);
        // A missing extra gives null, and setText shows null as an empty field.
        titleEdit.setText(getIntent().getStringExtra("noticeTitle"));
        contentEdit.setText(getIntent().getStringExtra("noticeText"));
        findViewById(R.id.edit_notice_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Only the title is trimmed. The content goes back exactly as typed, so leading
                // and trailing spaces and line breaks stay.
                data.putExtra("noticeTitle", titleEdit.getText().toString().trim());
                data.putExtra("noticeText", contentEdit.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
