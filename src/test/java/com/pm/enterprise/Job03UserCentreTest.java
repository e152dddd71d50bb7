/*
 * Walks the user tab and the screens it leads to: user details and settings, cache clearing and
 * sign-out, version check and package download, staff and owner authentication, and the
 * notification list and notice detail. userTab builds a main screen, keeps its controller in
 * mainScreen and returns the user fragment's view; next drains started intents until it finds the
 * wanted screen and opens it through open. Controllers opened through open sit in a static list
 * that destroyScreens runs down and clears after each test, and a test may also call it midway to
 * close finished screens. confirm and pick answer dialogs and choose list rows.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.activity.A0_SigninActivity;
import com.pm.enterprise.activity.G0_SettingActivity;
import com.pm.enterprise.activity.G1_NotifyListActivity;
import com.pm.enterprise.activity.LiveAuthActivity;
import com.pm.enterprise.activity.LiveAuthInfoActivity;
import com.pm.enterprise.activity.NewlyNotifyActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.OwnerAuthActivity;
import com.pm.enterprise.activity.OwnerInfoActivity;
import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.activity.ProjectNameActivity;
import com.pm.enterprise.activity.ProjectProvinceActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.fragment.E0_UserFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.smssdk.SMSSDK;

/** Job 3: the user tab, settings (cache, sign-out, update), staff and owner authentication, notifications and their files. */
@RunWith(RobolectricTestRunner.class)
public class Job03UserCentreTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** The main screen of the last user tab opened, to bring it back when the screens above it are gone. */
    private static ActivityController<PmMainActivity> mainScreen;

    /**
     * Clicks rb_tab5 and searches the support fragment manager for the user fragment, returning
     * its root view, or fails if no such fragment is attached after the click; the controller is
     * kept so a test can pause and resume this main screen later.
     */
    private static View userTab() {
        mainScreen = Robolectric.buildActivity(PmMainActivity.class).setup();
        PmMainActivity main = mainScreen.get();
        main.findViewById(R.id.rb_tab5).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof E0_UserFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    /** The next screen that the app starts, opened with the intent that it was given. */
    private static <T extends Activity> T next(Class<T> type) {
        // Started intents are taken from the application's queue one at a time and those for other
        // screens are dropped, so a queue holding several starts still yields the wanted one;
        // dropped intents are gone for later calls, and a null means the queue ran out.
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertTrue("not started: " + type.getSimpleName(), intent != null);
        // The found intent is opened so the screen receives the extras it was started with, and
        // the controller joins the list that destroyScreens closes.
        return open(type, intent);
    }

    /** Screens that hear the SMS service are destroyed after the test, as the system does after finish(). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * This list is static, unlike an instance field, so destroyScreens must clear it; otherwise
     * controllers from earlier tests would be run through destroy again.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /**
     * Clicks the positive button of the most recent dialog, so a dialog must already have been
     * shown; the empty wait afterwards comes before any check of the dialog's effect.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
    }

    /**
     * Rows arrive from the server after the screen opens, so this waits until the adapter has more
     * than position rows, then clicks that row with its position also passed as the id.
     */
    private static void pick(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
    }

    @Test
    public void userInfoThenSettingsClearCacheAndSignOut() throws Exception {
        SignIn.as(SignIn.STAFF);
        View user = userTab();
        // Staff details load from the server after the tab opens, so the name is waited for; the
        // department line is then checked at once.
        Screens.waitFor(() -> Screens.texts(user).contains("张三"));
        assertTrue(Screens.texts(user).contains("所属部门：工程部"));

        user.findViewById(R.id.profile_setting).performClick();
        G0_SettingActivity settings = next(G0_SettingActivity.class);
        TextView phone = settings.findViewById(R.id.setting_mobile);
        // The settings screen fills its contact number asynchronously, so it is waited for before
        // anything else is clicked.
        Screens.waitFor(() -> "400-000-0000".equals(phone.getText().toString()));

        // A 2048-byte file in the cache directory gives the clear-cache action something to
        // delete; its absence afterwards shows that the confirmed dialog cleared the cache.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        settings.findViewById(R.id.setting_cache).performClick();
        confirm();
        assertFalse(cached.exists());

        // Signing out asks for confirmation, then drops the session, empties the stored user id
        // and starts the sign-in screen, which next must find.
        settings.findViewById(R.id.setting_exitLogin).performClick();
        confirm();
        assertFalse(SignIn.signedIn());
        assertEquals("", SpUtils.getString("usid", ""));
        next(A0_SigninActivity.class);
        mainScreen.pause().resume(); // back on the user tab: it reads 点击登录 with no unread count
        assertFalse(user.findViewById(R.id.notify_num).isShown());
    }

    @Test
    public void versionCheckDownloadsTheNewVersionAndOffersToInstallIt() {
        // The read-storage permission is granted before any screen opens, and no one is signed in
        // for this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View user = userTab();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // the tab's own check offers it
        // The dialog from the tab's own check is kept so the next wait can tell the settings
        // screen's dialog apart from it by identity.
        AlertDialog offered = ShadowAlertDialog.getLatestAlertDialog();
        user.findViewById(R.id.profile_setting).performClick();
        G0_SettingActivity settings = next(G0_SettingActivity.class);
        settings.findViewById(R.id.ll_version).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offered);
        // The release notes served for the new version must appear in the offered dialog.
        assertTrue(Screens.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("修复已知问题"));
        confirm();
        Screens.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.waitFor(() -> true);
        // After the download the settings screen starts a view intent typed as an Android package,
        // which hands the file to the installer.
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(EcmobileApp.APK_DOWNLOAD_DIR, EcmobileApp.APK_NAME + "_73.apk");
        assertTrue(apk.isFile());

        // the user tab checks on opening too, and drops a downloaded package not signed as this app
        userTab();
        // The wait is on the dialog showing, not on one existing, because the latest dialog may
        // still be the one confirm already dismissed.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        confirm();
        // The package is removed after the click returns, so its absence is waited for.
        Screens.waitFor(() -> !apk.exists());
    }

    @Test
    public void residentAuthenticatesAsStaffWithSmsCode() {
        SignIn.as(SignIn.RESIDENT);
        View user = userTab();
        AdapterView<?> services = user.findViewById(R.id.gv_owner);
        // Services load from the server; at least two are needed because the one at position 1
        // opens staff authentication.
        Screens.waitFor(() -> services.getAdapter() != null && services.getAdapter().getCount() > 1);
        TextView unread = user.findViewById(R.id.notify_num); // the resident has no notices: no count shows
        // The count is first waited to read 0 so that the hidden check runs after the count has
        // loaded, not before.
        Screens.waitFor(() -> "0".equals(unread.getText().toString()));
        assertFalse(unread.isShown());
        services.performItemClick(null, 1, 1);
        LiveAuthActivity auth = next(LiveAuthActivity.class);

        String mobile = "13800000003";
        ((EditText) auth.findViewById(R.id.auth_erpid_value)).setText("102");
        ((EditText) auth.findViewById(R.id.auth_erppsw_value)).setText("123456");
        ((EditText) auth.findViewById(R.id.auth_phone_value)).setText(mobile);
        auth.findViewById(R.id.auth_obtain_code).performClick();
        Screens.waitFor(() -> SMSSDK.sentCode("86", mobile) != null);
        ((EditText) auth.findViewById(R.id.auth_code_value)).setText(SMSSDK.sentCode("86", mobile));
        // Committing without a project is refused with a toast that exists right after the click,
        // so it is asserted without waiting.
        auth.findViewById(R.id.auth_commit).performClick();
        assertEquals("请选择物业项目", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> true);

        auth.findViewById(R.id.auth_obtain_project).performClick();
        // Each pick waits for the list to refill, so the three calls take the first row of three
        // successive levels in the same screen, and the chosen project lands in the authentication
        // screen's project field.
        ProjectProvinceActivity projects = next(ProjectProvinceActivity.class);
        pick(projects, R.id.lv_name, 0);
        pick(projects, R.id.lv_name, 0);
        pick(projects, R.id.lv_name, 0);
        assertEquals("阳光花园", ((TextView) auth.findViewById(R.id.auth_obtain_project)).getText().toString());
        // a wrong ERP password is refused; the staff id's password authenticates
        ((EditText) auth.findViewById(R.id.auth_erppsw_value)).setText("654321");
        // The ERP password is made wrong first; the server refuses it with a toast and the screen
        // stays open.
        auth.findViewById(R.id.auth_commit).performClick();
        Screens.waitFor(() -> "ERP账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
        ((EditText) auth.findViewById(R.id.auth_erppsw_value)).setText("123456");
        auth.findViewById(R.id.auth_commit).performClick();
        // The right password finishes the screen, and the success toast is already shown by then,
        // so it is asserted directly.
        Screens.waitFor(auth::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        LiveAuthInfoActivity info = next(LiveAuthInfoActivity.class);
        // On success the stored user id becomes 102, the staff id typed above, and the info screen
        // shows the company.
        Screens.waitFor(() -> "102".equals(SpUtils.getString("usid", "")));
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("示例物业"));
    }

    @Test
    public void ownerAuthenticatesWithSmsCode() {
        // The owner screen is built from the intent that UserTab.open returns for SignIn.STAFF and
        // yzrz, through open so destroyScreens will close it.
        OwnerInfoActivity info = authenticateOwner(open(OwnerAuthActivity.class, UserTab.open(SignIn.STAFF, "yzrz")));
        Screens.waitFor(() -> Screens.texts(info.getWindow().getDecorView()).contains("阳光花园"));

        // 重新认证 clears the seed's authentication: the new one names the signed-in user as the owner
        info.findViewById(R.id.auth_again).performClick();
        // Confirming re-authentication finishes the info screen, and destroyScreens is then called
        // midway so the finished screens are closed before the next owner screen opens.
        confirm();
        Screens.waitFor(info::isFinishing);
        destroyScreens();
        // The owner screen started by 重新认证 is taken from the started queue and run through the
        // same flow; this time the owner name must equal SignIn.STAFF.
        OwnerInfoActivity again = authenticateOwner(next(OwnerAuthActivity.class));
        TextView name = again.findViewById(R.id.info_name_value);
        Screens.waitFor(() -> SignIn.STAFF.equals(name.getText().toString()));
    }

    /** Asks for the code, submits without a project (refused), picks the first project and submits. */
    private static OwnerInfoActivity authenticateOwner(OwnerAuthActivity auth) {
        ((EditText) auth.findViewById(R.id.auth_phone_value)).setText(SignIn.STAFF);
        // SignIn.STAFF is used as the phone number, and the code the SMS double recorded for it is
        // typed back.
        auth.findViewById(R.id.auth_obtain_code).performClick();
        Screens.waitFor(() -> SMSSDK.sentCode("86", SignIn.STAFF) != null);
        ((EditText) auth.findViewById(R.id.auth_code_value)).setText(SMSSDK.sentCode("86", SignIn.STAFF));
        auth.findViewById(R.id.auth_commit).performClick();
        assertEquals("请选择物业项目", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> true);
        auth.findViewById(R.id.auth_obtain_project).performClick();
        // One pick of the first project name is enough here, unlike the staff flow's three levels.
        pick(next(ProjectNameActivity.class), R.id.lv_name, 0);
        auth.findViewById(R.id.auth_commit).performClick();
        // Submitting with a project finishes the screen and starts the owner info screen, which is
        // returned.
        Screens.waitFor(auth::isFinishing);
        return next(OwnerInfoActivity.class);
    }

    @Test
    public void notificationListRefreshesAgainAfterAFailedRefresh() {
        SignIn.as(SignIn.STAFF);
        userTab().findViewById(R.id.profile_notify).performClick();
        G1_NotifyListActivity list = next(G1_NotifyListActivity.class);
        View notices = list.findViewById(R.id.head_list);
        Screens.waitFor(() -> Screens.texts(notices).contains("新的维修工单"));
        // Swapping the pm.server property for port 1 on the loopback address makes the refresh
        // fail, after which the list must have emptied; the saved value is put back so the second
        // pull can bring the notice back.
        String server = System.getProperty("pm.server");
        System.setProperty("pm.server", "http://127.0.0.1:1"); // the network is down
        pull(notices);
        Screens.waitFor(() -> !Screens.texts(notices).contains("新的维修工单"));
        System.setProperty("pm.server", server);
        pull(notices);
        Screens.waitFor(() -> Screens.texts(notices).contains("新的维修工单"));
    }

    /** A finger drags the list down from its top and lifts. */
    private static void pull(View list) {
        // All three events share one timestamp; the 120-pixel drag from y 50 to y 170 is the pull
        // that starts the list's refresh.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 170, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 170, 0));
    }

    @Test
    public void notificationListOpensTheScreenThatItNames() {
        SignIn.as(SignIn.STAFF);
        View user = userTab();
        user.findViewById(R.id.profile_notify).performClick();
        G1_NotifyListActivity list = next(G1_NotifyListActivity.class);
        AdapterView<?> notices = list.findViewById(R.id.head_list);
        Screens.waitFor(() -> Screens.texts(notices).contains("新的维修工单"));
        notices.performItemClick(null, 1, 0); // below the pull-to-refresh header
        Screens.waitFor(() -> true);
        RepairOrderHomeActivity orders = next(RepairOrderHomeActivity.class); // in its grabbing mode, as a push opens it
        assertEquals("维修抢单", ((TextView) orders.findViewById(R.id.top_view_text)).getText().toString());

        // the office tab, the notice read, shows no unread count; its latest notices, and one of them in full
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        // OfficeTab.count gives the office tab's unread count view; the notice just opened must
        // bring it to 0, and the text is waited for before visibility is checked.
        TextView count = OfficeTab.count(main);
        Screens.waitFor(() -> "0".equals(count.getText().toString()));
        assertFalse(count.isShown());
        main.findViewById(R.id.iv_more_notify).performClick();
        NewlyNotifyActivity newly = next(NewlyNotifyActivity.class);
        AdapterView<?> latest = newly.findViewById(R.id.notify_list);
        Screens.waitFor(() -> Screens.texts(latest).contains("年终工作安排通知"));
        latest.performItemClick(null, 1, 0);
        NotifyDetailActivity detail = next(NotifyDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("年终工作安排通知"));

        // its attachment goes to the system's download service, fetched from this server
        PackageInfo downloads = new PackageInfo();
        // Installing a package under the system download provider's name makes the download
        // service count as present when the attachment is clicked.
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(detail.getPackageManager()).installPackage(downloads);
        ViewGroup files = detail.findViewById(R.id.lv_file);
        // Attachment rows load after the screen opens, so the list's children are waited for.
        Screens.waitFor(() -> files.getChildCount() > 0);
        files.getChildAt(0).findViewById(R.id.iv_down).performClick();
        // The request is looked up by the id stored under downloadId, and its URI must point at
        // this run's server address.
        DownloadManager.Request request = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(SpUtils.getLong("downloadId", -1));
        assertEquals(System.getProperty("pm.server") + "/files/year_end_plan.txt", shadowOf(request).getUri().toString());
    }
}
