/*
 * Writes a fixture issue database and starts the search screen from a host with
 * startActivityForResult, the way an app does. The recorded intent is then used to build the real
 * activity. Tests type queries into the toolbar's SearchView and read the result rows from the
 * RecyclerView. A tapped row must finish the screen with RESULT_OK, the query and the article as a
 * Favorite; empty or unmatched queries list nothing.
 */
package it.taldalor.flipper.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.flipper.models.Timone;
import it.taldalor.utility.IssueDbFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {

    private ActivitySearch search;
    private SearchView searchView;
    private RecyclerView list;

    @Before
    public void openFromHost() {
        // A bare host activity only supplies a Context and records the start request.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Timone timone = IssueDbFixture.timone();
        IssueDbFixture.write(host, timone);
        // Robolectric records the start instead of launching anything, so the intent is taken back
        // from the shadow below.
        host.startActivityForResult(ActivitySearch.getIntent(host, timone, timone.getPage(0)), ActivitySearch.REQUEST_CODE);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ActivitySearch.REQUEST_CODE, started.requestCode);

        // Building from the captured intent means the extras are exactly what getIntent put in.
        search = Robolectric.buildActivity(ActivitySearch.class, started.intent).setup().get();
        // Runs work posted during setup before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        list = search.findViewById(R.id.search_recycler);
    }

    private void type(String text) {
        // false only sets the text without submitting, so the list must update on text change
        // alone.
        searchView.setQuery(text, false);
        // Robolectric does not lay out on its own; a 4000 px height is tall enough that every
        // result row becomes a child, so child count equals result count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private String row(int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void typedWordListsArticlesAndTapReturnsOne() {
        type("Genova");

        assertEquals(2, list.getChildCount());
        assertEquals("Il porto di Genova", row(0, R.id.search_title));
        assertEquals(IssueDbFixture.TEXT_1, row(0, R.id.search_text));
        assertEquals("1", row(0, R.id.search_page));
        assertEquals("Calcio, vince la squadra", row(1, R.id.search_title));
        // Longer article text is cut to its first 200 characters in the row.
        assertEquals(IssueDbFixture.text2().substring(0, 200), row(1, R.id.search_text));
        assertEquals("3", row(1, R.id.search_page));

        list.getChildAt(0).performClick();

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent data = shadowOf(search).getResultIntent();
        assertEquals("Genova", data.getStringExtra(ActivitySearch.ARG_SEARCH));
        Favorite favorite = (Favorite) data.getSerializableExtra(ActivitySearch.ARG_FAVORITE);
        assertEquals(1, favorite.getArticle_id());
        assertEquals(1, favorite.getPage_number());
        assertEquals("Mario Rossi", favorite.getSignature());
        assertEquals("img/1a.jpg", favorite.getPathImage());
    }

    @Test
    public void emptyOrUnmatchedSearchShowsNoRows() {
        type("squadra");
        // One match for this word, so the list is known to be non-empty before the empty query.
        assertEquals(1, list.getChildCount());

        type("");
        // An empty query clears the list rather than showing every article.
        assertEquals(0, list.getChildCount());

        type("zzzz");
        assertEquals(0, list.getChildCount());
        // No match and no tap, so the screen stays open.
        assertFalse(search.isFinishing());
    }
}
