/*
 * Keeps one shared PriKey per process and hands out a random string beginning with "sns". get_key
 * makes a new one when none is held, or when TimeHelper reports that the stored deadline has
 * passed. set_key replaces the key but leaves the deadline unchanged.
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr.key;

import android.text.TextUtils;
import android.util.Log;

import com.renreVik.u8PjRzgv.d8Kqv2Hr.CoreContext;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.TimeHelper;

import java.util.Calendar;
import java.util.UUID;

public class PriKey {
    private static volatile PriKey _instance;

    public static synchronized PriKey getInstance(){
        if(_instance == null){
            synchronized (PriKey.class){
                if(_instance == null){
                    _instance = new PriKey();
                }
            }
        }

        return _instance;
    }


    public static String CreatePriKey(Object context) {
        // The result is always 16 characters: the prefix plus characters 1 to 13 of the
        // 32-character UUID with its dashes removed.
        return "sns" + UUID.randomUUID().toString().replace("-", "").substring(1, 14);
    }

    private String _key;
    public String get_key() {
        // The current time is read once, before either branch, so the expiry check compares
        // against the time of this call.
        String currTime = TimeHelper.getCurrTime();
        if(TextUtils.isEmpty(_key)){
            Log.e("key","new1");
            _key = CreatePriKey(CoreContext.getInstance().getContext());
            // _time is set only together with a generated key, so a key given through set_key
            // before any generation has no deadline and never expires here.
            _time = TimeHelper.getNewTimeout(Calendar.HOUR,1);
        }else if(!TextUtils.isEmpty(_time) && TimeHelper.compareTime(currTime,_time)==1){
            // key has expired, create a new one
            Log.e("key","new2");
            _key = CreatePriKey(CoreContext.getInstance().getContext());
            _time = TimeHelper.getNewTimeout(Calendar.HOUR,1);
        }


        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    private String _time;
}
