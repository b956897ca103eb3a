/*
 * Fetches a key string over HTTP and caches it in a shared PubKey. The base URL comes from the
 * device-info database, falling back to the first Constant.URL_SDK entry. Later calls reuse the
 * cached value as long as it is not empty.
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr.key;

import android.text.TextUtils;

import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.ConnectionHelper;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.Constant;
import com.renreVik.u8PjRzgv.d8Kqv2Hr.helper.DBHelper;

public class PubKey {

    private static volatile PubKey _instance;

    public static synchronized PubKey getInstance(){
        if(_instance == null){
            synchronized (PubKey.class){
                if(_instance == null){
                    _instance = new PubKey();
                }
            }
        }

        return _instance;
    }

    private String _key;
    public String get_key() {

        if(TextUtils.isEmpty(_key))
        {
            int num = 0;
            String url = new DBHelper().getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_SERVERIP);
            if(TextUtils.isEmpty(url)){
                url = Constant.URL_SDK[num];
            }
            // The path is appended to whichever base URL was chosen, database or fallback.
            url += "/sdk/getFK";
            String key = ConnectionHelper.httpGet(url, null, null);
            // _key is written after every attempt, so a failed fetch leaves it empty and the next
            // get_key call starts over.
            _key = key;
            // retry until a key is received
            while (TextUtils.isEmpty(key) && num++ <= 20){
                try {
                    Thread.sleep(500);

                } catch (InterruptedException e) {
                    // An interruption is printed, kept on the thread and ends the retries.
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
                key = ConnectionHelper.httpGet(url, null, null);
                _key = key;
            }
        }

        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }
}
