/*
 * Does the host app's part under Robolectric: hands in the Context, then uses each job and prints
 * what it gives. Start stubs/KeyServer.java first (see README).
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr;

import com.dorronix.sdk.SdkAdConfig;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.Constant;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.DBHelper;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.key.PriKey;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.key.PubKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // This must come first, because the DBHelper used below reads the Context in its
        // constructor.
        CoreContext.getInstance().init(RuntimeEnvironment.getApplication());

        System.out.println("ad 114: " + SdkAdConfig.getChannel("114"));
        System.out.println("ad 126: " + SdkAdConfig.getChannel("126"));
        System.out.println("ad 999: " + SdkAdConfig.getChannel("999"));

        System.out.println("private key: " + PriKey.getInstance().get_key());
        // The second call prints the same private key, since a key is kept until it is replaced or
        // its deadline passes.
        System.out.println("private key again: " + PriKey.getInstance().get_key());
        PriKey.getInstance().set_key("snsexamplekey123");
        System.out.println("private key after set_key: " + PriKey.getInstance().get_key());

        // The system property keyServer overrides the first default URL, so the example can point
        // at a server on another port.
        String server = System.getProperty("keyServer", Constant.URL_SDK[0]);
        // Storing the URL under the serverip setting is what makes PubKey ask that server.
        new DBHelper().setDeviceInfoValueToDB(Constant.DEVICEINFOKEY_SERVERIP, server);
        System.out.println("public key from " + server + ": " + PubKey.getInstance().get_key());
        // This call is answered from the cached key and sends no second request.
        System.out.println("public key again (cached): " + PubKey.getInstance().get_key());
    }
}
