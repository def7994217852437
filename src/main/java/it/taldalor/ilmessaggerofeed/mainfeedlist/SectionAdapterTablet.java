/*
 * Turns a section's list of feed boxes into a flat list of tablet rows and shows each row in a
 * RecyclerView. setDataSet must run first: it builds the LayoutTablet rows and gives each one a
 * view type, and getItemViewType, onCreateViewHolder and onBindViewHolder read those rows by
 * position. Row heights are stretched on wide screens by a ratio cached in static fields and
 * shared by all instances. Bound multi-item row holders are kept in a map keyed by adapter
 * position, so scrollStop can rebind them. onViewRecycled removes them from that map again.
 */
package it.taldalor.ilmessaggerofeed.mainfeedlist;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.outbrain.OBSDK.SFWebView.SFWebViewWidget;
import com.outbrain.OBSDK.SFWebView.SFWebViewWidgetViewHolder;

import it.taldalor.ilmessaggerofeed.R;
import it.taldalor.ilmessaggerofeed.downloader.FeedMenu;
import it.taldalor.ilmessaggerofeed.downloader.ResponseFeed;
import it.taldalor.ilmessaggerofeed.mainfeedlist.holders.ViewHolderAutopromo;
import it.taldalor.ilmessaggerofeed.mainfeedlist.holders.ViewHolderDiretta;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.LayoutTablet;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.ViewHolderGalleryTablet;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.ViewHolderHeaderTablet;
import it.taldalor.ilmessaggerofeed.mainfeedlist.tabletholder.ViewHolderLayoutTablet;
import it.taldalor.utility.Utilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SectionAdapterTablet extends RecyclerView.Adapter {
    public static final int VIEWTYPE_HEADER = 1;
    public static final int VIEWTYPE_GALLERY = 2;
    /**
     * The COL_4_n types run backwards against item count: 4 is a row of five items and 8 is a row
     * of one, as getLayoutViewType maps them.
     */
    public static final int VIEWTYPE_ITEMS_COL_4_5 = 4;
    public static final int VIEWTYPE_ITEMS_COL_4_4 = 5;
    public static final int VIEWTYPE_ITEMS_COL_4_3 = 6;
    public static final int VIEWTYPE_ITEMS_COL_4_2 = 7;
    public static final int VIEWTYPE_ITEMS_COL_4_1 = 8;
    public static final int VIEWTYPE_AUTOPROMO = 9;
    public static final int VIEWTYPE_DIRETTA = 10;
    private static final String TAG = "SectionAdapterTablet";
    public static final int VIEWTYPE_OPENING = 11;
    public static final int VIEWTYPE_OPENING_PAY = 12;
    public static final int VIEWTYPE_OPENING_2 = 13;
    public static final int VIEWTYPE_OPENING_2_PAY = 14;
    /**
     * Base value only: an Outbrain row's real view type is this plus the index of its widget, so
     * 100, 101 and so on.
     */
    public static final int VIEWTYPE_OUTBRAIN = 100;

    private int numColumn;
    private LinkedList<LayoutTablet> dataSet;
    private FeedMenu.SectionItem sectionItem;
    /**
     * Cached height multiplier, where -1 means it has not been computed yet. Being static, it is
     * shared by every adapter instance until the screen height changes.
     */
    private static double heightScale = -1;
    private static Point lastScreenSize;
    /**
     * Flips each time a five-item row view is inflated, so new five-item rows alternate between
     * the normal and the mirrored layout.
     */
    private boolean left = false;
    private List<SFWebViewWidget> mSFWebViewWidgetsList;
    /**
     * Adapter position to bound ViewHolderLayoutTablet. Filled in onBindViewHolder, pruned in
     * onViewRecycled, walked by scrollStop.
     */
    private HashMap<Integer, RecyclerView.ViewHolder> viewHolderHashMap = new HashMap<Integer, RecyclerView.ViewHolder>();


    /**
     * Computes the multiplier from width/height, and only when there is no cached value or the
     * screen height differs from the last one seen. Example: 1920x1200 gives 1.6, above 1.3, so
     * the scale is 1.3. A portrait 1200x1920 gives 0.625, so the scale is 1 and nothing is
     * resized.
     */
    private double getHeightScale(Context context){
        Point size = Utilities.getScreenSize(context);
        if(heightScale == -1 || lastScreenSize == null || lastScreenSize.y!=size.y){
            double s = (double) size.x / size.y;
            if (s > 1.3) {
                heightScale = (s - 0.3);
            } else {
                heightScale = 1;
            }
            lastScreenSize = size;
        }
        return heightScale;
    }

    private void setViewScale(Context context,  View v, int id){

        double scale = getHeightScale(context);

        // At scale 1 the heights from the XML layout are kept as they are.
        if(scale != 1){
            // The dimension is read in pixels and multiplied. For example, 300 px at scale 1.3
            // becomes a 390 px row height at full parent width.
            final float RATIO = (float)(context.getResources().getDimension(id) * scale);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int)RATIO);
            v.setLayoutParams(params);
        }
    }

    /**
     * Resizes the image placeholder, the image and the header block inside an opening view. Only
     * the header block gets a top margin, and that margin is scaled by the same factor.
     */
    private void setViewScaleHeader(Context context, View v){
        double scale = getHeightScale(context);

        if(scale != 1){
            setViewHeaderItem(context, v, R.id.item_placeholder, R.dimen.layout_header_img, 0);
            setViewHeaderItem(context, v, R.id.item_img, R.dimen.layout_header_img, 0);
            setViewHeaderItem(context, v, R.id.item_header, R.dimen.layout_header,
                    (int)(context.getResources().getDimension(R.dimen.layout_header_margin)*scale));


        }
    }

    private void setViewHeaderItem(Context context, View v, int view, int dimension, int margin){
        // Reads the static heightScale directly instead of calling getHeightScale, so it relies on
        // setViewScaleHeader having refreshed the cache just before.
        final float RATIO =  (float)(context.getResources().getDimension(dimension) * heightScale);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int)RATIO);
        params.setMargins(0,margin,0,0);
        // The child is found by id inside the inflated view. The opening layouts must contain all
        // three ids used by setViewScaleHeader.
        v.findViewById(view).setLayoutParams(params);
    }

    /**
     * Must be set before any Outbrain view type is created, because onCreateViewHolder reads this
     * list without a null check.
     */
    public void setmSFWebViewWidgetsList(List<SFWebViewWidget> mSFWebViewWidgetsList){
        this.mSFWebViewWidgetsList = mSFWebViewWidgetsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder vh = null;

        // The four opening types share the same resizing and differ only in the inflated layout:
        // three or two items, each with a plain or a pay variant.
        if(viewType == VIEWTYPE_OPENING){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_list_item_header_bg, parent, false);
            setViewScaleHeader(parent.getContext(), v);
        }else  if(viewType == VIEWTYPE_OPENING_PAY){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_list_item_header_bg_pay, parent, false);
            setViewScaleHeader(parent.getContext(), v);
        }else  if(viewType == VIEWTYPE_OPENING_2){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_list_item_header_bg2, parent, false);
            setViewScaleHeader(parent.getContext(), v);
        }else  if(viewType == VIEWTYPE_OPENING_2_PAY){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_list_item_header_bg2_pay, parent, false);
            setViewScaleHeader(parent.getContext(), v);
        }
        else if(viewType == VIEWTYPE_ITEMS_COL_4_5) {

            int layout = R.layout.layout4col_5;

            // The choice uses the flag value before it is flipped. The same value is stored as the
            // view's tag, so the holder can tell which orientation it got.
            if(left) layout = R.layout.layout4col_5_right;

            v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

            v.setTag(left);

            left = left ? false : true;

            setViewScale(parent.getContext(), v, R.dimen.layout_row2_5_height);


        }else if(viewType == VIEWTYPE_ITEMS_COL_4_4){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout4col_4, parent, false);
            setViewScale(parent.getContext(),v, R.dimen.layout_row1_4_height );
        }else if(viewType == VIEWTYPE_ITEMS_COL_4_3){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout4col_3, parent, false);
            setViewScale(parent.getContext(),v, R.dimen.layout_row1_3_height );
        }else if(viewType == VIEWTYPE_ITEMS_COL_4_2 ){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout4col_2, parent, false);
            // Two-item rows reuse the four-item row height dimension.
            setViewScale(parent.getContext(),v, R.dimen.layout_row1_4_height );
        }else if(viewType == VIEWTYPE_ITEMS_COL_4_1){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout4col_1, parent, false);
            setViewScale(parent.getContext(),v,R.dimen.layout_row1_1_height );
        }  else if(viewType == VIEWTYPE_GALLERY){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_gallery, parent, false);

            vh = new  ViewHolderGalleryTablet(v, sectionItem);
        }else if(viewType == VIEWTYPE_AUTOPROMO){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_autopromo, parent, false);

            // Autopromo and diretta holders return at once instead of going through the vh check
            // at the end.
            return new ViewHolderAutopromo(v);
        } else if(viewType == VIEWTYPE_DIRETTA){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_diretta, parent, false);

            return new ViewHolderDiretta(v);

        } else if(viewType == VIEWTYPE_HEADER){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_sectionlist_header_list, parent, false);

            vh = new  ViewHolderHeaderTablet(v);
        } else if(viewType >= VIEWTYPE_OUTBRAIN){
            // Recovers the widget index encoded by getItemViewType. For example, view type 102
            // selects the third widget in mSFWebViewWidgetsList.
            int p = viewType - VIEWTYPE_OUTBRAIN;

            if (p < mSFWebViewWidgetsList.size()) {

                vh = new SFWebViewWidgetViewHolder(mSFWebViewWidgetsList.get(p));
                // Marking the holder non-recyclable keeps each widget tied to its own holder
                // instead of handing its view to another position.
                vh.setIsRecyclable(false);
            }

        } else{
            v = null;
        }

        // Every type that did not produce its own holder, including the opening types, the COL_4_n
        // rows and an Outbrain index beyond the widget list, ends up in a ViewHolderLayoutTablet
        // with the requested view type.
        if(vh == null){
            return new ViewHolderLayoutTablet(v, viewType, sectionItem);
        }else{
            return vh;

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        // we free up resources when the recycling of the viewHolder happens.
        if(holder instanceof ViewHolderLayoutTablet) {
            ((ViewHolderLayoutTablet)holder).clear();
            // The key is the holder's current adapter position, matching the key written in
            // onBindViewHolder, so scrollStop stops rebinding this holder.
            viewHolderHashMap.remove(holder.getAdapterPosition());
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        if(dataSet!=null) {
            // Only Outbrain rows are remapped. Their single synthetic item, made in setDataSet,
            // carries the widget index that is added to the base type, so each widget gets a
            // distinct view type.
            int type = dataSet.get(position).getType();

            if(type == VIEWTYPE_OUTBRAIN){

                ResponseFeed.Box.Item item =dataSet.get(position).getItems().getFirst();

                return item.getPosition()+VIEWTYPE_OUTBRAIN;

            }else {

                return type;
            }
        }else{
            // With no data, -1 is returned. getItemCount is 0 in that state, so RecyclerView does
            // not normally ask.
            return -1;
        }

    }

    public LayoutTablet getItem(int position){
        if(dataSet!=null) {
            return dataSet.get(position);
        }else{
            return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Outbrain holders are not bound here, since their widget was given to them when they were
        // created.
        if(getItemViewType(position) < VIEWTYPE_OUTBRAIN) {
            if (holder instanceof ViewHolderLayoutTablet) {
                ViewHolderLayoutTablet holderItem = (ViewHolderLayoutTablet) holder;

                holderItem.bindView(getItem(position));

                // Records the holder so scrollStop can rebind it later. The holder's adapter
                // position is used as the key, not the position parameter.
                viewHolderHashMap.put(holderItem.getAdapterPosition(), holderItem);


            } else if (holder instanceof ViewHolderAutopromo) {
                ((ViewHolderAutopromo) holder).bindView(dataSet.get(position).getItems().getFirst(), sectionItem, 0);

            } else if (holder instanceof ViewHolderDiretta) {
                ((ViewHolderDiretta) holder).bindView(dataSet.get(position).getItems().getFirst(), sectionItem, 0);

            } else if (holder instanceof ViewHolderHeaderTablet) {
                ((ViewHolderHeaderTablet) holder).bindView(dataSet.get(position).getItems().getFirst(), sectionItem, 0);

            } else if (holder instanceof ViewHolderGalleryTablet) {
                ((ViewHolderGalleryTablet) holder).initView(dataSet.get(position).getItems().getFirst().getBox(), position);
            }
        }
    }

    /**
     * Calls the no-argument bindView on every holder currently bound, in hash map order. Each
     * value is cast to ViewHolderLayoutTablet, which holds because only such holders are put into
     * the map.
     */
    public void scrollStop() {
        Iterator iterator = viewHolderHashMap.keySet().iterator();
        while (iterator.hasNext())  {
            ((ViewHolderLayoutTablet)viewHolderHashMap.get(iterator.next())).bindView();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * After this, getItemCount returns 0 and getItemViewType returns -1 until setDataSet is called
     * again. The holder map and the Outbrain widget list are not touched.
     */
    public void onDestroy(){
        if(dataSet!=null) {

            dataSet.clear();
            dataSet = null;
            sectionItem =null;

        }
    }


    @Override
    public int getItemCount() {
        if(dataSet!=null) {
            return dataSet.size();
        }else{
            return 0;
        }
    }

    public void setNumColumn(int numColumn) {
        this.numColumn = numColumn;
    }



    /**
     * Replaces the rows completely but does not notify RecyclerView observers. sectionItem must
     * not be null, because hasHeader and the pay checks read it.
     */
    public void setDataSet(LinkedList<ResponseFeed.Box> listBox, FeedMenu.SectionItem sectionItem, Context context) {
        this.sectionItem=sectionItem;

        LinkedList<LayoutTablet> list = new LinkedList<>();

        // Counts Outbrain boxes across the whole call, so the n-th box that has a widget id gets
        // index n-1 into mSFWebViewWidgetsList.
        int outbrainPosition = 0;
        for(int k = 0; k < listBox.size(); k++){

            ResponseFeed.Box box = listBox.get(k);

            // The header row comes before the box's content row or rows, including gallery,
            // autopromo and diretta boxes when hasHeader is true.
            if(hasHeader(box)){

                LayoutTablet layout = new LayoutTablet(1,VIEWTYPE_HEADER);
                layout.addItems(box, 0 );
                list.add(layout);

            }

            // A non-empty Outbrain widget id takes precedence over the box's view type, so such a
            // box never becomes a gallery or item row.
            if(box.getOutbrainWidgetId() != null && !box.getOutbrainWidgetId().isEmpty()){

                ResponseFeed.Box.Item item = new  ResponseFeed.Box.Item();
                item.setType(ResponseFeed.Box.TYPE.OUTBRAIN_TAG);
                item.setPosition(outbrainPosition);
                item.setBox(box);
                outbrainPosition++;
                LinkedList<ResponseFeed.Box.Item> items = new LinkedList<>();
                items.add(item);

                LayoutTablet layout = new LayoutTablet(1, VIEWTYPE_OUTBRAIN);
                layout.addItems(box,0);

                // Replaces the items added from the box with the single synthetic Outbrain item
                // that getItemViewType reads.
                layout.setItems(items);
                list.add(layout);

            }else if(box.getView() == ResponseFeed.Box.TYPE.VIDEOGALLERY ||
                    box.getView() == ResponseFeed.Box.TYPE.PHOTOGALLERY){

                LayoutTablet layout = new LayoutTablet(1, VIEWTYPE_GALLERY);
                layout.addItems(box, 0);

                list.add(layout);

            }else if(box.getView() == ResponseFeed.Box.TYPE.AUTOPROMO){

                LayoutTablet layout = new LayoutTablet(1, VIEWTYPE_AUTOPROMO);
                layout.addItems(box, 0);

                list.add(layout);

            }else if(box.getView() == ResponseFeed.Box.TYPE.DIRETTA){

                LayoutTablet layout = new LayoutTablet(1, VIEWTYPE_DIRETTA);
                layout.addItems(box, 0);

                list.add(layout);

            }else {

                // count holds the items not yet placed, so size - count is the offset of the next
                // unplaced item passed to addItems.
                int size = box.getItems().size();
                int count = size;

                if(box.getView() == ResponseFeed.Box.TYPE.HEADER){

                    if (box.getItems().size() > 2) {

                        LayoutTablet layout;

                        // The pay opening is used only when the first item is a pay item and the
                        // section itself is not a pay section.
                        if( box.getItems().getFirst().isPay() &&
                                sectionItem.getViewType() != FeedMenu.SectionItem.ViewType.SECTION_PAY){

                            layout = new LayoutTablet(3, VIEWTYPE_OPENING_PAY);

                        }else {
                            layout = new LayoutTablet(3, VIEWTYPE_OPENING);
                        }
                        layout.addItems(box, size - count);
                        list.add(layout);

                        count = count - 3;
                    } else if (box.getItems().size() > 1) {

                        LayoutTablet layout;

                        if( box.getItems().getFirst().isPay() &&
                                sectionItem.getViewType() != FeedMenu.SectionItem.ViewType.SECTION_PAY){

                            layout = new LayoutTablet(2, VIEWTYPE_OPENING_2_PAY);

                        }else {
                            layout = new LayoutTablet(2, VIEWTYPE_OPENING_2);

                        }
                        layout.addItems(box, size - count);
                        list.add(layout);

                        count = count - 2;
                    } else {
                        LayoutTablet layout = new LayoutTablet(1, getLayoutViewType(1));
                        layout.addItems(box, size - count);

                        list.add(layout);

                        count = count - 1;
                    }

                }

                // The remainder row of fewer than five items is emitted first, then only full rows
                // of five. Example: 12 items give a two-item row at offset 0, then five-item rows
                // at offsets 2 and 7.
                int column = count % 5;

                if (column > 0) {

                    LayoutTablet layout = new LayoutTablet(column, getLayoutViewType(column));
                    layout.addItems(box, size - count);

                    list.add(layout);

                    //se ho 5 colonne lascio fare a dopo
                    count = count - column;
                }

                // Example for a HEADER box of 9 items: the three-item opening takes offset 0 and
                // leaves 6. 6 % 5 gives a one-item row at offset 3, and one five-item row follows
                // at offset 4.
                column = count / 5;

                if (column > 0) {

                    for (int j = 0; j < column; j++) {


                        LayoutTablet layout = new LayoutTablet(5, getLayoutViewType(5));

                        layout.addItems(box, size - count);

                        list.add(layout);

                        count = count - 5;
                    }
                }
            }
        }

        dataSet = list;
    }

    private boolean hasHeader(ResponseFeed.Box box) {

        // Any box in a SECTION_PAY or MY_HOMEPAGE section gets a header, whatever its own view
        // type is. Otherwise only the listed box types do.
        return box.getView() == ResponseFeed.Box.TYPE.SECTION ||
                box.getView() == ResponseFeed.Box.TYPE.LIST || box.getView() == ResponseFeed.Box.TYPE.EDITORIALE ||
                box.getView() == ResponseFeed.Box.TYPE.EDICOLAOGGI ||
                sectionItem.getViewType() == FeedMenu.SectionItem.ViewType.SECTION_PAY ||
                sectionItem.getViewType() == FeedMenu.SectionItem.ViewType.MY_HOMEPAGE ||
                box.getView() == ResponseFeed.Box.TYPE.VIDEOGALLERY ||
                box.getView() == ResponseFeed.Box.TYPE.PHOTOGALLERY ||
                box.getView() == ResponseFeed.Box.TYPE.MYPLAY1 ||
                box.getView() == ResponseFeed.Box.TYPE.MYPLAY2 ||
                box.getView() == ResponseFeed.Box.TYPE.MYPLAY3 ||
                box.getView() == ResponseFeed.Box.TYPE.MIND;
    }


    /**
     * Maps a row's item count of 1 to 5 onto the COL_4_n view types. Any other count gives -1,
     * which onCreateViewHolder sends to its default holder.
     */
    private int getLayoutViewType(int columns){


        int result =-1;

        if(columns == 1){
            result = VIEWTYPE_ITEMS_COL_4_1;
        }else if(columns == 2) {
            result = VIEWTYPE_ITEMS_COL_4_2;
        }else if(columns == 3) {
            result = VIEWTYPE_ITEMS_COL_4_3;
        }else if(columns == 4){
            result = VIEWTYPE_ITEMS_COL_4_4;
        }else if(columns == 5){

            result = VIEWTYPE_ITEMS_COL_4_5;
        }
        return result;
    }

    public void clear() {

    }

}
