package freemarker.template;

import com.baidu.mobads.ByteIterator;

/**
 * Stand-in for FreeMarker's SimpleScalar: a string template value, of the app's template value type.
 */
public class SimpleScalar implements ByteIterator {
    public final String value;

    public SimpleScalar(String value) {
        this.value = value;
    }

    public String getAsString() {
        // Gives null for null, unlike FreeMarker's empty string.
        return value;
    }
}
