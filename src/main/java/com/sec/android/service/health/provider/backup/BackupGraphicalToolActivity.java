/*
 * Builds its layout in code instead of from a layout resource, then wires each button to send one
 * broadcast whose action names the request and whose SAVE_PATH extra carries the same fixed
 * directory, so backup and restore always point at one location and nothing waits for a reply.
 */
package com.sec.android.service.health.provider.backup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Simple screen with two buttons that broadcast backup and restore requests.
 */
public class BackupGraphicalToolActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Button backup_btn = new Button(this);
        backup_btn.setText("backup");
        Button restore_btn = new Button(this);
        restore_btn.setText("restore");

        LinearLayout layout = new LinearLayout(this);
        // The layout becomes the content view before the buttons are added; views added afterwards
        // still appear because the layout is already attached.
        setContentView(layout);
        layout.addView(backup_btn);
        layout.addView(restore_btn);

        backup_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent("android.intent.action.REQUEST_BACKUP_SHEALTH");
                    // The restore button sends this same path, so the two extras must be kept
                    // equal.
                    intent.putExtra("SAVE_PATH", "/storage/sdcard0/_SamsungBnR_/ABR/SHealth");
                    BackupGraphicalToolActivity.this.sendBroadcast(intent);
                } catch (Exception e) {
                    // Any failure is rethrown unchecked, so it escapes the click handler instead
                    // of being swallowed.
                    throw new RuntimeException(e);
                }
            }
        });
        restore_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the action string differs from the backup request, so a receiver tells
                    // the two operations apart by action alone.
                    Intent intent = new Intent("android.intent.action.REQUEST_RESTORE_SHEALTH");
                    intent.putExtra("SAVE_PATH", "/storage/sdcard0/_SamsungBnR_/ABR/SHealth");
                    BackupGraphicalToolActivity.this.sendBroadcast(intent);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
