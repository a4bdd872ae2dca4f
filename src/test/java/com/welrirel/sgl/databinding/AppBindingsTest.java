/*
 * Inflates the generated bindings of several layouts under Robolectric and checks that each field
 * the app reads is bound to a view. The second test also looks views up by id on the inflated
 * root. It checks that the view found is the very object the binding holds, so code that reaches a
 * view by id and code that goes through the binding share one view.
 */
package com.welrirel.sgl.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welrirel.sgl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's layouts carry the views its bindings look up, with the types they cast to. */
@RunWith(RobolectricTestRunner.class)
public class AppBindingsTest {
    /**
     * A new instance is made for each test method, so each gets its own inflater from
     * Robolectric's application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void dialogItemAndScreenBindingsFindTheirViews() {
        DialogInviteBinding dialog = DialogInviteBinding.inflate(inflater);
        assertNotNull(dialog.rvList);
        assertNotNull(dialog.btnCancel);
        assertNotNull(dialog.llShare);

        // Inflating against a throwaway FrameLayout with attach false lets the item root resolve
        // its layout params from a parent without being added to it.
        ItemIncomeListBinding item = ItemIncomeListBinding.inflate(inflater,
                new FrameLayout(RuntimeEnvironment.getApplication()), false);
        assertNotNull(item.clItem);
        assertNotNull(item.tvMoney);
        assertNotNull(item.tvUnit);

        ActivityWxLoginBinding login = ActivityWxLoginBinding.inflate(inflater);
        assertNotNull(login.agreeCb);
        assertNotNull(login.lottieBtn);
        assertNotNull(login.wxAgreeContentTv);

        ActivityDetailBinding detail = ActivityDetailBinding.inflate(inflater);
        assertNotNull(detail.viewPager);
        assertNotNull(detail.rlTitle);
    }

    /** Roots that the code looks up by an id of its own (AppDownloadButton, PageIndicatorView,
     *  FunMenuListAdapter) carry that id while the binding casts the root itself. */
    @Test
    public void rootsAreFoundUnderTheIdsTheCodeUses() {
        LayoutDownloadButtonBinding button = LayoutDownloadButtonBinding.inflate(inflater);
        // Using assertSame rather than assertNotNull matters here: findViewById also checks the
        // root itself, so a pass means the id sits on the exact view the binding field holds.
        assertSame(button.rlDownloadButton, button.getRoot().findViewById(R.id.rl_back));
        assertNotNull(button.pbProgressbar);
        assertNotNull(button.tvDownloadDesc);

        WzLayoutPageIndicatorBinding indicator = WzLayoutPageIndicatorBinding.inflate(inflater);
        assertSame(indicator.indicator, indicator.getRoot().findViewById(R.id.rg_horizontal));

        ItemFunMenuLayoutBinding menu = ItemFunMenuLayoutBinding.inflate(inflater);
        assertSame(menu.textView, menu.getRoot().findViewById(R.id.content));
    }
}
