// Stand-in for the engine's font: handed on to texts, holds nothing as nothing is drawn.
package org.andengine.opengl.b;

public class a {
}
