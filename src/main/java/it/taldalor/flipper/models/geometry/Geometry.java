/*
 * Abstract base of the tap boxes of a page: a mutable bean that SQLiteTimoneHelper fills field by
 * field through the setters. Subclasses add the target of the box. FlipperSurface tells the two
 * kinds apart with instanceof, not with isJump.
 */
package it.taldalor.flipper.models.geometry;

import java.io.Serializable;

/**
 * A box on a page, in the page's own units, read by SQLiteTimoneHelper.loadGeometry: an article's
 * element, signature or image (GeometryElement), or a jump to another page (GeometryJump).
 */
public abstract class Geometry implements Serializable {

    private int id;
    /**
     * Page the box is on.
     */
    private int page;
    private int priority;
    private boolean jump;
    /**
     * Box in the page's own units; FlipperSurface scales tap positions by getPage_width and
     * getPageHeight to compare with it, and points on an edge count as inside.
     */
    private double x;
    private double y;
    private double width;
    private double height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
