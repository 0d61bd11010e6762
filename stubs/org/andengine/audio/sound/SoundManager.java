// Stand-in for AndEngine's SoundManager (AndEngine is not served): nothing plays here, so it holds nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
