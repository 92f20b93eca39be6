package com.talnodex.server;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's API server. It answers "face/kid" from the request: code 200 with the
 * sent picture as the result picture, or code 400 when no picture was sent; other paths get 404.
 * The last request body is kept in lastBody.
 */
public class ApiServer {
    public static String lastBody;

    public static String handle(String path, String body) throws JSONException {
        lastBody = body;
        JSONObject answer = new JSONObject();
        if (!"face/kid".equals(path)) {
            return answer.put("code", 404).put("msg", "no such path: " + path).toString();
        }
        String pic = new JSONObject(body).optString("pic", "");
        if (pic.isEmpty()) {
            return answer.put("code", 400).put("msg", "no picture").toString();
        }
        return answer.put("code", 200).put("msg", "ok").put("data", pic).toString();
    }
}
