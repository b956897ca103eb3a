/*
 * Checks that SdkAdConfig.getChannel returns a JSON text for an id: a known id gives its own
 * entry, while an unknown id and a null id give the same default entry.
 */
package com.dorronix.sdk;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkAdConfigTest {
    @Test
    public void knownIdGivesItsEntry() throws Exception {
        // The entry for "114" carries ID as the number 114, not as text.
        assertEquals(114, new JSONObject(SdkAdConfig.getChannel("114")).getInt("ID"));
        assertEquals("20", new JSONObject(SdkAdConfig.getChannel("126")).getString("PB"));
    }

    @Test
    public void unknownOrNullIdGivesDefault() throws Exception {
        assertEquals("100", new JSONObject(SdkAdConfig.getChannel("999")).getString("PB"));
        // null is handled like any unknown id and yields identical text.
        assertEquals(SdkAdConfig.getChannel("999"), SdkAdConfig.getChannel(null));
    }
}
