// Stand-in for the shared-flow slot cursor (only held as a field type).
package slots;

public class SlotCursor {
}
