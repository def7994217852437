/*
 * Geometry subtype; when a tap falls in its box, FlipperSurface sends getArticleId together with
 * the page to onArticleClick.
 */
package it.taldalor.flipper.models.geometry;

/**
 * The box of one element (text, signature or image) of an article.
 */
public class GeometryElement extends Geometry {

    private int articleId;
    private int element;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getElement() {
        return element;
    }

    public void setElement(int element) {
        this.element = element;
    }
}
