package app.network.api;

import e0.e.c.j;
import e0.e.c.r;

import java.util.List;
import java.util.concurrent.TimeUnit;

import q2.d0;
import q2.x;

import s2.b;
import s2.e0_2;
import s2.i0;
import s2.k0.a;
import s2.k0.c;
import s2.k0.e;
import s2.k0.f;
import s2.k0.m;
import s2.k0.q;
import s2.k0.v;

public interface ApiService {

    /**
     * Responsible for creating object of Api using retrofit
     */
    final class ApiCreator {
        public static final ApiCreator INSTANCE = new ApiCreator();

        public final ApiService create() {
            x.b clientBuilder = new x.b();
            x client;
            e0_2.b retrofitBuilder;
            j gson;
            List<s2.j.a> list;
            clientBuilder.a(1, TimeUnit.MINUTES);
            clientBuilder.b(30, TimeUnit.SECONDS);
            clientBuilder.c(15, TimeUnit.SECONDS);
            clientBuilder.v = true;

            client = new x(clientBuilder);
            retrofitBuilder = new e0_2.b();
            retrofitBuilder.a("http://clinic-backend.example/api/api/");
            gson = new j();
            s2.j0.a.a converterFactory = new s2.j0.a.a(gson);
            list = retrofitBuilder.d;
            i0.a(converterFactory, "factory == null");
            list.add(converterFactory);
            i0.a(client, "client == null");
            i0.a(client, "factory == null");
            retrofitBuilder.b = client;
            Object create = retrofitBuilder.a().a(ApiService.class);
            p2.m.c.f.a(create, "Retrofit.Builder()\n     \u2026 .create(Api::class.java)");
            return (ApiService) create;
        }
    }

    @m("register")
    b<r> register(@a d0 body);

    @m("create-fvisit")
    b<r> createFvisit(@a d0 body);
    @e
    @m("login-doctor")
    b<r> loginDoctor(@c("phone") String phone,@c("password") String password);

    @e
    @m("login")
    b<r> login(@c("phone") String phone,@c("password") String password);

    @m("create-secondvisit")
    b<r> createSecondVisit(@a d0 body);

    @m("user-update/{id}")
    b<r> updateUser(@q("id") int id, @a d0 body);

    @m("create-thirdvisit")
    b<r> createThirdVisit(@a d0 body);

    @m("create-fourthvisit")
    b<r> createFourthVisit(@a d0 body);

    @m("create-fifthvisit")
    b<r> createFifthVisit(@a d0 body);

    @m("create-sixthvisit")
    b<r> createSixthVisit(@a d0 body);

    @m("create-eighthvisit")
    b<r> createEighthVisit(@a d0 body);

    @f
    b<r> fetchUrl(@v String str);

    @f
    b<r> fetchRawUrl(@v String str);

    /**
     * Responsible for creating object of Api
     */
    ApiService.ApiCreator factory = ApiCreator.INSTANCE;
}
