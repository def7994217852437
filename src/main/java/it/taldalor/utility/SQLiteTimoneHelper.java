/*
 * Reads an issue's article database: full-text search over article_fts, the page of an article, an
 * article's elements, signature and images, page geometry, and the article count. Each method
 * opens its own connection to the file at path rather than sharing one, so searchArticles and
 * loadArticle open further connections through their helpers while their own is still open. The
 * flags carry no read-only or create bit, so the file is opened read-write and must already exist.
 */
package it.taldalor.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.taldalor.flipper.models.ArticleRaw;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.flipper.models.geometry.Geometry;
import it.taldalor.flipper.models.geometry.GeometryElement;
import it.taldalor.flipper.models.geometry.GeometryJump;

import java.util.LinkedList;

public class SQLiteTimoneHelper {

    private final static String TAG = SQLiteTimoneHelper.class.getSimpleName();

    /**
     * query is used as an FTS MATCH expression, so FTS syntax such as prefix terms with * applies;
     * an invalid expression throws to the caller, since only the per-row reads are caught.
     */
    public static LinkedList<Favorite> searchArticles(String path, String query){

        LinkedList<Favorite> results = new LinkedList<>();


        SQLiteDatabase db = SQLiteDatabase.openDatabase(   path, null,
        SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        String SQL = "SELECT * FROM article_fts WHERE article_fts MATCH(?) ORDER BY page ASC;";

        Cursor article_c = db.rawQuery(SQL, new String[]{String.valueOf(query)});


        // A row that fails to read is skipped and the loop goes on to the next.
        if (article_c.moveToFirst()) {
            do {
                try {


                    Favorite article = new Favorite();


                    article.setArticle_id(article_c.getInt(article_c.getColumnIndex("article_id")));
                    article.setHeadline(article_c.getString(article_c.getColumnIndex("headline")));
                    article.setSubhead(article_c.getString(article_c.getColumnIndex("subhead")));
                    article.setSubheading(article_c.getString(article_c.getColumnIndex("subheading")));
                    article.setText(article_c.getString(article_c.getColumnIndex("text")));
                    article.setSignature(article_c.getString(article_c.getColumnIndex("signature")));
                    article.setPage_number(article_c.getInt(article_c.getColumnIndex("page")));



                    // Added before the image lookup, so an article whose lookup throws is still
                    // returned, without an image path; getFirstImage opens another connection for
                    // every row.
                    results.add(article);

                    article.setPathImage(getFirstImage(path, article.getArticle_id()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (article_c.moveToNext());

        }

        db.close();

        article_c.close();


        return results;
    }


    /**
     * Returns the page of the first row with this article id, or -1 when none matches.
     */
    public static int getPageArticle(String path, String id){
        int result = -1;


        SQLiteDatabase db = SQLiteDatabase.openDatabase(   path, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);


        String SQL = "select article_id, page from article_fts " +
                "where article_id = ?;";

        Cursor article_c = db.rawQuery(SQL, new String[]{ String.valueOf(id) });

        if (article_c.moveToFirst()) {

            result = article_c.getInt(article_c.getColumnIndex("page"));

        }
        article_c.close();

        db.close();

        return result;
    }


    /**
     * Every element is stored in priority order. Elements of type Favorite.SUBHEADING are also
     * collected as subheadings.
     */
    public static ArticleRaw loadArticle(String path, int article_id){

        ArticleRaw articleRaw = new ArticleRaw();
        articleRaw.setId(article_id);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(   path, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);


        String SQL = "SELECT " +
                        "element.content as content, " +
                        "element.priority as priority, " +
                        "element.type_id as type_id, " +
                        "element_type.name as type " +
                    "FROM element " +
                    "INNER JOIN element_type ON element_type.id = element.type_id " +
                    "WHERE article_id = ? " +
                    "ORDER BY priority ASC";

        // Elements come back in ascending priority, and addElement receives them in that order.
        Cursor article_c = db.rawQuery(SQL, new String[]{String.valueOf(article_id)});

        if (article_c.moveToFirst()) {
            do {

                String content = article_c.getString(article_c.getColumnIndex("content"));
                int type = article_c.getInt(article_c.getColumnIndex("type_id"));

                articleRaw.addElement(type, content);

                // SUBHEADING elements are stored twice: in the ordered element list and in the
                // subheading list.
                switch (type){

                    case Favorite.SUBHEADING:
                        articleRaw.addSubheading(content);
                        break;
                }


            } while (article_c.moveToNext());

        }


        // Signature and images are added after the elements; each helper opens and closes its own
        // connection.
        loadSignature(path, articleRaw);

        loadArticleImages(path, articleRaw);

        db.close();

        article_c.close();

        return articleRaw;
    }

    private static void loadSignature(String path, ArticleRaw article){

        SQLiteDatabase db = SQLiteDatabase.openDatabase(   path, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);


        String SQL = "SELECT content FROM signature WHERE article_id = ? ORDER BY priority ASC;";

        Cursor signature_c = db.rawQuery(SQL, new String[]{String.valueOf(article.getId())});

        // Only the first row, the one with the lowest priority, is kept; with no row the signature
        // is left unset.
        if (signature_c.moveToFirst()) {

            article.setSignature(signature_c.getString(signature_c.getColumnIndex("content")));

        }

        db.close();

        signature_c.close();


    }

    /**
     * Returns the path of the lowest-priority image, or null when the article has none;
     * searchArticles stores it as the result's image path.
     */
    private static String getFirstImage(String path, int article_id){

        SQLiteDatabase db = SQLiteDatabase.openDatabase(   path, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        String SQL = "SELECT path FROM image WHERE article_id = ? ORDER BY priority ASC;";

        Cursor img = db.rawQuery(SQL, new String[]{String.valueOf(article_id)});

        String result = null;

        if (img.moveToFirst()) {

            result = img.getString(img.getColumnIndex("path"));

        }

        db.close();

        img.close();


        return result;
    }

    private static void loadArticleImages(String path, ArticleRaw article){

        SQLiteDatabase db = SQLiteDatabase.openDatabase(   path, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);


        String SQL = "SELECT path, caption, priority FROM image WHERE article_id = ? ORDER BY priority ASC;";

        // Every image is passed with its priority, path and caption, in ascending priority.
        Cursor image_c = db.rawQuery(SQL, new String[]{String.valueOf(article.getId())});

        if (image_c.moveToFirst()) {
            do {

                String str_path = image_c.getString(image_c.getColumnIndex("path"));
                String str_caption = image_c.getString(image_c.getColumnIndex("caption"));

                article.addImage(image_c.getInt(image_c.getColumnIndex("priority")), str_path, str_caption);

            } while (image_c.moveToNext());

        }

        db.close();

        image_c.close();


    }


    /**
     * If anything throws, the exception is caught after earlier rows were added, so the list holds
     * the rows read so far, or none.
     */
    public static LinkedList<Geometry> loadGeometry(final String path){

        LinkedList<Geometry> geometries = new LinkedList<>();

        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            // The inner union gathers element, signature and image geometries and joins element to
            // attach article_id; jump rows follow with constant columns. SQLite names union
            // columns after the first SELECT, so jump rows are read through geometry_element's
            // names, and every part must have the same column count. The last column, jump, is 0
            // for element rows and 1 for jump rows.
            String query = "SELECT * FROM ( " +
                                "SELECT TBL_ELEMENT.*, element.article_id, 0 AS 'jump' " +
                                "FROM (" +
                                    "SELECT geometry_element.* FROM geometry_element " +
                                    "UNION ALL " +
                                    "SELECT geometry_signature.* FROM geometry_signature " +
                                    "UNION ALL " +
                                    "SELECT geometry_image.* FROM geometry_image" +
                                ") AS TBL_ELEMENT " +
                                "INNER JOIN element ON element.id = TBL_ELEMENT.element_id " +
                                "UNION ALL " +
                                "SELECT jump.*, '', 1 as priority, 1 as 'jump' FROM jump" +
                            ") AS TBL_GEOMETRY ORDER BY TBL_GEOMETRY.priority ASC";

            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {

                    boolean isJump = cursor.getInt(cursor.getColumnIndex("jump")) == 1;

                    Geometry geometry;

                    // For a jump, the value under element_id is read as its page and the value
                    // under page as the page it leads to.
                    if(isJump){
                        geometry = new GeometryJump();
                        ((GeometryJump)geometry).setPage(cursor.getInt(cursor.getColumnIndex("element_id")));
                        ((GeometryJump)geometry).setTo_page(cursor.getInt(cursor.getColumnIndex("page")));
                    }else{
                        geometry = new GeometryElement();
                        ((GeometryElement)geometry).setArticleId(cursor.getInt(cursor.getColumnIndex("article_id")));
                        ((GeometryElement)geometry).setElement(cursor.getInt(cursor.getColumnIndex("element_id")));
                        ((GeometryElement)geometry).setPage(cursor.getInt(cursor.getColumnIndex("page")));
                    }

                    // The fields both kinds share are read from the same column names, whichever
                    // branch built the object.
                    geometry.setJump(isJump);
                    geometry.setPriority(cursor.getInt(cursor.getColumnIndex("priority")));
                    geometry.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    geometry.setX(cursor.getDouble(cursor.getColumnIndex("x")));
                    geometry.setY(cursor.getDouble(cursor.getColumnIndex("y")));
                    geometry.setWidth(cursor.getDouble(cursor.getColumnIndex("width")));
                    geometry.setHeight(cursor.getDouble(cursor.getColumnIndex("height")));


                    geometries.add(geometry);

                } while (cursor.moveToNext());

            }
            db.close();

            cursor.close();

        }catch (Exception e){
            e.printStackTrace();
        }

        return geometries;
    }

    /**
     * count(*) yields exactly one row, so the loop sets result once; 0 is returned if reading the
     * column throws.
     */
    public static int totArticles(String pathDatabase){

        int result = 0;

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathDatabase, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        String sql = "SELECT count(*) as tot FROM article_fts;";

        Cursor cursor = db.rawQuery(sql, new String[0]);

        if (cursor.moveToFirst()) {

            do{
                try {
                    result = cursor.getInt(cursor.getColumnIndex("tot"));
                }catch (Exception e){
                    e.printStackTrace();
                }


            }while (cursor.moveToNext());

        }

        db.close();
        cursor.close();

        return result;
    }
}
