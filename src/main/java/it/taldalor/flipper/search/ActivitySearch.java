package it.taldalor.flipper.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;
import it.taldalor.utility.SQLiteTimoneHelper;
import it.taldalor.utility.Utility;

import java.util.LinkedList;

/**
 * Search screen over the SQLite file. A picked row is returned to the caller with
 * RESULT_OK, carrying the Favorite and the query text.
 */
public class ActivitySearch
        extends AppCompatActivity
        implements AdapterSearch.OnSearchItemClick {

    public static final String ARG_FAVORITE = "ARG_FAVORITE";
    public static final String ARG_SEARCH = "ARG_SEARCH";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String ARG_TIMONE = "ARG_TIMONE";
    public static final int REQUEST_CODE = 107;
    private static final String TAG = "ActivitySearch";
    private String pathDB;
    private AdapterSearch adapterSearch;
    private Timone timone;
    private Page page;
    /**
     * Both callbacks run search(), so the list refreshes on every keystroke as well as on submit.
     * Returning true marks the event as handled.
     */
    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

        // onQueryTextSubmit is called when the search button is pressed
        @Override
        public boolean onQueryTextSubmit(String query) {
            search(query);
            return true;
        }

        // onQueryTextChange is called as the text in the edittext changes.
        // the search is performed after every change
        @Override
        public boolean onQueryTextChange(String newText) {
            search(newText);
            return true;
        }
    };
    private SearchView searchView;

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Both extras are put by getIntent(Context, Timone, Page). pathDB is taken from the Timone
        // here, so every later query depends on that extra.
        timone = (Timone) getIntent().getSerializableExtra(ARG_TIMONE);
        page = (Page) getIntent().getSerializableExtra(ARG_PAGE);
        pathDB = timone.getPathSQLite(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            boolean isSmartPhone = Utility.isNormalScreen(this);
            // On normal-size screens the title is cleared and the toolbar is left to the search
            // field. Larger screens show the hint text as the title.
            String title = isSmartPhone ? null : getString(R.string.hint_ricerca);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adapterSearch = new AdapterSearch();
        adapterSearch.setOnSearchItemClick(this);

        RecyclerView recyclerView = findViewById(R.id.search_recycler);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterSearch);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes without calling setResult, so the caller receives RESULT_CANCELED.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            // The field is expanded and focused at once, so the user can type without first
            // tapping the search icon.
            searchView.setIconified(false);
            searchView.setIconifiedByDefault(false);
            searchView.setQueryHint(getString(R.string.hint_ricerca));
            searchView.setFocusable(true);
            searchView.requestFocusFromTouch();
        }
        // searchView stays null when the menu has no action_search item. In that case no listener
        // is attached and no search can run.
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(queryTextListener);
        }

        return super.onCreateOptionsMenu(menu);
    }

    private void search(String text) {
        LinkedList<Favorite> favorites = SQLiteTimoneHelper.searchArticles(pathDB, text);
        // The query text is stored next to the results it produced, so closeWithResult reports the
        // text behind the list on screen.
        adapterSearch.setSearchString(text);
        adapterSearch.setFavorites(favorites);
        adapterSearch.notifyDataSetChanged();
    }

    public static Intent getIntent(Context context, Timone timone, Page page) {
        Intent intent = new Intent(context, ActivitySearch.class);
        intent.putExtra(ARG_TIMONE, timone);
        intent.putExtra(ARG_PAGE, page);
        return intent;
    }

    @Override
    public void searchItemClick(Favorite favorite) {
        closeWithResult(favorite);
    }

    /**
     * The caller gets both the chosen item (ARG_FAVORITE) and the query that found it
     * (ARG_SEARCH).
     */
    private void closeWithResult(Favorite favorite) {
        Intent data = new Intent();
        data.putExtra(ARG_FAVORITE, favorite);
        data.putExtra(ARG_SEARCH, adapterSearch.getSearchString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
