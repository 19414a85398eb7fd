package visit.fifth;

import android.util.Log;

import e0.e.c.l;

import p2.m.c.f;

import s2.d;
import s2.d0;

public final class FifthVisitCallback implements d<l> {

    public FifthVisitCallback() {
    }

    /**
     * Logs the throwable's message after a space under tag "failue". A null message logs " null".
     */
    @Override
    public final void a(s2.b<l> call, Throwable throwable) {
        if (call == null) {
            f.a("call");
            throw null;
        } else if (throwable != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(" ");
            sb.append(throwable.getMessage());
            Log.e("failue", sb.toString());
        } else {
            f.a("t");
            throw null;
        }
    }

    /**
     * When response.a() is true, field b is logged under "success". Otherwise field c is logged
     * after " body " under "error". Both go out at error level.
     */
    @Override
    public final void a(s2.b<l> call, d0<l> response) {
        String tag;
        String message;
        if (call == null) {
            f.a("call");
            throw null;
        } else if (response != null) {
            StringBuilder sb = new StringBuilder();
            if (response.a()) {
                sb.append(" ");
                sb.append(response.b);
                message = sb.toString();
                tag = "success";
            } else {
                sb.append(" body ");
                sb.append(response.c);
                message = sb.toString();
                tag = "error";
            }
            Log.e(tag, message);
        } else {
            f.a("response");
            throw null;
        }
    }

}
