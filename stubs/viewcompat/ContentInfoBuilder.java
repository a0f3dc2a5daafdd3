// Stand-in for AndroidX ContentInfoCompat.Builder.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    // A platform ContentInfo on API 31 and later, the builder itself before.
    Object build();
}
