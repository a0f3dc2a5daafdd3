// Stand-in for AndroidX's two wrappers: the API 31+ ContentInfoCompat builder (over the platform
// ContentInfo.Builder) and InputContentInfoCompat (delegate is the IME content's ContentInfoImpl).
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import inputmethod.ContentInfoImpl;
import viewcompat.ContentInfoBuilder;

public final class ContentInfoWrapper implements ContentInfoBuilder {
    public final Object delegate;

    public ContentInfoWrapper(ClipData clip, int source) {
        this.delegate = new ContentInfo.Builder(clip, source);
    }

    public ContentInfoWrapper(ContentInfoImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) delegate).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) delegate).setExtras(extras);
    }

    @Override
    public Object build() {
        return ((ContentInfo.Builder) delegate).build();
    }
}
