/*
 * Loads every generated resource of the app through Robolectric to confirm it resolves and is
 * usable. A reflection helper reads each R inner class's constant ids and checks each maps back to
 * its own name. The tests then fetch values and drawables, read AdView attributes from a built
 * attribute set, and inflate every layout to find each id.
 */
package com.ixtetra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /** Each number of an R class, checked to name its resource. */
    private int[] numbers(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            ids[i] = fields[i].getInt(null);
            // Resource names take the form package:type/entry, so field main of R.layout must
            // resolve to com.ixtetra.player:layout/main; an unknown id throws and a mismatch
            // fails.
            assertEquals("com.ixtetra.player:" + type.getSimpleName() + "/" + fields[i].getName(), res.getResourceName(ids[i]));
        }
        return ids;
    }

    @Test
    public void everyValueAndDrawableLoads() throws Exception {
        numbers(R.attr.class);
        numbers(R.style.class);
        for (int id : numbers(R.string.class)) assertFalse(res.getString(id).isEmpty());
        for (int id : numbers(R.array.class)) assertTrue(res.getStringArray(id).length > 0);
        // Colors have no assertion, so this loop fails only if a lookup throws.
        for (int id : numbers(R.color.class)) res.getColor(id, null);
        for (int id : numbers(R.drawable.class)) assertNotNull(res.getDrawable(id, null));
        // The row style must set android:textColor, read back at index 0 of the requested
        // attribute array.
        TypedArray row = context.obtainStyledAttributes(R.style.row, new int[] {android.R.attr.textColor});
        assertTrue(row.hasValue(0));
    }

    @Test
    public void adViewAttributesReadBack() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.backgroundColor, "#ff0000")
                .addAttribute(R.attr.keywords, "music")
                .addAttribute(R.attr.refreshInterval, "30")
                .build();
        TypedArray ad = context.obtainStyledAttributes(attrs, R.styleable.com_admob_android_ads_AdView);
        // #ff0000 parses to ARGB 0xffff0000, with full alpha added because the string has no alpha
        // digits.
        assertEquals(0xffff0000, ad.getColor(R.styleable.com_admob_android_ads_AdView_backgroundColor, 0));
        assertEquals("music", ad.getString(R.styleable.com_admob_android_ads_AdView_keywords));
        assertEquals(30, ad.getInt(R.styleable.com_admob_android_ads_AdView_refreshInterval, 0));
    }

    @Test
    public void everyLayoutInflatesWithItsIds() throws Exception {
        List<View> screens = new ArrayList<>();
        for (int id : numbers(R.layout.class)) screens.add(LayoutInflater.from(context).inflate(id, null));
        // Each id must appear in at least one inflated layout, and the failure message is that
        // id's resource name.
        for (int id : numbers(R.id.class)) assertTrue(res.getResourceName(id), screens.stream().anyMatch(v -> v.findViewById(id) != null));
    }
}
