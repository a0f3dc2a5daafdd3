// Stand-in for a child of InsetsDispatcher: given the insets, then told to apply them.
package layout;

import graphics.EdgeInsets;

public abstract class InsetsChild {
    public EdgeInsets systemInsets;
    public EdgeInsets stableInsets;

    public abstract void applyInsets();
}
