package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pm.enterprise.activity.SealApplyActivity;
import com.pm.enterprise.activity.SealCheckDetailActivity;
import com.pm.enterprise.fragment.SealListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 9: a seal application goes to the seal list, where it is opened and approved. */
@RunWith(RobolectricTestRunner.class)
public class Job09SealTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void appliedSealIsListedAndApproved() {
        SealApplyActivity apply = ControlTab.start(OfficeTab.open("yysq"));
        TextView path = apply.findViewById(R.id.tv_path);
        TextView seal = apply.findViewById(R.id.tv_seal_name);
        Screens.waitFor(() -> "王五".equals(path.getText().toString()) && "公章".equals(seal.getText().toString()));
        ((EditText) apply.findViewById(R.id.et_num)).setText("3");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "请输入用印事由".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("年度审计报告盖章");
        apply.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "用印申请成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apply.isFinishing());

        // nothing in the app holds the seal list: it is shown in a plain host
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SealListFragment()).commitNow();
        ListView list = host.findViewById(R.id.document_list);
        Screens.waitFor(() -> Collections.frequency(Screens.texts(list), "公章") == 2);
        list.performItemClick(null, 1, 1); // the newest comes first
        SealCheckDetailActivity check = ControlTab.start(shadowOf(host).getNextStartedActivity());
        assertEquals("年度审计报告盖章", ((TextView) check.findViewById(R.id.tv_reason)).getText().toString());
        check.findViewById(R.id.rb_opinion_no).performClick();
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "请填写处理意见".equals(ShadowToast.getTextOfLatestToast()));
        check.findViewById(R.id.rb_opinion_ok).performClick();
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300, shadowOf(check).getResultCode());
    }
}
