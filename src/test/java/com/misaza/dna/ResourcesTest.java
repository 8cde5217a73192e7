/*
 * Checks that UserExperienceRecordBean, built with no arguments, fills exeText from the app's
 * packaged string resources.
 */
package com.misaza.dna;

import static org.junit.Assert.assertEquals;

import com.misaza.dna.usergrowing.entity.UserExperienceRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources, packaged by aapt, as the app's own code reads them through its context. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void readsAppStringThroughTheAppContext() {
        assertEquals("Expand", new UserExperienceRecordBean().exeText);
    }
}
