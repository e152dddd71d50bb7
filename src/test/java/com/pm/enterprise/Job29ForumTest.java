/*
 * Follows the forum in the main screen's community tab: the post list, the hidden notice count, a
 * section opened from the banner, a word search, and a new post that then shows in the resident's
 * own posts. A second test signs in a colleague with no posts and checks that the first post
 * appears once the post screen's result reaches the own-posts list. A third opens one post's
 * detail straight from its articleid and checks that a post without pictures hides their frame.
 * Each screen started from another is built by hand from its recorded intent.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.E6_MyNoteActivity;
import com.pm.enterprise.activity.ForumListActivity;
import com.pm.enterprise.activity.ForumPostActivity;
import com.pm.enterprise.activity.NoteDetailActivity;
import com.pm.enterprise.activity.NoteSearchActivity;
import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.fragment.C0_CommunityFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 29: the community tab's forum: a section, a search, a new post, then the resident's own posts list it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job29ForumTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void newPostShowsInMyPosts() {
        // Signs in before the main screen is built, so it is built as the resident.
        SignIn.as(SignIn.RESIDENT);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        main.findViewById(R.id.rb_tab4).performClick();
        // A one-slot array lets the lambda hand back the fragment's view, because captured locals
        // must be effectively final.
        View[] tab = new View[1];
        // Polls until the community fragment is attached and has a view.
        Screens.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof C0_CommunityFragment) {
                    tab[0] = f.getView();
                }
            }
            return tab[0] != null;
        });
        ListView posts = tab[0].findViewById(R.id.bbs_list);
        Screens.waitFor(() -> Screens.texts(posts).contains("周末谁家有梯子可以借用一下？"));
        TextView unread = tab[0].findViewById(R.id.notify_num); // the resident has no notices: no count shows
        Screens.waitFor(() -> "0".equals(unread.getText().toString()));
        // The count reads 0 and the badge stays hidden.
        assertFalse(unread.isShown());

        // the banner opens its section's posts, the search icon finds posts by a word
        ViewGroup banner = (ViewGroup) ((ViewGroup) tab[0].findViewById(R.id.banner_bbs)).getChildAt(0);
        // The banner's first child holds its pages; waiting for one shows the sections have
        // loaded.
        Screens.waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        ForumListActivity section = Robolectric.buildActivity(ForumListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView sectionPosts = section.findViewById(R.id.head_list);
        Screens.waitFor(() -> Screens.texts(sectionPosts).contains("周末谁家有梯子可以借用一下？"));
        // The section lists only its own posts; the pram post belongs to another section.
        assertFalse(Screens.texts(sectionPosts).toString().contains("婴儿车"));
        tab[0].findViewById(R.id.iv_bbs_search).performClick();
        NoteSearchActivity search = Robolectric.buildActivity(NoteSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText word = search.findViewById(R.id.et_search_value);
        word.setText("婴儿车");
        // Marks the field as the activity's focus before the enter key is dispatched to it, which
        // starts the search.
        shadowOf(search).setCurrentFocus(word);
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView found = search.findViewById(R.id.search_list);
        Screens.waitFor(() -> Screens.texts(found).toString().contains("闲置婴儿车"));
        // The results hold only posts that match the word.
        assertFalse(Screens.texts(found).toString().contains("梯子"));

        tab[0].findViewById(R.id.iv_bottom_post).performClick();
        Screens.waitFor(() -> true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ForumPostActivity.class.getName(), intent.getComponent().getClassName());
        ForumPostActivity post = Robolectric.buildActivity(ForumPostActivity.class, intent).setup().get();
        ((EditText) post.findViewById(R.id.et_post_content)).setText("周末小区跳蚤市场，欢迎参加");
        post.findViewById(R.id.post_send).performClick();
        Screens.waitFor(() -> true);
        // A post with no category chosen is refused.
        assertEquals("请选择发帖分类", ShadowToast.getTextOfLatestToast());

        ViewGroup categories = post.findViewById(R.id.flow_category);
        Screens.waitFor(() -> categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        post.findViewById(R.id.post_send).performClick();
        Screens.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper's clock two seconds, so the post screen is finishing by the
        // check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(post.isFinishing());

        // A fresh own-posts screen loads the resident's posts, the new one among them.
        E6_MyNoteActivity mine = Robolectric.buildActivity(E6_MyNoteActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.head_list);
        Screens.waitFor(() -> Screens.texts(list).contains("周末小区跳蚤市场，欢迎参加"));
    }

    @Test
    public void firstPostShowsInTheEmptyMyPostsList() {
        SignIn.as(SignIn.COLLEAGUE); // no posts yet
        E6_MyNoteActivity mine = Robolectric.buildActivity(E6_MyNoteActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.head_list);
        // The empty list ends up not visible; waiting for that shows its request has been
        // answered.
        Screens.waitFor(() -> list.getVisibility() != View.VISIBLE);
        mine.findViewById(R.id.iv_bottom_post).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        ForumPostActivity post = Robolectric.buildActivity(ForumPostActivity.class, intent).setup().get();
        ((EditText) post.findViewById(R.id.et_post_content)).setText("有人一起拼车上班吗");
        ViewGroup categories = post.findViewById(R.id.flow_category);
        Screens.waitFor(() -> categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        post.findViewById(R.id.post_send).performClick();
        Screens.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The post's result is handed to the own-posts list by hand, with code 300; the list then
        // shows the new post.
        shadowOf(mine).receiveResult(intent, 300, new Intent());
        Screens.waitFor(() -> Screens.texts(list).contains("有人一起拼车上班吗"));
    }

    @Test
    public void postDetailOpensWithItsPicturesInTheirFrame() {
        SignIn.as(SignIn.RESIDENT);
        // Only the pages of SecondMenuActivity (MenuListPager), which no code starts, open it with the post's articleid.
        Intent intent = new Intent().putExtra("articleid", "1");
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        View title = detail.findViewById(R.id.tv_note_title);
        Screens.waitFor(() -> Screens.texts(title).contains("谁家有梯子借用一下"));
        View pictures = detail.findViewById(R.id.gv_note_image);
        assertEquals(detail.findViewById(R.id.rl_grid), pictures.getParent()); // a post with no pictures hides the frame
        // The frame around the grid is gone, not only the grid.
        assertEquals(View.GONE, ((View) pictures.getParent()).getVisibility());
    }
}
