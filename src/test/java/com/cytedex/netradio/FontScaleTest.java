package com.cytedex.netradio;

import android.content.res.Configuration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** App keeps its texts at the default size whatever font scale the system is set to. */
public class FontScaleTest extends AppTest {
    @Test
    public void systemFontScaleIsResetToTheDefault() {
        RuntimeEnvironment.setFontScale(1.5f);
        Configuration config = app.getResources().getConfiguration();
        assertEquals(1f, config.fontScale, 0f);
        assertEquals(app.getResources().getDisplayMetrics().density, app.getResources().getDisplayMetrics().scaledDensity, 0f);
    }
}
