/*
 * Checks that TestRetrofitUtils builds its Retrofit on the address stored through HttpUrlUtils.
 * The test stores an address, resets the cached singleton by reflection, and checks the url of a
 * request from a small Api interface against the stored base url.
 */
package com.example.library.utils;

import static org.junit.Assert.assertEquals;

import com.example.router.application.BaseApplication;
import com.example.router.bean.HttpUrlBaseBean;
import com.example.router.sqlite.HttpUrlUtils;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TestRetrofitUtilsTest {

    /**
     * Exists only to produce a Call whose request url can be read without sending anything.
     */
    interface Api {
        @GET("ping")
        Call<ResponseBody> ping();
    }

    @Test
    public void clientIsBuiltOnTheStoredAddress() throws Exception {
        HttpUrlBaseBean address = new HttpUrlBaseBean();
        // The base url carries an /api path, which must be kept in the request url; the murl value
        // set below is not expected there.
        address.setUrl("http://backend.test:8080/api");
        address.setMurl("http://backend.test:8080/m");
        HttpUrlUtils.inertLogin(address);

        // The client is built once per process; drop one an earlier test may have built.
        Field instance = TestRetrofitUtils.class.getDeclaredField("retrofitUtils");
        instance.setAccessible(true);
        // Setting the static field to null makes the next getInstance() build a new client from
        // the address just stored.
        instance.set(null, null);

        Call<ResponseBody> call = TestRetrofitUtils.getInstance().create(Api.class).ping();
        // call.request() builds the OkHttp request without executing it, so no server is needed.
        assertEquals("http://backend.test:8080/api/ping", call.request().url().toString());
    }
}
