// Stand-in for the ads SDK's codec queue condition: a() opens it.
package ads;

import android.os.ConditionVariable;

public final class CodecCondition extends ConditionVariable {
    public void a() {
        open();
    }
}
