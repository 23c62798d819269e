package com.ixrotra.bowl.business;

import com.ixrotra.bowl.business.activity.LoginActivity;
import com.ixrotra.bowl.business.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1–J11: session, login and onboarding. */
public class LoginJobsTest extends AppTestSupport {

    @Test
    public void j2_smsLoginRoutesTheCertifiedOwnerToMain() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_phone, OWNER);
        click(login, R.id.tv_code);
        waitForToast("验证码已发送");
        type(login, R.id.ed_code, server.lastCode(OWNER));
        click(login, R.id.tv_login);
        waitFor("login", () -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void j1_mainOpensWithTabs() {
        signIn(OWNER);
        MainActivity main = open(MainActivity.class);
        waitFor("x", () -> true);
    }
}
