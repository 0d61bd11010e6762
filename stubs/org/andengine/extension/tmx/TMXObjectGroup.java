// Stand-in for AndEngine's TMXObjectGroup (AndEngine is not served): a group's properties and objects.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
	private final ArrayList<TMXProperty> mTMXObjectGroupProperties = new ArrayList<>();
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<>();

	public ArrayList<TMXProperty> getTMXObjectGroupProperties() {
		return mTMXObjectGroupProperties;
	}

	public ArrayList<TMXObject> getTMXObjects() {
		return mTMXObjects;
	}
}
