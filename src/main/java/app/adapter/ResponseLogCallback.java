package app.adapter;

import android.util.Log;

import s2.d0;

import app.form.FormUtils;

public final class ResponseLogCallback implements s2.d<e0.e.c.l> {
    @Override
    public void a(s2.b<e0.e.c.l> call, Throwable t) {
        if (call == null) {
            p2.m.c.f.a("call");
            throw null;
        } else if (t == null) {
            p2.m.c.f.a("t");
            throw null;
        } else {
            Log.e("failue", FormUtils.newBuilderWith(" ").append(t.getMessage()).toString());
        }
    }

    @Override
    public void a(s2.b<e0.e.c.l> call, d0<e0.e.c.l> response) {
        if (call == null) {
            p2.m.c.f.a("call");
            throw null;
        } else if (response == null) {
            p2.m.c.f.a("response");
            throw null;
        } else {
            String s;
            if (response.a()) {
                s = FormUtils.newBuilderWith(" ").append(String.valueOf(response.b)).toString();
                Log.e("success", s);
            } else {
                s = FormUtils.newBuilderWith(" body ").append(String.valueOf(response.c)).toString();
                Log.e("error", s);
            }
        }
    }
}
