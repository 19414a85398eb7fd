package app.network.callback;

import e0.e.c.r;

import o2.n.p;

import p2.m.c.f;

import s2.b;
import s2.d;
import s2.d0;

/**
 * Writes the outcome of one request into result as a string. Failures and both response branches
 * use the same holder, so an observer cannot tell error text from success text by type.
 */
public final class FirstCallback implements d<r> {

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
                    // String.valueOf turns a null field into the text "null".
                    result.a(String.valueOf(response.b));
                    return;
                } else {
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

    public FirstCallback(p result) {
        this.result = result;
    }

}
