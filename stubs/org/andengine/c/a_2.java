// Stand-in for the engine's entity (obfuscated names as the game calls them): a node of the scene
// tree with a centre position (y up), size, scale, alpha, visibility and z-index, its own update
// handlers and modifiers, and its children. It draws nothing; every frame of a_ runs its handlers,
// its modifiers, then its children.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class a_2 implements org.andengine.b.b.c {
    private float x, y, scale = 1, alpha = 1;
    private final float width, height;
    private boolean visible = true;
    private int zIndex;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final List<org.andengine.c.a.h> modifiers = new ArrayList<>();

    public a_2() {
        this(0, 0, 0, 0);
    }

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float z() { return x; }

    public float A() { return y; }

    public float B() { return width; }

    public float D() { return height; }

    public float I() { return scale; }

    /** Moves the centre. */
    public void g(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void h(float scale) { this.scale = scale; }

    public void i(float alpha) { this.alpha = alpha; }

    public float j() { return alpha; }

    public void b(boolean visible) { this.visible = visible; }

    public boolean k() { return visible; }

    public void b(int zIndex) { this.zIndex = zIndex; }

    /** Whether the two (scaled) boxes overlap or touch. */
    public boolean a(a_2 other) {
        return Math.abs(x - other.x) <= (width * scale + other.width * other.scale) / 2
                && Math.abs(y - other.y) <= (height * scale + other.height * other.scale) / 2;
    }

    /** Whether this lies wholly outside the camera's rectangle. */
    public boolean a(org.andengine.b.a.a_2 camera) {
        return x + width / 2 < camera.b() || x - width / 2 > camera.c()
                || y + height / 2 < camera.d() || y - height / 2 > camera.e();
    }

    public void a(org.andengine.b.b.c handler) { handlers.add(handler); }

    public void b(org.andengine.b.b.c handler) { handlers.remove(handler); }

    public void a(org.andengine.c.a.h modifier) { modifiers.add(modifier); }

    public void c(a_2 child) {
        // Detaches the child from any old parent first; the engine's entity instead throws an
        // IllegalStateException when the child already has a parent.
        child.K();
        child.parent = this;
        children.add(child);
    }

    /** Detaches this from its parent. */
    public void K() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    public List<a_2> L() { return children; }

    /** Sorts the children by z-index. */
    public void P() { children.sort(Comparator.comparingInt(child -> child.zIndex)); }

    @Override
    public void a_(float pSecondsElapsed) {
        for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) {
            handler.a_(pSecondsElapsed);
        }
        for (org.andengine.c.a.h modifier : new ArrayList<>(modifiers)) {
            modifier.a(pSecondsElapsed, this);
            if (modifier.c()) {
                modifiers.remove(modifier);
            }
        }
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.a_(pSecondsElapsed);
            }
        }
    }

    @Override
    public void d_() {
        handlers.clear();
        modifiers.clear();
    }
}
