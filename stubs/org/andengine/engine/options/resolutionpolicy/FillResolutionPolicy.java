// Stand-in for AndEngine's FillResolutionPolicy (AndEngine is not served): the camera fills the
// render view, as Engine's touch conversion assumes.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
