/*
 * Checks the my tab of MainActivity: it is page 3 of the main pager, its like entry starts
 * LikeActivity and its advice entry starts AdviceActivity. AdviceActivity's submit button refuses
 * empty text and finishes the screen once text is entered.
 */
package com.cytedex.netradio;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.cytedex.netradio.activity.AdviceActivity;
import com.cytedex.netradio.activity.LikeActivity;
import com.cytedex.netradio.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTest extends AppTest {
    @Test
    public void myTabOpensLikedRadiosAndFeedback() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_my_layout));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        click(main.findViewById(R.id.my_like_layout));
        // The intents are only recorded, not started, so the second click lands on the same main
        // screen.
        Intent like = shadowOf(main).getNextStartedActivity();
        assertEquals(LikeActivity.class.getName(), like.getComponent().getClassName());
        click(main.findViewById(R.id.my_advice_layout));
        Intent advice = shadowOf(main).getNextStartedActivity();
        assertEquals(AdviceActivity.class.getName(), advice.getComponent().getClassName());
    }

    /** Empty text is refused with a toast and the screen stays; text is confirmed and it closes. */
    @Test
    public void feedbackRefusesEmptyTextAndConfirmsText() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_my_layout));
        click(main.findViewById(R.id.my_advice_layout));
        AdviceActivity advice = (AdviceActivity) next(main);
        // grid_txt acts as the submit button; edit_advice is still empty on this first press.
        click(advice.findViewById(R.id.grid_txt));
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        ((EditText) advice.findViewById(R.id.edit_advice)).setText("希望增加更多电台");
        click(advice.findViewById(R.id.grid_txt));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // isFinishing turns true once finish has been called, which is how the screen closing
        // shows here.
        assertTrue(advice.isFinishing());
    }
}
