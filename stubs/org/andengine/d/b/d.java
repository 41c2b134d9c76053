// Stand-in for the engine's TMX object: its type, box (pixels, y down as in the file) and its
// properties (e) in file order.
package org.andengine.d.b;

public class d {
    public final String type;
    public final float x, y, width, height;
    public final i<g> e = new i<>();

    public d(String type, float x, float y, float width, float height) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The value of the named property, or the fallback. */
    public String a(String name, String fallback) {
        for (g property : e) {
            if (property.a.equals(name)) {
                return property.value;
            }
        }
        return fallback;
    }
}
