/*
 * Geometry subtype; a tap inside it makes FlipperSurface pass to_page, unchanged, to onJumpClick.
 */
package it.taldalor.flipper.models.geometry;

/**
 * A box on getPage() that leads to the page getTo_page().
 */
public class GeometryJump extends Geometry {

    private int to_page;

    public int getTo_page() {
        return to_page;
    }

    public void setTo_page(int to_page) {
        this.to_page = to_page;
    }
}
