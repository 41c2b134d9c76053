// Stand-in for the engine's TMX list.
package org.andengine.d.b;

public class i<T> extends java.util.ArrayList<T> {
}
