// Stand-in for the device's GPU: Robolectric has no EGL, so libGDX's OpenGL ES 2.0 check answers yes.
package com.WellaDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		// The @Implementation annotation makes Robolectric run this body in place of
		// AndroidGraphics.checkGL20.
		return true;
	}
}
