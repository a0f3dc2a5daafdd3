package layout;

import graphics.EdgeInsets;

// Stand-in for a child of InsetsDispatcher: given the insets, then told to apply them.
public abstract class InsetsChild {
    public EdgeInsets systemInsets;
    public EdgeInsets stableInsets;

    public abstract void applyInsets();
}
