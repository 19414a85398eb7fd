package app.signup.secondvisit;

import android.util.Log;

import app.form.FormUtils;

import e0.e.c.l;

import p2.m.c.f;

import s2.b;
import s2.d;
import s2.d0;

/**
 * Only logs the outcome of the signup call and changes no UI state.
 */
public final class SecondVisitSignupCallback implements d<l> {
    @Override
    public void a(b<l> call, Throwable t) {
        // A null argument ends in f.a with the parameter name, then throw null. That raises a
        // NullPointerException if f.a returns.
        if (call == null) {
            f.a("call");
            throw null;
        }
        if (t == null) {
            f.a("t");
            throw null;
        }
        StringBuilder builder = FormUtils.newBuilderWith(" ");
        builder.append(t.getMessage());
        Log.e("failue", builder.toString());
    }

    @Override
    public void a(b<l> call, d0<l> response) {
        String tag;
        String message;
        if (call == null) {
            f.a("call");
            throw null;
        }
        if (response == null) {
            f.a("response");
            throw null;
        }
        // When response.a() is true, response.b is logged under "success". Otherwise response.c is
        // logged under "error". String.valueOf writes a null field as "null".
        if (response.a()) {
            StringBuilder builder = FormUtils.newBuilderWith(" ");
            builder.append(String.valueOf(response.b));
            message = builder.toString();
            tag = "success";
        } else {
            StringBuilder errorBuilder = FormUtils.newBuilderWith(" body ");
            errorBuilder.append(String.valueOf(response.c));
            message = errorBuilder.toString();
            tag = "error";
        }
        Log.e(tag, message);
    }
}
