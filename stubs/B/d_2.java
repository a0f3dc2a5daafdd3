// Stand-in for the compat helper that reports an element no one expected.
package B;

import java.util.Iterator;

public final class d_2 {
    public static RuntimeException k(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
