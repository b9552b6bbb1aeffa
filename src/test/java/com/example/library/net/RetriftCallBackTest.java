/*
 * Checks how failures become the texts passed to the fail side of a presenter's listener, recorded
 * by BackendRule.Got. A timeout, an HTTP 500 and an unknown host are fed straight into the
 * callback, and the unknown host maps differently depending on network state. A reply that cannot
 * be read as the expected bean goes through a real LoginPresenter request.
 */
package com.example.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.library.utils.Utils;
import com.example.router.application.BaseApplication;
import com.dorvavia.user.presenter.LoginPresenter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import backend.BackendRule;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetriftCallBackTest {
    @Rule
    public BackendRule served = new BackendRule();

    /**
     * Holds the last fail text and data passed to the listener; await() is used where the result
     * comes back from a real request.
     */
    private final BackendRule.Got got = new BackendRule.Got();

    @Test
    public void failuresReachFailAsTheirTexts() {
        RetriftCallBack<BaseBean> callBack = new BasePresenter<BaseBean>(got, null).setListener();

        callBack.onFailure(null, new SocketTimeoutException());
        assertEquals(NetConstants.SOCKTIMEOUT, got.fail);

        // An error response with status 500 and an empty body maps to SERVERERROR.
        callBack.onResponse(null, Response.<BaseBean>error(500, ResponseBody.create(MediaType.get("text/html"), "")));
        assertEquals(NetConstants.SERVERERROR, got.fail);

        // An unknown host reads as a server error while a network is up, else as no network.
        Utils.init(RuntimeEnvironment.getApplication());
        callBack.onFailure(null, new UnknownHostException("host"));
        assertEquals(NetConstants.SERVERERROR, got.fail);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        callBack.onFailure(null, new UnknownHostException("host"));
        assertEquals(NetConstants.UNKNOWHOST, got.fail);
        // No call here delivered a success, so data stays null.
        assertNull(got.data);
    }

    @Test
    public void aReplyNotShapedLikeItsBeanIsAParseError() throws Exception {
        // A JSON array where an object is expected cannot be converted, so the request must end in
        // PASARERROR.
        served.answer("index/person/loginAccount", "[]");

        new LoginPresenter(got).getData(new HashMap<>());

        assertEquals(NetConstants.PASARERROR, got.await().fail);
    }
}
