/*
 * Checks, under Robolectric, that the application object built from the manifest is a Mypp and
 * that Mypp.Companion.getInstance() hands back that very instance.
 */
package com.syrato.languagetranslator;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void manifestApplicationStartsAndKeepsItsInstance() {
        Mypp app = (Mypp) RuntimeEnvironment.getApplication();
        assertSame(app, Mypp.Companion.getInstance());
    }
}
