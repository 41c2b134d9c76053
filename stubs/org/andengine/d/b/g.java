// Stand-in for the engine's TMX property: its name (a) and value.
package org.andengine.d.b;

public class g {
    public final String a;
    public final String value;

    public g(String name, String value) {
        this.a = name;
        this.value = value;
    }
}
