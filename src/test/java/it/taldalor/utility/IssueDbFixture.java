/*
 * Builds a four-page Timone model and writes, at the SQLite path that model gives, a database
 * holding the full-text, element, signature, image, geometry and jump rows the helper tests read
 * back. Call timone() first and pass the same model to write(), because the file's location comes
 * from the Timone and the tests then hand write()'s returned path to the code under test. Each
 * write() call recreates the file from scratch, so tests never see rows left by an earlier run.
 */
package it.taldalor.utility;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;

import java.io.File;
import java.util.LinkedList;

/**
 * An issue with two articles (1 on page 1 with image, signature and boxes; 2 on page 3 with a
 * 250-character text) and a jump from page 1 to 3, written where Timone.getPathSQLite expects it.
 */
public class IssueDbFixture {

    /**
     * The same text goes into the element table and the full-text row of article 1, so lookups in
     * either table agree.
     */
    public static final String TEXT_1 = "Nuove gru al porto di Genova. Costano 3.5 milioni? Sì";
    /**
     * Starts at 13 characters and appends 7 at a time until the length is at least 250, which
     * gives 13 + 34 × 7 = 251; each call builds a new, equal string.
     */
    public static String text2() {
        StringBuilder b = new StringBuilder("Genova vince ");
        while (b.length() < 250) b.append("ancora ");
        return b.toString();
    }

    public static Timone timone() {
        Timone t = new Timone();
        t.setNewspaper("np");
        t.setEdition("ed");
        t.setIssue("20240102");
        t.setIssueDescription("2 gennaio 2024");
        t.setVersion("1");
        LinkedList<Page> pages = new LinkedList<>();
        // Page numbers are kept as strings "1" to "4"; pages 1 and 2 get section "Cronaca", pages
        // 3 and 4 "Sport".
        for (int i = 1; i <= 4; i++) {
            Page p = new Page();
            p.setPgnum(String.valueOf(i));
            p.setSectionDescription(i < 3 ? "Cronaca" : "Sport");
            pages.add(p);
        }
        t.setPages(pages);
        return t;
    }

    public static String write(Context c, Timone t) {
        File f = new File(t.getPathSQLite(c));
        // The parent folders may not exist yet on a fresh test filesystem.
        f.getParentFile().mkdirs();
        // Removing any earlier file matters: the CREATE TABLE statements below would fail on
        // tables that already exist.
        f.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null);
        // Geometry ids 1 to 5 are unique across the three geometry tables and the jump table. The
        // element_id columns point at element ids 11, 12, 13 and 21. The two image rows are
        // inserted in the reverse of their priority order.
        String[] sql = {
                "CREATE VIRTUAL TABLE article_fts USING fts4(article_id, headline, subhead, subheading, text, signature, page)",
                "CREATE TABLE element_type (id INTEGER PRIMARY KEY, name TEXT)",
                "CREATE TABLE element (id INTEGER PRIMARY KEY, article_id INTEGER, type_id INTEGER, content TEXT, priority INTEGER)",
                "CREATE TABLE signature (id INTEGER PRIMARY KEY, article_id INTEGER, content TEXT, priority INTEGER)",
                "CREATE TABLE image (id INTEGER PRIMARY KEY, article_id INTEGER, path TEXT, caption TEXT, priority INTEGER)",
                "CREATE TABLE geometry_element (id INTEGER PRIMARY KEY, element_id INTEGER, page INTEGER, x REAL, y REAL, width REAL, height REAL, priority INTEGER)",
                "CREATE TABLE geometry_signature (id INTEGER PRIMARY KEY, element_id INTEGER, page INTEGER, x REAL, y REAL, width REAL, height REAL, priority INTEGER)",
                "CREATE TABLE geometry_image (id INTEGER PRIMARY KEY, element_id INTEGER, page INTEGER, x REAL, y REAL, width REAL, height REAL, priority INTEGER)",
                // a jump box: from page, to page, then the box
                "CREATE TABLE jump (id INTEGER PRIMARY KEY, page INTEGER, to_page INTEGER, x REAL, y REAL, width REAL, height REAL)",
                "INSERT INTO element_type VALUES (1, 'text'), (2, 'headline'), (3, 'subheading'), (4, 'subhead')",
                "INSERT INTO signature VALUES (1, 1, 'Mario Rossi', 1), (2, 1, 'Redazione', 2)",
                "INSERT INTO image VALUES (1, 1, 'img/1b.jpg', 'Gru', 2), (2, 1, 'img/1a.jpg', 'Porto', 1)",
                "INSERT INTO geometry_element VALUES (1, 11, 1, 10, 20, 300, 40, 1), (2, 21, 3, 0, 0, 500, 60, 1)",
                "INSERT INTO geometry_signature VALUES (3, 12, 1, 10, 400, 100, 10, 2)",
                "INSERT INTO geometry_image VALUES (4, 13, 1, 320, 20, 200, 150, 3)",
                "INSERT INTO jump VALUES (5, 1, 3, 450, 700, 80, 20)",
        };
        // Runs in array order, so every table exists before its INSERT.
        for (String s : sql) db.execSQL(s);
        // Columns are id, article_id, type_id, content and priority; the type ids follow
        // element_type: 2 headline, 4 subhead, 3 subheading, 1 text.
        Object[][] elements = {
                {11, 1, 2, "Il porto di <b>Genova</b>", 1}, {12, 1, 4, "Economia", 2},
                {13, 1, 3, "Lavori in corso", 3}, {14, 1, 1, TEXT_1, 4},
                {21, 2, 2, "Calcio, vince la squadra", 1}, {22, 2, 1, text2(), 2}};
        for (Object[] e : elements) db.execSQL("INSERT INTO element VALUES (?, ?, ?, ?, ?)", e);
        // Article ids and page numbers are stored as text here, and the headline keeps its HTML
        // tag.
        db.execSQL("INSERT INTO article_fts VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{
                "1", "Il porto di <b>Genova</b>", "Economia", "Lavori in corso", TEXT_1, "Mario Rossi", "1"});
        // Article 2 has no subhead, subheading or signature, so those columns are null; its page
        // is "3".
        db.execSQL("INSERT INTO article_fts VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{
                "2", "Calcio, vince la squadra", null, null, text2(), null, "3"});
        // Closed before the path is returned, so readers open a complete file.
        db.close();
        return f.getPath();
    }
}
