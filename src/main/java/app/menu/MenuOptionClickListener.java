/*
 * Runs one menu action per click, chosen by the option fixed at construction, against the
 * HelperActivity it holds. Option 0 and the default build single-choice dialogs through the
 * DialogParams in c5_2's P field, preselect the value stored in "sharedpref" and pass the pick to
 * a ChoiceDialogListener that gets this instance back. Option 1 drives the consent SDK objects
 * directly and reports each outcome through a ConsentInfoUpdateListener. The other options finish
 * the activity or start share, store, mail or browser intents.
 */
package app.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.d2_2;
import com.google.android.gms.internal.consent_sdk.d7_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.g7_2;

import java.util.concurrent.Executor;

/**
 * Handles one menu entry per instance: 0 orientation, 1 consent form, 2 finish with result, 3 share, 4 rate,
 * 5 support mail, 6 privacy policy; any other value opens the layout dialog.
 */
public final class MenuOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 6 have their own cases, and every other value falls
     * through to the layout dialog.
     */
    public final int option;
    public final HelperActivity activity;

    public MenuOptionClickListener(HelperActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                /* set orientation */
                final String[] orientation = {"All", "Horizontal", "Vertical"};
                // Index of the current choice, read from "sharedpref" with 0 ("All") when nothing
                // is stored; it becomes the preselected row below.
                final int current_orientationId = activity.getSharedPreferences("sharedpref",0).getInt("orientationId",0);
                c5_2 alertDialogOrientation = new c5_2(activity, R.style.AlertDialogStyle);
                // P is cast to DialogParams so that the title, items, listeners and selection can
                // all be set before create() is called.
                dialog.DialogParams orientationParams = (dialog.DialogParams) alertDialogOrientation.P;
                orientationParams.title = "Choose orientation";
                orientationParams.items = orientation;
                orientationParams.itemClickListener = new ChoiceDialogListener(this, orientation, 0);
                orientationParams.checkedItem = current_orientationId;
                orientationParams.singleChoice = true;
                // The only button is the positive one, labelled Cancel, with a
                // DialogDismissListener built with 0; a row pick goes to the item listener
                // instead.
                orientationParams.positiveText = "Cancel";
                orientationParams.positiveListener = new DialogDismissListener(0);
                alertDialogOrientation.create().show();
                break;

            // Every exit except showing the form posts an o_2 carrying consentListener and a code
            // to g0_2.a: 0 when there is no consent manager, 2 when the privacy options status is
            // 2, 3 when no form is loaded, and 1 on the path that may retry the info update.
            case 1:
                //consent form
                ConsentInfoUpdateListener consentListener = new ConsentInfoUpdateListener();
                // Both lookups go through the same c_2.getInstance(activity) instance: one gives the forms
                // holder, the other the consent manager.
                com.google.android.gms.internal.consent_sdk.q_2 consentForms = (com.google.android.gms.internal.consent_sdk.q_2) ((d7_2) com.google.android.gms.internal.consent_sdk.c_2.getInstance(activity).formsProvider).get();
                g0_2.a();
                a3_2 consentManager = (a3_2) ((d7_2) com.google.android.gms.internal.consent_sdk.c_2.getInstance(activity).informationProvider).get();
                if (consentManager == null) {
                    g0_2.a.post(new com.google.android.gms.internal.consent_sdk.o_2(consentListener, 0));
                } else if (consentManager.forms.formParameters.get() != null || consentManager.getPrivacyOptionsRequirementStatus() == 2) {
                    if (consentManager.getPrivacyOptionsRequirementStatus() == 2) {
                        g0_2.a.post(new com.google.android.gms.internal.consent_sdk.o_2(consentListener, 2));
                    } else {
                        // Form parameters may exist before the form itself has loaded; a null here
                        // ends with code 3 and nothing is shown.
                        com.google.android.gms.internal.consent_sdk.l_2 consentForm = (com.google.android.gms.internal.consent_sdk.l_2) consentForms.loadedForm.get();
                        if (consentForm == null) {
                            g0_2.a.post(new com.google.android.gms.internal.consent_sdk.o_2(consentListener, 3));
                        } else {
                            // No code is posted on this path; the form is shown with the activity
                            // as host and consentListener as its callback.
                            consentForm.show(activity, consentListener);
                            consentForms.executor.execute(new com.google.android.gms.internal.consent_sdk.i(1, consentForms));
                        }
                    }
                } else {
                    g0_2.a.post(new com.google.android.gms.internal.consent_sdk.o_2(consentListener, 1));
                    // A retry is tried only when an info update was already requested and none is
                    // running; otherwise control drops to the warning below.
                    if (consentManager.consentInfoUpdateHasBeenCalled()) {
                        boolean retryRunning;
                        synchronized (consentManager.retryLock) {
                            retryRunning = consentManager.retryInProgress;
                        }
                        if (!retryRunning) {
                            // retry the consent info update
                            synchronized (consentManager.retryLock) {
                                // The flag is set before the task is submitted, so a click
                                // arriving while it is still true logs the warning instead of
                                // starting a second retry.
                                consentManager.retryInProgress = true;
                            }
                            com.google.android.gms.internal.consent_sdk.c_2 consentComponent = consentManager.component;
                            consent.RequestParameters requestParameters = consentManager.requestParameters;
                            d2_2 successListener = new d2_2(consentManager);
                            d2_2 failureListener = new d2_2(consentManager);
                            // The retry reuses the component and the request parameters saved by
                            // the last update, with two d2_2 listeners bound to the manager.
                            g7_2 retryTask = new g7_2(consentComponent, activity, requestParameters, successListener, failureListener, 0);
                            ((Executor) consentComponent.c_3).execute(retryTask);
                            // Returning here skips the warning, which is logged only when no retry
                            // was submitted.
                            return;
                        }
                    }
                    boolean infoUpdateCalled = consentManager.consentInfoUpdateHasBeenCalled();
                    boolean retryInProgress;
                    synchronized (consentManager.retryLock) {
                        retryInProgress = consentManager.retryInProgress;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + infoUpdateCalled
                            + ", retryRequestIsInProgress=" + retryInProgress);
                }
                break;

            case 2:
                activity.finishWithResult(activity.hasResult);
                break;

            case 3:
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text is a store link built from the package name and followed by
                    // two newlines; the app name from resources goes in the subject.
                    String shareMessage = "http://www.samsungapps.com/appquery/appDetail.as?appId=" + activity.getPackageName() + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Any exception from building or starting the chooser is caught and dropped,
                    // so the click then has no visible effect.
                    activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
                break;

            case 4:
                //Rate us section
                try
                {
                    //start app rating activity from samsung
                    Uri uri = Uri.parse("samsungapps://AppRating/" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the rating screen off the back stack once it is left, and
                    // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // When no app handles this URI, the catch opens the app's store web page
                    // through a plain VIEW intent instead.
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If can't open samsung activity, start Play Store
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;

            case 5:
                //support
                /* Create the Intent */
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                /* Fill it with Data */
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL expects an array, so the single support address from resources is
                // wrapped in one; the subject and body are fixed strings.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.support_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message here");
                /* Send it off to the Activity-Chooser */
                try {
                    // With no mail client installed, the chooser start throws
                    // ActivityNotFoundException and a short toast says so instead.
                    activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            //privacy policy
            case 6:
                // The policy address comes from a string resource and is opened with a plain VIEW
                // intent.
                Uri privacyPolicyUrl = Uri.parse(activity.getString(R.string.privacy_policy));
                Intent privacyPolicy = new Intent(Intent.ACTION_VIEW, privacyPolicyUrl);
                activity.startActivity(privacyPolicy);
                break;

            default:
                //spanCount option
                final String[] spanCount = {"1 per row", "2 per row", "3 per row", "4 per row", "5 per row"};
                // The values run parallel to the labels: row i shows spanCountArr[i] items per
                // row, and this array, not the labels, goes to the choice listener.
                final int []spanCountArr =  {1,2,3,4,5};
                c5_2 alertDialogSpanCount = new c5_2(activity, R.style.AlertDialogStyle);
                dialog.DialogParams spanCountParams = (dialog.DialogParams) alertDialogSpanCount.P;
                spanCountParams.title = "Choose Layout";

                spanCountParams.items = spanCount;
                spanCountParams.itemClickListener = new ChoiceDialogListener(this, spanCountArr, 2);
                // The stored span count is 1-based and the list index 0-based: the default 2 gives
                // index 1, "2 per row", and a stored 5 gives index 4.
                spanCountParams.checkedItem = activity.getSharedPreferences("sharedpref",0).getInt("spanCount",2) -1;
                spanCountParams.singleChoice = true;

                spanCountParams.positiveText = "Cancel";
                spanCountParams.positiveListener = new DialogDismissListener(3);

                alertDialogSpanCount.create().show();
                break;
         }
    }
}
