// Stand-in for AndEngine's HorizontalAlign (AndEngine is not served).
package org.andengine.util.adt.align;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
