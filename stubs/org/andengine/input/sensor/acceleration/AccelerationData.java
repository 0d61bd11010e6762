// Stand-in for AndEngine's AccelerationData (AndEngine is not served); no sensor feeds it here.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
}
