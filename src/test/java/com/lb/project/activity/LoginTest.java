/*
 * Drives phone binding on channel 9101. A fresh device opens the VIP page, and paying without a
 * bound phone starts the login page. The test checks the code button's colour and the phone-format
 * toast, then the 60-second resend countdown and the privacy tick. It checks that a wrong code is
 * refused. Finally the right code must finish the page, reload the user as bound and let the next
 * payment reach the pay page.
 */
package com.lb.project.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.callenor.biz.UserBiz;
import com.lb.project.AppRun;
import com.lb.project.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppRun {
    @Before
    public void begin() {
        VipRun.begin();
    }

    @After
    public void end() throws Exception {
        VipRun.end();
    }

    @Test
    public void onChannel9101PayingBindsThePhoneFirstAndLoginReloadsTheUser() throws Exception {
        newDevice();
        // Written into the package info Robolectric serves before the app starts, so the CHANNEL
        // meta-data reads 9101 at launch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.lb.project").applicationInfo.metaData.putString("CHANNEL", "9101");
        VipRun.main();
        VipOpenActivity page = VipOpenTest.open();
        page.findViewById(R.id.id_vip_check).performClick();
        page.findViewById(R.id.id_tv_price_txt).performClick();
        LoginActivity login = VipRun.next();

        EditText phone = login.findViewById(R.id.etPhone);
        TextView getCode = login.findViewById(R.id.tvCode);
        // With ten digits the code button stays grey.
        phone.setText("1380013800");
        assertEquals(0xFF9C9FAC, getCode.getCurrentTextColor());
        // Eleven digits turn the button orange even though this number does not start with 1. The
        // colour follows length only, and the format is checked on click, as the next toast shows.
        phone.setText("23800138000");
        assertEquals(0xFFFF5A1C, getCode.getCurrentTextColor());
        getCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800138000");
        getCode.performClick();
        // The button turns disabled while the countdown runs, which marks the code as sent.
        waitFor("the code sent", () -> !getCode.isEnabled());
        assertEquals("重新获取(60s)", getCode.getText().toString());
        // One simulated second later the count drops from 60 to 59.
        VipOpenTest.idle(1000);
        assertEquals("重新获取(59s)", getCode.getText().toString());
        // The code is read back from the backend, which draws a random six-digit code on each
        // send.
        String sent = backend.lastCode("13800138000");

        EditText code = login.findViewById(R.id.etCode);
        code.setText(sent);
        login.findViewById(R.id.tvLogin).performClick();
        // Login is refused until the privacy tick, set in the next step, is on.
        assertEquals("请同意用户隐私协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ivSel).performClick();

        // a wrong code is refused by the stand-in: the page stays, the phone unbound
        code.setText(sent.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tvLogin).performClick();
        // A refusal gives nothing to wait for, so one second of wall-clock time is let pass before
        // checking the page is still open.
        long asked = System.currentTimeMillis();
        waitFor("the answer", () -> System.currentTimeMillis() - asked > 1000);
        assertFalse(login.isFinishing());

        code.setText(sent);
        login.findViewById(R.id.tvLogin).performClick();
        waitFor("the login", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The bound flag is polled, since it changes only once the user is reloaded after login.
        waitFor("the user reloaded", () -> UserBiz.getInstance().getUserMes().getIs_bind_phone() == 1);

        // bound now: paying goes on to the pay page
        page.findViewById(R.id.id_tv_price_txt).performClick();
        // With the phone bound, the same price tap now starts the pay page instead of the login
        // page.
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
