package com.sysator.automotive.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the start-up error screen's retry, activation required, enter a code, verify it; the licensing stand-in refuses it, so activation fails. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class ActivationTest {

    @Test
    public void enteredCodeIsStoredAndRefused() {
        CarApp.start();
        // The failed boot's error screen; its retry runs the start-up checks: the car activates by code, and holds no licence.
        ((AutomotiveStartupErrorFragment) CarApp.top()).button.performClick();
        CarApp.settle();
        assertTrue(CarApp.top() instanceof AutomotiveActivationRequiredFragment);

        ((AutomotiveActivationRequiredFragment) CarApp.top()).onEnterCodeClicked();
        CarApp.settle();
        AutomotiveEnterCodeFragment enterCode = (AutomotiveEnterCodeFragment) CarApp.top();
        for (char c : "AB12CD34".toCharArray()) {
            enterCode.codeEditText.getText().append(String.valueOf(c)); // typed key by key
        }
        CarApp.settle();
        assertEquals("AB12C-D34", enterCode.codeEditText.getText().toString());
        assertTrue(enterCode.enterCodeButton.isEnabled());
        enterCode.enterCodeButton.performClick();
        CarApp.settle();

        assertEquals("AB12CD34", enterCode.eventBus.getLicenseInfo().getActivationCode().get());
        AutomotiveTokenVerifyFragment verify = (AutomotiveTokenVerifyFragment) CarApp.top();
        assertEquals(verify.getString(com.sysator.oimapas.R.string.product_activation_failed_title), verify.title.getText().toString());
        assertEquals(android.view.View.GONE, verify.waitingButton.getVisibility()); // the result is in: no spinner under RETRY
    }
}
