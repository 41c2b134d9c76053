// Stand-in for the engine's shape: an entity of a given size made with the buffer manager.
package org.andengine.c;

public class b_2 extends a_2 {
    public b_2(float x, float y, float width, float height, org.andengine.opengl.d.e vbo) {
        // The buffer manager is dropped here, whereas the engine's shape draws through it.
        super(x, y, width, height);
    }
}
