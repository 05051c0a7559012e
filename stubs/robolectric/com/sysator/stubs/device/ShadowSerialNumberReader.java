/*
 * Stands in for the device's internal storage card (mmcblk0) that ndrive.SerialNumberReader reads
 * the CID of from /sys/block under Robolectric, where the host has no such card: the stand-in card's
 * CID is 32 lowercase hex digits derived from the emulated device's build fingerprint (the same
 * device gives the same id). Registered in src/test/resources/robolectric.properties.
 */
package com.sysator.stubs.device;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ndrive.SerialNumberReader", isInAndroidSdk = false)
public class ShadowSerialNumberReader {

    @Implementation
    public String invoke() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(("mmcblk0:" + Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8));
            StringBuilder cid = new StringBuilder();
            for (byte b : digest) cid.append(String.format("%02x", b));
            return cid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
