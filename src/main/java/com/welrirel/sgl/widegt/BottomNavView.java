/*
 * Builds a horizontal bottom navigation bar of items, each inflated from one layout with two
 * stacked icons, a label and a badge. An item looks unselected when its top icon is opaque and its
 * bottom icon hidden, and selected when the two are swapped. setCheckedIndex snaps every item to
 * one of these looks, while setBlend cross-fades two items and blends their label colors. A click
 * reports to the radio-button listener first, then selects the item and reports to the
 * item-changed listener.
 */
package com.welrirel.sgl.widegt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrirel.sgl.R;
import com.welrirel.sgl.utils.ResourceUtils;
import com.welrirel.sgl.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomNavView extends LinearLayout {

    /**
     * Both colors are parsed from string resources once, when the class loads, so a string
     * Color.parseColor rejects makes class initialization fail.
     */
    private static final int     unselectColor = Color.parseColor(ResourceUtils.getString2(R.string.main_BottomNavView_unselect_color_string));
    private static final int     selectColor   = Color.parseColor(ResourceUtils.getString2(R.string.main_BottomNavView_select_color_string));
    private static final int     unselectRed   = Color.red(unselectColor);
    private static final int     unselectGreen = Color.green(unselectColor);
    private static final int     unselectBlue  = Color.blue(unselectColor);
    /**
     * Signed per-channel distance from unselected to selected; a negative delta makes blendColor
     * lower that channel as ratio grows.
     */
    private static final int     redDelta      = Color.red(selectColor) - unselectRed;
    private static final int     greenDelta    = Color.green(selectColor) - unselectGreen;
    private static final int     blueDelta     = Color.blue(selectColor) - unselectBlue;


    private final int    layoutRes          = R.layout.main_bottom_radio_button;
    private final int    imageTopId         = R.id.custom_radio_button_image_top;
    private final int    imageBottomId      = R.id.custom_radio_button_image_botom;
    private final int    textId             = R.id.custom_radio_button_text;
    private final int    newsId             = R.id.custom_radio_button_news;


    /**
     * One instance is shared by every item root, so all items have weight 1 and split the bar's
     * leftover width equally.
     */
    private LayoutParams        layoutParams  = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    private LayoutInflater      layoutInflater;
    private int                 checkedIndex  = 0;
    private OnItemChangedListener   onItemChangedListener;
    private OnRadioButtonListener   onRadioButtonListener;
    public  List<ItemHolder>        items         = new ArrayList<>();

    public BottomNavView(Context context) {
        super(context);
        init();
    }

    public BottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setBadge(int index,int count){
        items.get(index).setBadgeCount(count);
    }

    /**
     * Item i takes position i of three parallel arrays; the icon array sets the item count, so the
     * other two need at least that many entries.
     */
    public void addItems(int namesRes, int unSelectRes, int selectRes){
        String[] names = ResourceUtils.getStringArray(namesRes);
        int[] unIcons = ResourceUtils.getIdArray(unSelectRes);
        int[] selecIcons = ResourceUtils.getIdArray(selectRes);
        for (int i =0; i < unIcons.length ;i++){
            addItem(unIcons[i],selecIcons[i],names[i]);
        }
    }

    // Interpolates from the unselected color (ratio 0) to the selected color (ratio 1)
    private static int blendColor(float ratio) {
        // Example: unselected red 100, selected red 200, ratio 0.25 gives (int)(100*0.25) = 25,
        // plus 100 is 125; the cast truncates before the offset is added.
        int red = (int) (redDelta * ratio) + unselectRed;
        int green = (int) (greenDelta * ratio) + unselectGreen;
        int blue = (int) (blueDelta * ratio) + unselectBlue;
        return Color.rgb(red,green,blue);
    }

    /**
     * At blend 0 the from item keeps the selected look and the now item the unselected one; at 1
     * they are swapped. Indices outside the list are ignored, and neither checkedIndex nor any
     * listener is touched.
     */
    public void setBlend(int from,int now,float blend){
        if(from >= 0 && from < items.size() && now >= 0 && now < items.size()){
            ItemHolder fromItem = items.get(from);
            ItemHolder nowItem = items.get(now);
            fromItem.imageTop.setAlpha(blend);
            fromItem.imageBottom.setAlpha(1 - blend);
            nowItem.imageTop.setAlpha(1 - blend);
            nowItem.imageBottom.setAlpha(blend);

            // The two labels move in opposite directions, so at blend 0.5 both show the midpoint
            // color.
            int fromInt = blendColor(1 - blend);
            int nowInt = blendColor(blend);
            fromItem.label.setTextColor(fromInt);
            nowItem.label.setTextColor(nowInt);
        }
    }


    public int getCheckedIndex(){
        return checkedIndex;
    }

    private void init(){
        layoutInflater = LayoutInflater.from(getContext());
        layoutParams.weight = 1;
        setOrientation(HORIZONTAL);
    }

    public void addItem(int imageTop,int imageBottom,String text){
        ItemHolder holder = new ItemHolder(imageTop,imageBottom,text);
        // Taken before the add, so index equals the holder's position in items and can be passed
        // straight to setCheckedIndex.
        int index = items.size();
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw click is reported before selection changes, so this listener still sees
                // the old checkedIndex; clicking the checked item fires both listeners again.
                if(onRadioButtonListener != null) onRadioButtonListener.onRadioButtonClick(index);
                setCheckedIndex(index);
            }
        });
        addView(holder.root);
        items.add(holder);
    }


    /**
     * Resets icon alpha and label color on every item, overriding any in-between state left by
     * setBlend. An index matching no item leaves all items unselected but is still stored and
     * reported.
     */
    public void setCheckedIndex(int index){
        for (int i = 0 ; i < items.size() ; i++){
            if(i == index) {
                items.get(i).setChecked(true);
                items.get(i).label.setTextColor(selectColor);
            }
            else {
                items.get(i).setChecked(false);
                items.get(i).label.setTextColor(unselectColor);
            }
        }
        checkedIndex = index;
        if(onItemChangedListener != null) onItemChangedListener.onItemChanged(index);
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    public void setOnRadioButtonListener(OnRadioButtonListener onRadioButtonListener) {
        this.onRadioButtonListener = onRadioButtonListener;
    }

    private class ItemHolder{
        View root;
        ImageView imageTop;
        ImageView imageBottom;
        TextView label;
        TextView badge;

        public ItemHolder(int top, int bottom, String labelString) {
            // Inflated without a parent, so the layout's own root params are not used and the
            // shared layoutParams is applied at the end.
            root = layoutInflater.inflate(layoutRes,null);
            imageTop = root.findViewById(imageTopId);
            imageBottom = root.findViewById(imageBottomId);
            label = root.findViewById(textId);
            badge = root.findViewById(newsId);
            imageTop.setImageResource(top);
            imageTop.setAlpha(1.0f);
            imageBottom.setImageResource(bottom);
            imageBottom.setAlpha(0);
            label.setText(labelString);
            badge.setVisibility(INVISIBLE);
            root.setLayoutParams(layoutParams);
        }


        void setChecked(boolean is){
            if(is){
                imageTop.setAlpha(0);
                imageBottom.setAlpha(1.0f);
            }else {
                imageTop.setAlpha(1.0f);
                imageBottom.setAlpha(0);
            }
        }

        /**
         * Example: 3 shows "3"; 0 or a negative count hides the badge but keeps its last text.
         */
        void setBadgeCount(int count){
            if(count <= 0) badge.setVisibility(INVISIBLE);
            else {
                badge.setText(count + "");
                badge.setVisibility(VISIBLE);
            }
        }

        public int getViewId() {
            return root.getId();
        }

    }


    public interface OnItemChangedListener{
        void onItemChanged(int index);
    }

    public interface OnRadioButtonListener{
        void onRadioButtonClick(int index);
    }

}
