package com.renreVik.u8PjRzgv.d8Kqv2Hr.helper;

public class Constant {
    // device-info setting that holds the key server's base URL
    public static final String DEVICEINFOKEY_SERVERIP = "serverip";

    // default base URLs, used while that setting is empty: the key server stand-in on this machine
    public static final String[] URL_SDK = {"http://localhost:18089"};
}
