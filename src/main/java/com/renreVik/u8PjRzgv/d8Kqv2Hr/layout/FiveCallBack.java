package com.renreVik.u8PjRzgv.d8Kqv2Hr.layout;

/**
 * A single callback hook with no arguments and no result.
 */
public interface FiveCallBack {

    void fiveCallback();
}
