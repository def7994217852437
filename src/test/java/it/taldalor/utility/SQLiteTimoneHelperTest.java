/*
 * Loads the geometry and article data that IssueDbFixture writes through SQLiteTimoneHelper and
 * checks how it is split per page and looked up. The geometry from loadGeometry goes into
 * Timone.setGeometries, and getGeometries(n) then returns page n's boxes.
 */
package it.taldalor.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.taldalor.flipper.models.Timone;
import it.taldalor.flipper.models.geometry.Geometry;
import it.taldalor.flipper.models.geometry.GeometryElement;
import it.taldalor.flipper.models.geometry.GeometryJump;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteTimoneHelperTest {

    @Test
    public void geometriesOfTheIssueSplitByPage() {
        Timone timone = IssueDbFixture.timone();
        String path = IssueDbFixture.write(RuntimeEnvironment.getApplication(), timone);

        timone.setGeometries(SQLiteTimoneHelper.loadGeometry(path));

        LinkedList<Geometry> page1 = timone.getGeometries(1);
        // Page 1 has geometry rows 1 (element), 3 (signature) and 4 (image), plus jump 5.
        assertEquals(4, page1.size());
        // element, signature and image boxes by priority, each with its element's article
        int[] ids = {1, 3, 4};
        int[] elements = {11, 12, 13};
        for (int i = 0; i < 3; i++) {
            GeometryElement g = (GeometryElement) page1.get(i);
            assertFalse(g.isJump());
            assertEquals(ids[i], g.getId());
            assertEquals(elements[i], g.getElement());
            // Fixture elements 11, 12 and 13 all belong to article 1.
            assertEquals(1, g.getArticleId());
            assertEquals(i + 1, g.getPriority());
        }
        GeometryElement image = (GeometryElement) page1.get(2);
        assertEquals(320, image.getX(), 0);
        assertEquals(20, image.getY(), 0);
        assertEquals(200, image.getWidth(), 0);
        assertEquals(150, image.getHeight(), 0);

        GeometryJump jump = (GeometryJump) page1.get(3);
        assertTrue(jump.isJump());
        assertEquals(5, jump.getId());
        assertEquals(1, jump.getPage());
        assertEquals(3, jump.getTo_page());
        assertEquals(450, jump.getX(), 0);
        assertEquals(700, jump.getY(), 0);
        assertEquals(80, jump.getWidth(), 0);
        assertEquals(20, jump.getHeight(), 0);

        LinkedList<Geometry> page3 = timone.getGeometries(3);
        assertEquals(1, page3.size());
        // Geometry row 2 points at element 21, which belongs to article 2.
        assertEquals(2, ((GeometryElement) page3.get(0)).getArticleId());
        // A page without rows gives an empty list, not null.
        assertTrue(timone.getGeometries(2).isEmpty());
    }

    @Test
    public void articleLookUps() {
        String path = IssueDbFixture.write(RuntimeEnvironment.getApplication(), IssueDbFixture.timone());

        // The page comes from the full-text rows: article 1 is on page 1, article 2 on page 3, and
        // an unknown id gives -1.
        assertEquals(1, SQLiteTimoneHelper.getPageArticle(path, "1"));
        assertEquals(3, SQLiteTimoneHelper.getPageArticle(path, "2"));
        assertEquals(-1, SQLiteTimoneHelper.getPageArticle(path, "99"));
        assertEquals(2, SQLiteTimoneHelper.totArticles(path));
    }

    @Test
    public void geometryOfAFileWithoutItsTablesIsEmpty() {
        // A missing database yields an empty result instead of an exception.
        assertTrue(SQLiteTimoneHelper.loadGeometry("/nonexistent/sqlite.db").isEmpty());
    }
}
