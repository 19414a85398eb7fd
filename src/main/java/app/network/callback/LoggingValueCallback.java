package app.network.callback;

import android.util.Log;

import app.form.FormUtils;

import e0.e.c.r;

import o2.n.p;

import p2.m.c.f;

import s2.b;
import s2.d;
import s2.d0;

/**
 * Writes the outcome of one request into result as a string, logging each response first. Error
 * text and success text share one holder, so observers cannot tell them apart by type.
 */
public final class LoggingValueCallback implements d<r> {

    public final p result;

    @Override
    public void a(b<r> call, Throwable t) {

        if (call != null) {
            if (t != null) {
                // getMessage() may return null, and that null is passed on as the value.
                result.a(t.getMessage());
                return;
            } else {
                f.a("t");
                throw null;
            }
        }
        f.a("call");
        throw null;

    }

    @Override
    public void a(b<r> call, d0<r> response) {

        if (call != null) {
            if (response != null) {
                if (response.a()) {
                    // Both branches log at error level, even on success; a null field is logged
                    // and posted as the text "null".
                    Log.e("vfv", FormUtils.newBuilderWith("vf")
                            .append(String.valueOf(response.b))
                            .toString()
                    );
                    result.a(String.valueOf(response.b));
                    return;
                } else {
                    Log.e("error", FormUtils.newBuilderWith("eoor")
                            .append(String.valueOf(response.c))
                            .toString()
                    );
                    result.a(String.valueOf(response.c));
                    return;
                }
            } else {
                f.a("response");
                throw null;
            }
        }
        f.a("call");
        throw null;

    }

    public LoggingValueCallback(p result) {
        this.result = result;
    }

}
