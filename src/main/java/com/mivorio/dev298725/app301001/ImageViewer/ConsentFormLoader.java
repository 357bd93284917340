/*
 * Bundles three untyped slots and a kind code, so one class serves several callback roles, each
 * casting the slots its own way. onBitmapLoaded treats first as an ImageOverlayView and forwards
 * the bitmap to its main handler. b() treats second as an Activity and third as a callback; it
 * either reports at once or builds and loads a consent form. q() reads the slots by kind: kind 2
 * hands work to la.x_2.n bound to the completer, and any other kind runs a block on an Executor
 * with a cancel flag.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.app.Activity;

import passwordtoggle.c0_2;

import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.a6_2;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.d7_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.o1_2;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import gallery.ConsentFormDismissListener;
import la.v0_2;

public final class ConsentFormLoader implements i8.d_2, u.j_2 {
    /**
     * Only q() reads this. Kind 2 takes the branch set up by the three-argument constructor, and
     * any other value takes the Executor branch; onBitmapLoaded and b() ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsentFormLoader(final Object val, final Object val_, final Object val__,
                             final int kind) {
        this.kind = kind;
        this.first = val;
        this.second = val_;
        this.third = val__;
    }

    public ConsentFormLoader(final s9.h_2 context,
                             final la.w_2 actorScope,
                             final ba.p_2 suspendFun) {
        // Fixes the kind at 2 so q() takes its first branch. suspendFun is stored as u9.h_2 and
        // cast back to ba.p_2 when used.
        this(context, actorScope, (u9.h_2) suspendFun, 2);
    }

    /**
     * Kind 0: the crop dialog's image arrived (null on failure); MultiTaskRunnable case 1 shows it
     * on the main thread.
     */
    public void onBitmapLoaded(android.graphics.Bitmap bitmap) {
        ((ImageOverlayView) first).mainHandler.post(new dispatch.MultiTaskRunnable(1, this, bitmap));
    }

    // Loads and shows the consent form when one is still required
    @Override
    public void b() {
        // second and third must hold an Activity and a c0_2; the casts throw if b() runs on a
        // loader built for another role.
        Activity activity = (Activity) this.second;
        c0_2 callback = (c0_2) this.third;
        ConsentFormDismissListener onFormDismissed =
            new ConsentFormDismissListener(callback);

        com.google.android.gms.internal.consent_sdk.c_2 consentInformation =
            com.google.android.gms.internal.consent_sdk.c_2.getInstance(activity);

        // When ads can already be requested, no form is built, and the dismiss listener is called
        // at once with null.
        if (((a3_2) ((d7_2) consentInformation.informationProvider).get()).canRequestAds()) {
            onFormDismissed.a(null);
            return;
        }
        ((Queue) ((b0_2) ((d7_2) consentInformation.timingsProvider).get()).i.get()).add(System.currentTimeMillis());
        com.google.android.gms.internal.consent_sdk.q_2 consentRequestManager =
            (com.google.android.gms.internal.consent_sdk.q_2) ((d7_2) consentInformation.formsProvider).get();

        g0_2.a();
        com.google.android.gms.internal.consent_sdk.p_2 onFormLoaded =
            new com.google.android.gms.internal.consent_sdk.p_2(activity, onFormDismissed);

        a6_2 onFailure =
            new a6_2(2, onFormDismissed);

        g0_2.a();
        com.google.android.gms.internal.consent_sdk.r_2 formParameters =
            (com.google.android.gms.internal.consent_sdk.r_2) consentRequestManager.formParameters.get();

        // Without form parameters no form can be made, so the failure handler gets an error built
        // from this message and loading stops.
        if (formParameters == null) {
            onFailure.a(new o1_2("No available form can be built.", 3).a());
            return;
        }

        com.google.android.gms.internal.consent_sdk.b_2 formFactory =
            (com.google.android.gms.internal.consent_sdk.b_2) consentRequestManager.formFactory.get();

        com.google.android.gms.internal.consent_sdk.c_2 component = formFactory.u;
        a6_2 componentModule = (a6_2) component.applicationProvider;
        d7_2 webViewProvider = d7_2.a(new a6_2(4, componentModule));
        a6_2 formParametersProvider = new a6_2(8, formParameters);
        // Created empty and handed to the form client before it is linked to formProvider below.
        // This lets the client and the form be built even though each depends on the other.
        a6_2 consentFormProvider = new a6_2(7);
        a6_2 applicationProvider = (a6_2) component.applicationProvider;
        d7_2 handlerProvider = (d7_2) component.f;
        com.google.android.gms.internal.consent_sdk.f executorProvider =
            (com.google.android.gms.internal.consent_sdk.f) component.i_2;
        d7_2 consentStateProvider = (d7_2) component.c_3;
        l5.o_2 formClient =
            new l5.o_2(applicationProvider, webViewProvider, handlerProvider, executorProvider,
                consentFormProvider, consentStateProvider);

        com.google.android.gms.internal.consent_sdk.p_2 formClientProvider =
            new com.google.android.gms.internal.consent_sdk.p_2(webViewProvider, formClient);

        d7_2 managerProvider = (d7_2) component.d;
        d7_2 storageProvider = (d7_2) component.timingsProvider;
        d7_2 formProvider =
            d7_2.a(new com.google.android.gms.internal.consent_sdk.m_2(applicationProvider,
                managerProvider, webViewProvider, consentStateProvider, formParametersProvider,
                formClientProvider, storageProvider));

        // The delegate may be set only once; a second assignment throws IllegalStateException.
        if (consentFormProvider.v != null) {
            throw new IllegalStateException();
        }
        consentFormProvider.v = formProvider;

        // The form is fetched only after the link above is in place.
        com.google.android.gms.internal.consent_sdk.l_2 consentForm =
            (com.google.android.gms.internal.consent_sdk.l_2) consentFormProvider.get();

        consentForm.n = true;
        // Success reports through onFormLoaded and failure through onFailure; both were built
        // around the dismiss listener made from callback.
        consentForm.load(onFormLoaded, onFailure);
    }

    @Override
    public Object q(u.i completer) {
        switch (this.kind) {
            case 2: {
                final s9.h_2 context = (s9.h_2) this.first;
                final la.w_2 actorScope = (la.w_2) this.second;
                final u9.h_2 suspendFun = (u9.h_2) this.third;

                // Gets the job from the context under key la.t_2.v and wraps it in a listener.
                // That listener is registered on the completer's future, run on q2.i.INSTANCE.
                v0_2 job = (v0_2) context.o(la.t_2.v);
                androidx.emoji2.text.s_2 cancelJobListener =
                    new androidx.emoji2.text.s_2(10, job);
                u.h_2 future = completer.c;
                // With no future, no cancel hookup is made, but the work below is still started.
                if (future != null) {
                    future.b(cancelJobListener, q2.i.INSTANCE);
                }

                return la.x_2.n(la.x_2.a(context),
                    null, actorScope, new p1.a_2((ba.p_2) suspendFun, completer, null), 1);
            }

            default: {
                final Executor executor = (Executor) this.first;
                final String argument = (String) this.second;
                final ba.a_2 block = (ba.a_2) this.third;

                // A fresh flag for each call, shared by the cancel callback and the task run on
                // the executor.
                final AtomicBoolean cancelled = new AtomicBoolean(false);
                q2.m_2 cancelCallback =
                    new q2.m_2(cancelled, 0);
                u.h_2 future = completer.c;
                // As in kind 2, a null future skips the cancel hookup, and the block still runs.
                if (future != null) {
                    future.b(cancelCallback, q2.i.INSTANCE);
                }

                executor.execute(new q2.n_2(cancelled, completer, block, 0));
                // The string is returned at once while the block runs on the executor.
                return argument;
            }
        }
    }
}
