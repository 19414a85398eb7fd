package app.network.callback;

import e0.e.c.r;

import o2.n.p;

import p2.m.c.f;

import s2.b;
import s2.d;
import s2.d0;

/**
 * Forwards the response body, the error body or the failure message to the consumer
 */
public final class ForwardingCallback implements d<r> {

    public final p consumer;

    public ForwardingCallback(p consumer) {
        this.consumer = consumer;
    }

    @Override
    public void a(b<r> call, Throwable t) {
        if (call == null) {
            f.a("call");
            throw null;
        }
        if (t != null) {
            consumer.a((Object) t.getMessage());
        } else {
            f.a("t");
            throw null;
        }
    }

    @Override
    public void a(b<r> call, d0<r> response) {
        if (call == null) {
            f.a("call");
            throw null;
        }
        if (response != null) {
            Object body = response.a() ? response.b : response.c;
            consumer.a((Object) String.valueOf(body));
        } else {
            f.a("response");
            throw null;
        }
    }

}
