/*
 * Serves several unrelated callback roles, each casting the single target to the type its role
 * expects, so an instance works only in the role matching what was passed in. commitContent turns
 * an input-method commit on a CompatEditText into a content payload for that view.
 * onLanguageSelected saves and applies a language on a SplashActivity. onApplyInsets pushes
 * changed insets to an InsetsDispatcher's children, onCancel cancels a PendingEffect, and
 * attachCompleter ties a completer to a DeferredTask. Calling a role with the wrong target type
 * throws ClassCastException.
 */
package app.ui.callbacks;

import viewcompat.ApplyInsetsListener;
import viewcompat.ContentInfoBuilder;
import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.LegacyContentInfoBuilder;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import compat.ContentInfoWrapper;

import concurrent.Completer;
import concurrent.FutureResolver;

import coroutines.CompletionCallback;
import coroutines.DeferredTask;
import coroutines.TaskJob;

import callbacks.LaunchTask;

import fragment.PendingEffect;

import graphics.EdgeInsets;

import in.dalvidex.bhakti.App;
import in.dalvidex.bhakti.R;
import in.dalvidex.bhakti.SplashActivity;

import inputmethod.ContentInfoImpl;

import runtime.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import languages.LanguageSelectListener;

import layout.InsetsChild;
import layout.InsetsDispatcher;

import prefs.PrefUtils;

import signal.CancelListener;

import support.DeferredResultCallback;
import localization.LocaleManager;

import widget.CompatEditText;

public final class ContentCallback implements LanguageSelectListener, ApplyInsetsListener, CancelListener, FutureResolver {
    public final Object target;

    public ContentCallback(Object target) {
        this.target = target;
    }

    public boolean commitContent(ContentInfoWrapper inputContentInfo, int flags, Bundle bundle) {
        CompatEditText editText = (CompatEditText) this.target;
        int latestCompatVersion = Build.VERSION.SDK_INT;
        // On API 25 or later, when bit 1 of flags is set, permission is requested first; if that
        // throws, the commit is refused with false and nothing reaches the view.
        if (latestCompatVersion >= 25
                && (flags & 1) != 0) {

            Parcelable parcelable;
            try {

                ((ContentInfoImpl) inputContentInfo.delegate).requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME;"
                                + " requestPermission() failed", exception
                );

                return false;

            }
            parcelable = (Parcelable) ((ContentInfoImpl) inputContentInfo.delegate).unwrap();

            // The caller's bundle is copied rather than changed, and a missing one becomes an
            // empty bundle, before the unwrapped content info is added.
            bundle = bundle == null ? new Bundle() : new Bundle(
                    bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    parcelable
            );
        }
        ContentInfoBuilder builder;

        ContentInfoImpl info = (ContentInfoImpl) inputContentInfo.delegate;
        ClipData clipData = new ClipData(info.getDescription(),
                new ClipData.Item(info.getContentUri()));

        // API 31 and later use the wrapper builder, while older versions fill
        // LegacyContentInfoBuilder fields directly; both use source 2 and a clip holding the
        // content URI.
        if (latestCompatVersion >= 31) {
            builder = new ContentInfoWrapper(clipData, 2);
        } else {

            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);

        // Returns true only when performReceiveContent hands back null, that is, when no remaining
        // content is returned.
        return insets.InsetsCompat.performReceiveContent(editText, builder.build()) == null;


    }

    @Override
    public void onLanguageSelected(int index) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        splashActivity.skipButton.setVisibility(View.GONE);
        // index must be within both the language array and languageList, or get throws.
        List list = Arrays.asList(splashActivity.getResources().getStringArray(R.array.languageCodes));
        String language = (String) list.get(index);
        PrefUtils.getPreferences(splashActivity).edit().putString("prefLanguage", language).apply();
        LocaleManager.getInstance().setLocale(splashActivity, (String) list.get(index));
        App.initFonts((String) list.get(index));
        splashActivity.titleView.setText(R.string.app_name);
        splashActivity.skipButton.setText(splashActivity.languageList.get(index));
        // The next launch step is posted on rootView 300 ms later, after the title and skip button
        // have been set for the new language.
        splashActivity.rootView.postDelayed(new LaunchTask(splashActivity, 0), 300L);
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {

        InsetsDispatcher dispatcher = (InsetsDispatcher)this.target;
        ArrayList arrayList = dispatcher.children;
        InsetsImpl impl = insets.impl;
        // Each side takes the larger of the two inset types, so a left of 0 and a left of 24 give
        // 24; the stable insets repeat this while ignoring visibility.
        EdgeInsets systemInsets = EdgeInsets.max(impl.getInsets(519), impl.getInsets(64));
        EdgeInsets stableInsets = EdgeInsets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Children are updated only when either combined value differs from the stored one, so a
        // repeat pass with equal insets calls no applyInsets at all.
        if (!systemInsets.equals(dispatcher.systemInsets) || !stableInsets.equals(dispatcher.stableInsets)) {
            dispatcher.systemInsets = systemInsets;
            dispatcher.stableInsets = stableInsets;
            int i = arrayList.size() - 1;
            while (i >= 0) {
                InsetsChild child = (InsetsChild)arrayList.get(i);
                child.systemInsets = systemInsets;
                child.stableInsets = stableInsets;
                child.applyInsets();
                --i;
            }
        }
        return insets;

    }

    @Override
    public void onCancel() {
        PendingEffect effect = (PendingEffect)this.target;
        Checks.checkParameterNotNull(effect, "this$0");
        effect.cancel();

    }

    @Override
    public Object attachCompleter(Completer completer) {
        TaskJob job = (DeferredTask)this.target;
        DeferredResultCallback callback = new DeferredResultCallback(2, completer, job);
        // The completer is wrapped in a DeferredResultCallback and registered for the job's
        // completion; the returned string is fixed and does not carry the job's result.
        job.onCompletion(true, new CompletionCallback(1, callback));
        return "Deferred.asListenableFuture";
    }
}
