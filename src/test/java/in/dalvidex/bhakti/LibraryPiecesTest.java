/*
 * Robolectric tests that drive library pieces directly with hand-built inputs rather than through
 * a screen. They cover slot claiming and release in SharedBuffer and StateStore, SlotCleanup,
 * continuation labels, content commit from an input method, and insets fan-out. They also cover
 * the roles ContentCallback and MediaHandler take for different owners, transition notifications
 * by kind, and ad mediation callbacks. Most tests record what listeners see in calls and compare
 * that list.
 */
package in.dalvidex.bhakti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ads.AdError;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipDescription;
import android.content.DialogInterface;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputContentInfo;

import app.coroutine.CallbackContinuation;
import app.coroutine.FlowSupport;
import app.coroutine.OfferContinuation;
import app.coroutine.ReceiveContinuation;
import app.coroutine.ReceiveSelector;
import app.coroutine.SendSelector;
import app.coroutine.SharedBuffer;
import app.coroutine.SlotCleanup;
import app.coroutine.StartContinuation;
import app.coroutine.StateContinuation;
import app.coroutine.StateStore;
import app.coroutine.ValueSource;
import app.ui.callbacks.AdEventCallback;
import app.ui.callbacks.AdLoadCallback;
import app.ui.callbacks.ContentCallback;
import app.ui.callbacks.InsetsPaddingListener;
import app.ui.callbacks.MediaHandler;

import com.android.internal.inputmethod.IInputContentUriToken;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.xP;
import com.google.android.gms.internal.ads.zP;

import compat.ContentInfoWrapper;

import concurrent.Completer;

import coroutines.DeferredTask;
import fragment.PendingEffect;

import inputmethod.ContentInfoImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import layout.InsetsChild;
import layout.InsetsDispatcher;

import media.ControllerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sources.CallbackSource;

import suspension.SuspendState;

import transition.AnimatedTransition;
import transition.TransitionEventListener;

import widget.CompatEditText;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest extends AppTestBase {
    /**
     * JUnit makes a new test instance for each test method, so calls starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void selectorsClaimAFreeSlotOnceAndReleaseIt() {
        SharedBuffer buffer = new SharedBuffer();
        // The two head values differ, 3 and 7, so the test can see which one a claim copies.
        buffer.replayIndex = 3;
        buffer.minCollectorIndex = 7;
        ReceiveSelector receive = new ReceiveSelector();
        // A selector holds at most one slot: the first claim succeeds and the second fails.
        assertTrue(receive.tryClaim(buffer));
        assertFalse(receive.tryClaim(buffer));
        // Claiming takes replayIndex as the position and lowers the buffer's minCollectorIndex
        // from 7 to 3.
        assertEquals(3, receive.position);
        assertEquals(3, buffer.minCollectorIndex);
        // takeClaimed releases the slot and resets position to -1, so the selector can claim
        // again.
        receive.takeClaimed(buffer);
        assertEquals(-1, receive.position);
        assertTrue(receive.tryClaim(buffer));

        StateStore store = new StateStore();
        SendSelector send = new SendSelector();
        // SendSelector on a StateStore keeps the same once-only claim, and here takeClaimed hands
        // back an empty array.
        assertTrue(send.tryClaim(store));
        assertFalse(send.tryClaim(store));
        assertEquals(0, send.takeClaimed(store).length);
        assertTrue(send.tryClaim(store));
    }

    @Test
    public void slotCleanupEmptiesOnlyItsOwnSlotAtOrAboveHead() {
        SharedBuffer buffer = new SharedBuffer();
        // A four-slot array with the head at index 5. Slots 4, 5 and 6 land at array positions 0,
        // 1 and 2, which is where the assertions read them.
        buffer.buffer = new Object[4];
        buffer.replayIndex = 5;
        buffer.minCollectorIndex = 5;
        SlotCleanup own = new SlotCleanup(buffer, 5, "a", null);
        SlotCleanup below = new SlotCleanup(buffer, 4, "b", null);
        SlotCleanup other = new SlotCleanup(buffer, 6, "c", null);
        FlowSupport.setSlot(buffer.buffer, 4, below);
        FlowSupport.setSlot(buffer.buffer, 5, own);
        FlowSupport.setSlot(buffer.buffer, 6, "someone else");
        // Only a cleanup whose slot is at or above the head and still holds that cleanup empties
        // it. own at 5 becomes EMPTY; below at 4 is under the head and stays; other at 6 finds
        // another value and leaves it.
        own.dispose();
        below.dispose();
        other.dispose();
        assertSame(FlowSupport.EMPTY, buffer.buffer[1]);
        assertSame(below, buffer.buffer[0]);
        assertEquals("someone else", buffer.buffer[2]);
    }

    @Test
    public void continuationsReenterTheirOwnerWithTheSignBitSet() {
        CallbackSource source = new CallbackSource();
        CallbackContinuation callback = new CallbackContinuation(source, null);
        // Starting from label 2, invokeSuspend returns COROUTINE_SUSPENDED, ORs the sign bit into
        // the label (Integer.MIN_VALUE | 2, a negative number) and parks itself in
        // source.suspended.
        callback.label = 2;
        assertSame(SuspendState.COROUTINE_SUSPENDED, callback.invokeSuspend("x"));
        assertEquals(Integer.MIN_VALUE | 2, callback.label);
        assertSame(callback, source.suspended);

        SharedBuffer buffer = new SharedBuffer();
        OfferContinuation offer = new OfferContinuation(buffer, null);
        // Each of the other continuations likewise parks itself in its owner's suspended field and
        // ends with a negative label.
        offer.invokeSuspend("y");
        assertSame(offer, buffer.suspended);
        StateStore store = new StateStore();
        ReceiveContinuation receive = new ReceiveContinuation(store, null);
        receive.invokeSuspend("z");
        assertSame(receive, store.suspended);
        StartContinuation start = new StartContinuation(null);
        start.invokeSuspend(null);
        assertSame(start, FlowSupport.suspended);
        ValueSource values = new ValueSource();
        StateContinuation state = new StateContinuation(values, null);
        state.invokeSuspend(null);
        assertSame(state, values.suspended);
        assertTrue(offer.label < 0 && receive.label < 0 && start.label < 0 && state.label < 0);
    }

    @Test
    public void commitContentAsksPermissionWhenFlaggedAndPassesContentOn() {
        CompatEditText editText = new CompatEditText(RuntimeEnvironment.getApplication(), null);
        Uri uri = Uri.parse("content://in.dalvidex.bhakti/lyric");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("lyric", new String[]{"text/plain"}));
        ContentInfoWrapper content = new ContentInfoWrapper(new ContentInfoImpl(info));
        // The listener records the URI, the payload's source, and whether the extras carry that
        // same InputContentInfo. Returning null marks the whole payload consumed.
        editText.setOnReceiveContentListener(new String[]{"text/plain"}, (view, payload) -> {
            calls.add(payload.getClip().getItemAt(0).getUri() + " " + payload.getSource() + " "
                    + (payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO") == info));
            return null;
        });
        ContentCallback callback = new ContentCallback(editText);
        // Flag 1 asks for read permission on the URI. Source 2 in the record is
        // ContentInfoCompat's input-method source.
        assertTrue(callback.commitContent(content, 1, null));
        assertEquals(List.of(uri + " 2 true"), calls);

        // A URI token whose take() throws makes the permission request fail, so commitContent
        // returns false.
        info.setUriToken(new IInputContentUriToken() {
            @Override
            public void take() throws RemoteException {
                throw new RemoteException("refused");
            }

            @Override
            public void release() {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        assertFalse(callback.commitContent(content, 1, new Bundle()));
    }

    @Test
    public void insetsReachChildrenLastToFirstOnlyWhenChanged() {
        InsetsDispatcher dispatcher = new InsetsDispatcher();
        // Children are added first, then second, and each records its name and the top inset it
        // sees.
        for (String name : new String[]{"first", "second"}) {
            dispatcher.children.add(new InsetsChild() {
                @Override
                public void applyInsets() {
                    calls.add(name + " " + systemInsets.top);
                }
            });
        }
        ContentCallback callback = new ContentCallback(dispatcher);
        View view = new View(RuntimeEnvironment.getApplication());
        WindowInsets bars = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
        viewcompat.InsetsCompat insets = new viewcompat.InsetsCompat(bars);
        // onApplyInsets returns the insets it was given.
        assertSame(insets, callback.onApplyInsets(view, insets));
        // A second, equal insets object dispatches nothing new. That leaves only two entries, and
        // they arrive last child first.
        callback.onApplyInsets(view, new viewcompat.InsetsCompat(bars));
        assertEquals(List.of("second 24", "first 24"), calls);
        // Different, empty insets dispatch again, bringing the list to four.
        callback.onApplyInsets(view, new viewcompat.InsetsCompat(new WindowInsets.Builder().build()));
        assertEquals(4, calls.size());
    }

    @Test
    public void cancelAndCompleterRoles() {
        PendingEffect effect = new PendingEffect();
        // With a PendingEffect as target, onCancel marks it cancelled.
        new ContentCallback(effect).onCancel();
        assertTrue(effect.cancelled);
        try {
            // With a null target, onCancel throws a NullPointerException.
            new ContentCallback(null).onCancel();
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("this$0"));
        }

        DeferredTask task = new DeferredTask();
        Completer completer = new Completer();
        // attachCompleter returns a description string. It leaves the completer pending until the
        // task completes, then passes the task's value on.
        assertEquals("Deferred.asListenableFuture", new ContentCallback(task).attachCompleter(completer));
        assertFalse(completer.done);
        task.complete("done");
        assertEquals("done", completer.value);
    }

    @Test
    public void mediaSessionMessageRunsThePendingTapWithItsController() {
        // Inside onPlay, the session's controllerInfo is compared with the controller the message
        // carries.
        MediaSessionCompat.MediaSessionImpl session = new MediaSessionCompat.MediaSessionImpl(RuntimeEnvironment.getApplication());
        ControllerInfo controller = new ControllerInfo();
        MediaSessionCompat.Callback holder = new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                calls.add("play " + (session.controllerInfo == controller));
            }
        };
        session.setCallback(holder, null);
        MediaHandler handler = new MediaHandler(holder, Looper.getMainLooper(), 1);
        // Message 1 with no pendingTap on the callback runs nothing.
        handler.handleMessage(Message.obtain(handler, 1, controller));
        assertTrue(calls.isEmpty());
        // Once pendingTap is set, message 2 still runs nothing.
        holder.pendingTap = new MediaHandler();
        handler.handleMessage(Message.obtain(handler, 2, controller));
        assertTrue(calls.isEmpty());
        // Message 1 now calls onPlay with controllerInfo set to the message's controller, and
        // clears it afterwards.
        handler.handleMessage(Message.obtain(handler, 1, controller));
        assertEquals(List.of("play true"), calls);
        assertNull(session.controllerInfo);
    }

    @Test
    public void codecMessagesKeepTheFirstErrorAndReturnParams() {
        zP codec = new zP(null);
        MediaHandler handler = new MediaHandler(codec, Looper.getMainLooper());
        xP params = new xP();
        // Message 1 carrying params leaves a NullPointerException as the first error and puts
        // params into zP.g.
        handler.handleMessage(Message.obtain(handler, 1, params));
        Throwable first = codec.d.get();
        assertTrue(first instanceof NullPointerException);
        assertTrue(zP.g.contains(params));
        // Message 9 keeps that first error rather than replacing it.
        handler.handleMessage(Message.obtain(handler, 9));
        assertSame(first, codec.d.get());
        // After message 3, codec.e.block(0) returns true without waiting.
        handler.handleMessage(Message.obtain(handler, 3));
        assertTrue(codec.e.block(0));

        zP fresh = new zP(null);
        // On a fresh object with no earlier error, message 9 records one whose message is "9".
        new MediaHandler(fresh, Looper.getMainLooper()).handleMessage(Message.obtain(null, 9));
        assertEquals("9", fresh.d.get().getMessage());
    }

    @Test
    public void dialogMessagesRouteButtonsAndDismiss() {
        AlertDialog dialog = new AlertDialog.Builder(Robolectric.buildActivity(Activity.class).setup().get()).create();
        MediaHandler handler = new MediaHandler();
        // The handler reaches the dialog through a weak reference.
        handler.target = new WeakReference<>(dialog);
        DialogInterface.OnClickListener listener = (d, which) -> calls.add((d == dialog) + " " + which);
        // A message whose what is a button code, here BUTTON_NEGATIVE (-2), calls the listener
        // with the dialog and that code; what 5 calls nothing.
        handler.handleMessage(Message.obtain(handler, DialogInterface.BUTTON_NEGATIVE, listener));
        handler.handleMessage(Message.obtain(handler, 5, listener));
        assertEquals(List.of("true -2"), calls);
        dialog.show();
        // Message 1 dismisses the showing dialog.
        handler.handleMessage(Message.obtain(handler, 1, dialog));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void transitionNotificationsFollowTheKind() {
        AnimatedTransition transition = new AnimatedTransition();
        TransitionEventListener listener = new TransitionEventListener() {
            public void onTransitionStart(AnimatedTransition t) { calls.add("start"); }
            public void onTransitionEnd(AnimatedTransition t) { calls.add("end"); }
            public void onTransitionCancel(AnimatedTransition t) { calls.add("cancel"); }
            public void onTransitionPause() { calls.add("pause"); }
            public void onTransitionResume() { calls.add("resume"); }
        };
        // Kinds 2 to 7 map in order to resume, start, end, cancel, pause and resume, so kinds 2
        // and 7 both resume.
        for (int kind = 2; kind <= 7; kind++) {
            new InsetsPaddingListener(kind).notifyListener(listener, transition);
        }
        assertEquals(List.of("resume", "start", "end", "cancel", "pause", "resume"), calls);
    }

    @Test
    public void mediationCallbacksForwardAndSwallowRemoteFailures() {
        // In this stub, d records closed and then throws RemoteException, while j records opened.
        Vc remote = new Vc() {
            public void d() throws RemoteException {
                calls.add("closed");
                throw new RemoteException();
            }

            public void j() {
                calls.add("opened");
            }
        };
        AdEventCallback callback = new AdEventCallback(null, new vu(remote));
        // onAdShowed reaches j and onAdDismissed reaches d. The RemoteException from d does not
        // escape, since the test carries on.
        callback.onAdShowed();
        callback.onAdDismissed();
        assertEquals(List.of("opened", "closed"), calls);

        // The failure handler records the error code it is given.
        AdLoadCallback load = new AdLoadCallback(new Yo(code -> calls.add("failed " + code)));
        // A successful load adds nothing, so the failure with code 3 is the third entry and the
        // list ends there.
        load.onAdLoaded();
        load.onAdFailedToLoad(new AdError(3, "No fill."));
        assertEquals("failed 3", calls.get(2));
        assertEquals(3, calls.size());
    }
}
