package it.taldalor.flipper.models.enrichments;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An enrichment of a page (a gallery, a link or a video): its box as fractions of the page, its
 * items, and the screen position and icon bounds the viewer sets when it lays it out.
 */
public class Enrichment implements Serializable {

    private String type_name; // GALLERY, LINK, VIDEO
    private double x;
    private double y;
    private double width;
    private double height;
    private Vector<Item> items = new Vector<>();

    private int real_x;
    private int real_y;
    private int real_width;
    private int real_height;
    private int icon_left;
    private int icon_top;
    private int icon_right;
    private int icon_bottom;
    private int clickable_area;

    /**
     * One element of an enrichment: the image, page or video address and its caption.
     */
    public static class Item implements Serializable {
        private String url;
        private String description;

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Reads the Hydra collection that the enrichments endpoint answers, for example
     * {"hydra:member": [{"page": 1, "type_name": "GALLERY", "x": 0.1, "y": 0.2, "width": 0.5,
     * "height": 0.25, "items": [{"url": "http://.../a.jpg", "description": "A"}]}]}.
     * The map key is the page number counted from 1 (the first page is 1), that is the
     * index of the page in timone.getPages() plus one: the viewer looks up the page at index i
     * with timone.getPageEnrichments(i + 1). A malformed body gives an empty map.
     */
    public static HashMap<Integer, Vector<Enrichment>> parse(String json) {
        HashMap<Integer, Vector<Enrichment>> enrichments = new HashMap<>();
        try {
            JSONArray members = new JSONObject(json).getJSONArray("hydra:member");
            for (int i = 0; i < members.length(); i++) {
                JSONObject member = members.getJSONObject(i);
                Enrichment e = new Enrichment();
                e.type_name = member.getString("type_name");
                e.x = member.getDouble("x");
                e.y = member.getDouble("y");
                e.width = member.getDouble("width");
                e.height = member.getDouble("height");
                JSONArray items = member.optJSONArray("items");
                for (int j = 0; items != null && j < items.length(); j++) {
                    JSONObject itemJSON = items.getJSONObject(j);
                    Item item = new Item();
                    item.url = itemJSON.getString("url");
                    item.description = itemJSON.optString("description");
                    e.items.add(item);
                }
                int page = member.getInt("page");
                if (!enrichments.containsKey(page)) {
                    enrichments.put(page, new Vector<Enrichment>());
                }
                enrichments.get(page).add(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new HashMap<>();
        }
        return enrichments;
    }

    public String getType_name() {
        return type_name;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public int getItemCount() {
        return items.size();
    }

    public Item getItem(int i) {
        return items.get(i);
    }

    public Vector<Item> getItems() {
        return items;
    }

    /**
     * The real position on the surface, as last set by setReal_x.
     */
    public int getLeft() {
        return real_x;
    }

    /**
     * The real position on the surface, as last set by setReal_y.
     */
    public int getTop() {
        return real_y;
    }

    public void setReal_x(int real_x) {
        this.real_x = real_x;
    }

    public void setReal_y(int real_y) {
        this.real_y = real_y;
    }

    public void setReal_width(int real_width) {
        this.real_width = real_width;
    }

    public void setReal_height(int real_height) {
        this.real_height = real_height;
    }

    public int getIcon_left() {
        return icon_left;
    }

    public void setIcon_left(int icon_left) {
        this.icon_left = icon_left;
    }

    public int getIcon_top() {
        return icon_top;
    }

    public void setIcon_top(int icon_top) {
        this.icon_top = icon_top;
    }

    public int getIcon_right() {
        return icon_right;
    }

    public void setIcon_right(int icon_right) {
        this.icon_right = icon_right;
    }

    public int getIcon_bottom() {
        return icon_bottom;
    }

    public void setIcon_bottom(int icon_bottom) {
        this.icon_bottom = icon_bottom;
    }

    public int getClickable_area() {
        return clickable_area;
    }

    public void setClickable_area(int clickable_area) {
        this.clickable_area = clickable_area;
    }
}
