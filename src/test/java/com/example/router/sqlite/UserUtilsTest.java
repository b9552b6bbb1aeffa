/*
 * Checks the signed-in doctor kept by UserUtils. A login is stored, and its token, id, phone and
 * name are read after the Application's onCreate runs again. loginBack must then leave no stored
 * login.
 */
package com.example.router.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.router.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserUtilsTest {

    @Test
    public void signedInDoctorIsStoredReadAfterRestartAndCleared() {
        UserLoginBean login = new UserLoginBean();
        login.setDoctor_id(42);
        // The phone is a long with an L suffix because eleven digits exceed the int range.
        login.setDoctor_tel(13800000001L);
        login.setToken("token-42");
        login.setDoctor_name("Dr Wang");
        UserUtils.inertLogin(login);

        // A new start opens fresh sessions, so what follows is read from login.db.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("token-42", UserUtils.token());
        assertEquals(42, UserUtils.getDoctorId());
        assertEquals(13800000001L, UserUtils.phone());
        assertEquals("Dr Wang", UserUtils.getInstance().getName());

        UserUtils.loginBack();
        assertNull(UserUtils.getInstance());
        // Once nothing is stored, token() still returns a String instead of null, so callers can
        // send it without a null check.
        assertEquals("", UserUtils.token());
    }
}
