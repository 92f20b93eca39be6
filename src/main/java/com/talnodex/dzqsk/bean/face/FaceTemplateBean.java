/*
 * Turns the raw JSON resource into template objects and a default contour. loadAll and
 * loadCommonFace each call readFile, so each one re-reads and re-parses the whole resource. A read
 * or parse failure yields an empty object, which makes loadAll return an empty list and
 * loadCommonFace an empty array instead of throwing.
 */
package com.talnodex.dzqsk.bean.face;

import android.content.Context;

import com.baidu.mobads.KidFaceModel;
import com.talnodex.dzqsk.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An animal that a face may be predicted as: its picture (a drawable's name) and the face width
 * to height ratio that it stands for. The templates ship as the raw resource animal_templates,
 * which also holds the common face: the contour, in fractions of the photo's size, that is
 * assumed when no face was scanned.
 */
public class FaceTemplateBean {
    public String image;
    public float ratio;

    public String getImage() {
        return image;
    }

    public float getRatio() {
        return ratio;
    }

    public static List<FaceTemplateBean> loadAll(Context context) {
        List<FaceTemplateBean> templates = new ArrayList<>();
        JSONArray array = readFile(context).optJSONArray("templates");
        // When the templates key is missing, array is null and the loop never runs.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            FaceTemplateBean template = new FaceTemplateBean();
            template.image = item.optString("image");
            // A template without a ratio gets 1, which stands for a face as wide as it is tall.
            template.ratio = (float) item.optDouble("ratio", 1);
            templates.add(template);
        }
        return templates;
    }

    public static float[] loadCommonFace(Context context) {
        JSONArray array = readFile(context).optJSONArray("common_face");
        float[] contour = new float[array == null ? 0 : array.length()];
        for (int i = 0; i < contour.length; i++) {
            // An entry that is not a number becomes NaN, which is optDouble's default.
            contour[i] = (float) array.optDouble(i);
        }
        return contour;
    }

    /** The template file as a JSON object; an empty one when it cannot be read. */
    public static JSONObject readFile(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.animal_templates)) {
            // The buffer is sized by available(), and only the count actually read is decoded as
            // UTF-8. A short read therefore gives a truncated string that fails to parse and falls
            // back to the empty object.
            byte[] bytes = new byte[in.available()];
            int read = KidFaceModel.readFully(in, bytes);
            return new JSONObject(new String(bytes, 0, read, "UTF-8"));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }
}
