/*
 * Checks that Common.getVerCode and Common.getVerName report version code 1 and name "1.0" for the
 * Robolectric application context.
 */
package com.pridanor.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

	@Test
	public void versionCallsReadTheManifest() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(1, Common.getVerCode(context));
		assertEquals("1.0", Common.getVerName(context));
	}
}
