/*
 * Turns a JSONObject into a JsonModel. The factory's parse builds a fresh model through fromJson,
 * which runs the base class's parsing first and then reads an integer status under statusKey. A
 * missing or unconvertible status becomes 0, and isSuccess is true only when status equals 1, so a
 * response without a status counts as unsuccessful.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public class JsonModelFactory extends JsonObjectParser<JsonModelFactory.JsonModel> {
    @Override
    public JsonModel parse(@NonNull JSONObject object) {
        return JsonModel.fromJson(object);
    }

    public static class JsonModel extends JsonObjectParser.BaseModel {

        public static final String statusKey = StringCodec.decode("");

        public int status;

        public static JsonModel fromJson(@NonNull JSONObject object) {
            JsonModel jsonModel = new JsonModel();
            jsonModel.parse(object);
            return jsonModel;
        }

        @Override
        public void parse(@NonNull JSONObject object) {
            super.parse(object);
            status = object.optInt(statusKey, 0);
        }

        @Override
        public String toString() {
            return statusKey + StringCodec.decode("") + status +
                    StringCodec.decode("");
        }

        public boolean isSuccess() {
            return status == 1;
        }
    }

}
