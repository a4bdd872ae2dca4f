/*
 * Shows a TipsDialog in a Robolectric activity and reads its views back. The constructor's title,
 * tips and left and right labels land in tv_title, tv_tips, btn_left and btn_right, and clicking
 * each button calls the matching ClickListener method. A button given empty text is hidden with
 * GONE while the other stays visible.
 */
package com.melsavo.adcom.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.melsavo.adcom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    @Test
    public void showsItsTitleTipsAndTwoButtons() {
        // setup takes the activity through creation, so it has a window the dialog can attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // The arguments are title, tips, left label and right label in that order; the asserts
        // below rely on it.
        TipsDialog dialog = new TipsDialog(activity, "Title", "Some tips", "Cancel", "OK");
        dialog.setClickListener(new TipsDialog.ClickListener() {
            @Override
            public void clickLeft() {
                clicks.add("left");
            }

            @Override
            public void clickRight() {
                clicks.add("right");
            }
        });
        dialog.show();

        assertTrue(dialog.isShowing());
        assertEquals("Title", text(dialog, R.id.tv_title));
        assertEquals("Some tips", text(dialog, R.id.tv_tips));
        assertEquals("Cancel", text(dialog, R.id.btn_left));
        assertEquals("OK", text(dialog, R.id.btn_right));
        dialog.findViewById(R.id.btn_left).performClick();
        dialog.findViewById(R.id.btn_right).performClick();
        // The list records calls in order, so each click must call exactly its own method once:
        // "left" then "right".
        assertEquals(List.of("left", "right"), clicks);
    }

    @Test
    public void aButtonWithoutTextIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty left label is what hides btn_left.
        TipsDialog dialog = new TipsDialog(activity, "Title", "Some tips", "", "OK");
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.btn_left).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_right).getVisibility());
    }

    private static String text(TipsDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
