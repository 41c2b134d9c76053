// Stand-in for the engine's tiled texture region: the size of one tile and their number.
package org.andengine.opengl.c.c;

public class b extends c {
    private final int tiles;

    public b(float tileWidth, float tileHeight, int tiles) {
        super(tileWidth, tileHeight);
        this.tiles = tiles;
    }

    @Override
    public int d() { return tiles; }
}
