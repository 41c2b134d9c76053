// Stand-in for the engine's vertex buffer object manager: handed on to shapes, holds nothing as
// nothing is drawn.
package org.andengine.opengl.d;

public class e {
}
