// Stand-in for AndEngine's TMXLoadException (AndEngine is not served).
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {
	public TMXLoadException(final Throwable pCause) {
		super(pCause);
	}
}
