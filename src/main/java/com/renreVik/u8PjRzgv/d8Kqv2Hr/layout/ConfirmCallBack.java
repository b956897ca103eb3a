package com.renreVik.u8PjRzgv.d8Kqv2Hr.layout;

import java.io.Serializable;

/**
 * A serializable callback with four hooks: confirm, cancel, success and failure.
 */
public abstract class ConfirmCallBack implements Serializable {

	public abstract void onConfirm();

	public abstract void onCanceled();

	public abstract void onSuccess();

	public abstract void onFailed();
}
