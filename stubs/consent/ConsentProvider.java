// Stand-in for the update/consent library's provider: keeps the one shared holder.
package consent;

import holders.Holder;

public final class ConsentProvider {
    public static Holder instance;
}
