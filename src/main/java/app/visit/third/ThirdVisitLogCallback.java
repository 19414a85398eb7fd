package app.visit.third;

import android.util.Log;

import app.form.FormUtils;

import e0.e.c.l;

import p2.m.c.f;

import s2.b;
import s2.d;
import s2.d0;

public final class ThirdVisitLogCallback implements d<l> {

    public ThirdVisitLogCallback() {
    }

    @Override
    public void a(b<l> call, Throwable t) {
        if (call == null) {
            f.a("call");
            throw null;
        }
        if (t != null) {
            Log.e("failue", FormUtils.newBuilderWith(" ").append(t.getMessage()).toString());
        } else {
            f.a("t");
            throw null;
        }
    }

    @Override
    public void a(b<l> call, d0<l> response) {
        if (call == null) {
            f.a("call");
            throw null;
        }
        if (response != null) {
            Log.e(response.a() ? "success" : "error", response.a() ? FormUtils.newBuilderWith(" ").append(String.valueOf(response.b)).toString() : FormUtils.newBuilderWith(" body ").append(String.valueOf(response.c)).toString());
        } else {
            f.a("response");
            throw null;
        }
    }
}
