/*
 * On click, texts a patient their login details: it builds a message from the record's mobile and
 * password and hands it to FormUtils.requestFor together with an SmsApiService instance. The
 * resulting call runs asynchronously and only its outcome is logged through ResponseLogCallback.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import app.form.FormUtils;
import app.model2.PatientRecord;
import app.network.api.SmsApiService;
import kotlin.jvm.internal.Intrinsics;

public final class SendSmsClickListener implements View.OnClickListener {
    public final PatientListAdapter host;

    public final PatientRecord patient;

    public SendSmsClickListener(PatientListAdapter host, PatientRecord patient) {
        this.host = host;
        this.patient = patient;
    }

    @Override
    public final void onClick(View it) {
        // Without a host context the click is ignored.
        if (host.context != null) {
            final StringBuilder stringBuilder = FormUtils.newBuilderWith("You have been registered with the Antenatal care app. To login username:")
                    .append(patient.mobile).append(" and password:").append(patient.password).append(" Download link:- https://play.google.com/store/apps/details?id=com.priretra");

            final PatientListAdapter param = host;
            final String mobile = patient.mobile;
            final String message = stringBuilder.toString();
            Intrinsics.checkExpressionValueIsNotNull(message, "stringBuilder.toString()");
            if (param == null) {
                throw null;
            }

            // Only the message goes through Uri.encode, which percent-escapes its spaces and
            // punctuation so it can sit in a query string.
            FormUtils.requestFor("sendmessage.php?usr=YOUR_SMS_USER&pwd=YOUR_SMS_PASSWORD&sndr=SECURE&ph=", mobile, "&message=", Uri.encode(message),
                    SmsApiService.factory.create()).enqueue(new ResponseLogCallback());
        }
    }
}
