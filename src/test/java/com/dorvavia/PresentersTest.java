/*
 * Calls each presenter's getData with a map like its screen would send, serves a canned JSON reply
 * at the matching path, and waits on the Got listener. Each test checks both directions: the form
 * fields the backend recorded must equal the map with every value turned into a String, and the
 * parsed bean must carry the reply's values. The last test registers this object on EventBus for
 * one call only, so the on subscriber collects event messages into a list.
 */
package com.dorvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvavia.chat.bean.HomePersonInfo;
import com.dorvavia.chat.presenter.PersionInfoPresenter;
import com.dorvavia.doctor.bean.QuestionChat;
import com.dorvavia.doctor.presenter.QuestionChatPresneter;
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.user.presenter.LoginPresenter;
import com.example.library.bean.MessageEvent;
import com.example.router.application.BaseApplication;
import com.example.router.sqlite.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendRule;
import backend.ScreenRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One presenter of each service, through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PresentersTest {
    /**
     * Before each test, the rule starts a fresh backend with its own answer directory and drops
     * the Retrofit clients, so answers set in one test never reach another.
     */
    @Rule
    public BackendRule served = new BackendRule();

    private final BackendRule.Got got = new BackendRule.Got();
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Form fields arrive as strings, so the expectation is built with String.valueOf: the Integer
     * 2 becomes "2", and a null value becomes "null".
     */
    private static Map<String, String> strings(Map<String, Object> map) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return out;
    }

    /** As UnReplyFragment asks for its unanswered questions. */
    private static Map<String, Object> questions() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "t7");
        map.put("type", 0);
        map.put("page", 2);
        map.put("username", "王");
        return map;
    }

    @Test
    public void doctorQuestionList() throws Exception {
        served.answer("index/chat/getZxNewsList",
                "{\"code\":200,\"status\":1,\"msg\":\"ok\",\"data\":[{\"id\":\"31\",\"name\":\"王五\",\"num\":2,\"user_id\":\"9\"}]}");
        Map<String, Object> map = questions();

        // The expected fields are copied before getData runs, so the comparison does not depend on
        // whether the presenter changes the map.
        Map<String, String> sent = strings(map);
        new QuestionChatPresneter(got).getData(map);

        QuestionChat bean = (QuestionChat) got.await().data;
        assertEquals(sent, served.backend.last("chat", "getZxNewsList").fields);
        assertEquals(1, bean.getStatus());
        assertEquals("王五", bean.getData().get(0).getName());
        assertEquals(2, bean.getData().get(0).getNum());
    }

    @Test
    public void chatDoctorInfo() throws Exception {
        served.answer("index/person/getDoctorInfo",
                "{\"code\":200,\"status\":1,\"msg\":\"ok\",\"entity\":{\"id\":\"5\",\"name\":\"赵医生\",\"video_default\":2}}");
        Map<String, Object> map = new HashMap<>();
        map.put("token", "t7");
        map.put("type", 1);

        Map<String, String> sent = strings(map);
        new PersionInfoPresenter(got).getData(map);

        HomePersonInfo bean = (HomePersonInfo) got.await().data;
        assertEquals(sent, served.backend.last("person", "getDoctorInfo").fields);
        assertEquals("赵医生", bean.getEntity().getName());
        assertEquals(2, bean.getEntity().getVideo_default());
    }

    @Test
    public void userLogin() throws Exception {
        served.answer("index/person/loginAccount", "{\"code\":200,\"status\":1,\"msg\":\"ok\",\"entity\":"
                + "{\"doctor_name\":\"孙医生\",\"doctor_tel\":13900001111,\"id\":8,\"register_state\":1,\"token\":\"t8\"}}");
        Map<String, Object> map = new HashMap<>();
        map.put("accountInfo", "{\"username\":\"13900001111\",\"yzmCode\":\"1234\",\"pushType\":\"2\"}");
        map.put("type", "1");

        Map<String, String> sent = strings(map);
        new LoginPresenter(got).getData(map);

        LoginBean bean = (LoginBean) got.await().data;
        assertEquals(sent, served.backend.last("person", "loginAccount").fields);
        assertEquals("t8", bean.getEntity().getToken());
        // A long literal is needed here because 13900001111 does not fit in an int (max
        // 2147483647).
        assertEquals(13900001111L, bean.getEntity().getDoctor_tel());
    }

    @Test
    public void anExpiredLoginClearsTheStoredOne() throws Exception {
        ScreenRule.signIn();
        // The reply under test carries code 90001 and status 0. The assertions below expect it to
        // still reach Sucess with data, clear the stored login, and post a logout event.
        served.answer("index/chat/getZxNewsList", "{\"code\":90001,\"status\":0,\"msg\":\"登录已过期\"}");

        // Registering only around the call, and unregistering in finally, keeps this test instance
        // from staying subscribed to the process-wide default bus if the wait fails.
        EventBus.getDefault().register(this);
        try {
            new QuestionChatPresneter(got).getData(questions());
            assertNotNull(got.await().data);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertNull(UserUtils.getInstance());
        assertTrue(events.contains("logout"));
    }

    @Subscribe
    public void on(MessageEvent event) {
        events.add(event.getMessage());
    }
}
