// Stand-in for a layout that hands window insets on to its children; holds the last insets seen.
package layout;

import java.util.ArrayList;

import graphics.EdgeInsets;

public class InsetsDispatcher {
    public final ArrayList<InsetsChild> children = new ArrayList<>();
    public EdgeInsets systemInsets;
    public EdgeInsets stableInsets;
}
