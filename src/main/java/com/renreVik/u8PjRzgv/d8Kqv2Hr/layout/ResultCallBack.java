package com.renreVik.u8PjRzgv.d8Kqv2Hr.layout;

import java.io.Serializable;

/**
 * A serializable callback with one success hook and one failure hook.
 */
public abstract class ResultCallBack implements Serializable {

	public abstract void onSuccess();

	public abstract void onFailed();
}
