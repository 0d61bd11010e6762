// Stand-in for AndEngine's VertexBufferObjectManager (AndEngine is not served): GL buffers have no
// place here, so it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
