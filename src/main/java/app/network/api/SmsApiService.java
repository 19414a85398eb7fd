package app.network.api;

import e0.e.c.j;
import e0.e.c.l;

import java.util.List;
import java.util.concurrent.TimeUnit;

import q2.x;

import s2.b;
import s2.e0_2;
import s2.i0;
import s2.k0.f;
import s2.k0.v;

public interface SmsApiService {

    /**
     * Responsible for creating object of Api using retrofit
     */
    final class SmsApiCreator {
        public static final SmsApiCreator INSTANCE = new SmsApiCreator();

        public final SmsApiService create() {
            x.b clientBuilder = new x.b();
            x client;
            e0_2.b retrofitBuilder;
            j gson;
            s2.j0.a.a aVar;
            List<s2.j.a> list;


            clientBuilder.a(1, TimeUnit.MINUTES);
            clientBuilder.b(30, TimeUnit.SECONDS);
            clientBuilder.c(15, TimeUnit.SECONDS);
            clientBuilder.v = true;

            client = new x(clientBuilder);
            retrofitBuilder = new e0_2.b();

            retrofitBuilder.a("http://203.0.113.10/api/");

            gson = new j();
            aVar = new s2.j0.a.a(gson);
            list = retrofitBuilder.d;
            i0.a(aVar, "factory == null");
            list.add(aVar);
            i0.a(client, "client == null");
            i0.a(client, "factory == null");
            retrofitBuilder.b = client;
            Object create2 = retrofitBuilder.a().a(SmsApiService.class);
            p2.m.c.f.a(create2, "Retrofit.Builder()\n     \u2026reate(ApiSms::class.java)");
            return (SmsApiService) create2;
        }
    }

    @f
    b<l> fetchUrl(@v String str);
    /**
     * Responsible for creating object of Api
     */
    SmsApiService.SmsApiCreator factory = SmsApiCreator.INSTANCE;
}
