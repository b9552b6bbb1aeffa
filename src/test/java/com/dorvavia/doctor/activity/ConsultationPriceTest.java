/*
 * Checks the flow for turning the consultation service on. With doctor info answered as off, the
 * hub's commit button leads to the rules screen, and its open button leads to the price screen.
 * Toggling the service on and entering 300 must send setServerPrice with type 1 and that price.
 * The price screen then finishes with a success toast.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.open;
import static host.Run.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvavia.doctor.R;

import host.ScreenCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ConsultationPriceTest extends ScreenCase {

    @Test
    public void readTheRulesThenOpenTheServiceWithAPrice() throws Exception {
        // The getDoctorInfo reply is overridden before the hub starts, so the hub's first load
        // sees the service off with an empty price.
        served.answer("index/person/getDoctorInfo", "{\"code\":200,\"status\":1,\"msg\":\"成功\",\"entity\":{\"hz_state\":2,\"hz_price\":\"\"}}");
        ConsultationChoiceTermActivity hub = start(ConsultationChoiceTermActivity.class, null);
        // The service is off (hz_state 2), so 设置 leads to the rules first.
        served.settle();
        hub.findViewById(R.id.tv_topbar_commit).performClick();
        ConsultationExplainActivity rules = open(hub, ConsultationExplainActivity.class);
        assertTrue(rules.findViewById(R.id.ctv_one).isShown());

        rules.findViewById(R.id.tv_open).performClick();
        ConsultationSetPlanMoneyActivity price = open(rules, ConsultationSetPlanMoneyActivity.class);
        price.findViewById(R.id.toggle_server).performClick();
        ((TextView) price.findViewById(R.id.tv_price)).setText("300");
        price.findViewById(R.id.tv_topbar_commit).performClick();
        // Saving replies asynchronously; the price screen finishing marks that the request went
        // out and its reply was handled.
        until(price::isFinishing);

        Map<String, String> sent = sent("consultation", "setServerPrice").fields;
        assertEquals("1", sent.get("type"));
        assertEquals("300", sent.get("price"));
        assertEquals("会诊服务已成功打开", ShadowToast.getTextOfLatestToast());
    }
}
