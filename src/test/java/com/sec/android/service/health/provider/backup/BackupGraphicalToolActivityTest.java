/*
 * Robolectric tests that start the app's launcher activity and check its two buttons. button()
 * resolves the launcher intent, builds the activity and returns a child of its root layout.
 * assertSent clicks that button and checks the single broadcast it sends. Each call to button()
 * builds a fresh activity.
 */
package com.sec.android.service.health.provider.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupGraphicalToolActivityTest {
    /**
     * Set by button(), so it is null until a test has called that method.
     */
    private Activity activity;

    private Button button(int index) throws Exception {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(name);
        // setup() drives the activity through create, start and resume, so its layout exists
        // before the view lookup below.
        activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the first content child is a ViewGroup holding backup at index 0 and restore at
        // index 1.
        return (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private void assertSent(int index, String action) throws Exception {
        button(index).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Requiring exactly one broadcast also catches a click that sends nothing or sends twice.
        assertEquals(1, sent.size());
        assertEquals(action, sent.get(0).getAction());
        assertEquals("/storage/sdcard0/_SamsungBnR_/ABR/SHealth", sent.get(0).getStringExtra("SAVE_PATH"));
    }

    @Test
    public void launcherEntryShowsBothButtonsBelowActionBar() throws Exception {
        assertEquals("backup", button(0).getText().toString());
        assertEquals("restore", button(1).getText().toString());
        assertTrue(activity instanceof BackupGraphicalToolActivity);
        assertTrue(activity.getActionBar().isShowing());
    }

    @Test
    public void backupSendsBackupRequest() throws Exception {
        assertSent(0, "android.intent.action.REQUEST_BACKUP_SHEALTH");
    }

    @Test
    public void restoreSendsRestoreRequest() throws Exception {
        assertSent(1, "android.intent.action.REQUEST_RESTORE_SHEALTH");
    }
}
