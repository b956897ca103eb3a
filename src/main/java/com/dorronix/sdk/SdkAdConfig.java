/*
 * Finds the entry whose "ID" matches the argument in a built-in JSON array string and returns that
 * entry as JSON text. If no entry matches, or parsing fails, it returns a fixed default object
 * instead. Every entry carries an "IDS" list of nested objects plus a set of string and number
 * fields.
 */
package com.dorronix.sdk;

import org.json.JSONArray;

public class SdkAdConfig {
    /**
     * Top-level "ID" values are JSON numbers, while nested "IDS" entries use strings. The twelve
     * top-level IDs are all distinct, so at most one entry can match.
     */
    static String ADJSON = "[{\"ID\":114,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261656\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261653\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"3\",\"TI\":\"0\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":131,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261658\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261657\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"3\",\"TI\":\"0\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":100,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261659\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"4\",\"TI\":\"0\",\"TCT\":\"1\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":132,\"BW\":\"0\",\"AD\":\"0\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261642\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261641\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"6\",\"TI\":\"0\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":103,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261640\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261639\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"2\",\"TI\":\"0\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":57,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261659\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"4\",\"TI\":\"0\",\"TCT\":\"1\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":105,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261650\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261649\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"3\",\"TI\":\"0\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":58,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261661\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"4\",\"TI\":\"0\",\"TCT\":\"1\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":106,\"BW\":\"0\",\"AD\":\"0\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261652\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261651\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"3\",\"TI\":\"50\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":59,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261663\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"4\",\"TI\":\"0\",\"TCT\":\"1\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":108,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"10\",\"SP\":100,\"IDS\":[{\"ID\":\"261648\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261647\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"3\",\"TI\":\"0\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0},{\"ID\":126,\"BW\":\"0\",\"AD\":\"1\",\"FS\":\"0\",\"PB\":\"20\",\"SP\":100,\"IDS\":[{\"ID\":\"261636\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"10\",\"BV\":\"0\"},{\"ID\":\"261634\",\"EF\":\"0\",\"FR\":\"0\",\"AP\":\"1\",\"BV\":\"0\"}],\"DF\":\"1\",\"TI\":\"30\",\"TCT\":\"0\",\"RDI\":\"0\",\"BSP\":0,\"BWP\":0,\"BHP\":0}]";

    public static String getChannel(String ID) {
        // The default lacks the "SP", "BSP", "BWP" and "BHP" keys found in every configured entry,
        // and its nested object lacks "FR" and "BV". Code reading the result must handle those
        // keys being absent.
        String result = "{\"BW\":\"0\",\"AD\":\"0\",\"FS\":\"0\",\"PB\":\"100\",\"IDS\":[{\"ID\":\"0\",\"EF\":\"0\",\"AP\":\"0\"}],\"RDI\":\"0\",\"DF\":\"0\",\"TI\":\"30\",\"TCT\":\"0\"}";

        try {
            // The array is parsed again on every call, not cached. Malformed JSON here throws, and
            // the default is returned.
            JSONArray arr = new JSONArray(ADJSON);
            for (int i=0;i<arr.length();i++){
                // Android's getString turns the numeric ID into its decimal text, so
                // getChannel("126") matches the last entry, while a null or unknown ID matches
                // nothing. The loop does not break, so a later duplicate would win.
                if(arr.getJSONObject(i).getString("ID").equals(ID)){
                    // This re-serializes only the matched entry as compact JSON, not the
                    // surrounding array.
                    result = arr.getJSONObject(i).toString();
                }
            }
        } catch (Exception e) {
        }

        // The result is never null: either a matched entry or the default text.
        return result;
    }
}
