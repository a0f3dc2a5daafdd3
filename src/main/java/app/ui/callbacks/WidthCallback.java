/*
 * Implemented by the current fragment to receive the summed view height that LayoutMeasureListener
 * passes to onWidthMeasured.
 */
package app.ui.callbacks;

public interface WidthCallback {
    void onWidthMeasured(int width);
}
