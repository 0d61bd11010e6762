// Stand-in for AndEngine's MusicManager (AndEngine is not served): nothing plays here, so it holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}
