/*
 * Holds the host app's Context for the whole process. The caller of the library hands it in once
 * through init; the key classes and the database read it through getContext.
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr;

import android.content.Context;

public class CoreContext {
    private static final CoreContext _instance = new CoreContext();

    public static CoreContext getInstance(){
        return _instance;
    }

    private Context _context;
    public void init(Context context) {
        this._context = context;
    }

    public Context getContext() {
        return _context;
    }
}
