/*
 * Wraps a string for FreeMarker by running it through StringTransforms.convert and returning the
 * outcome as a SimpleScalar.
 */
package com.baidu.mobads;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;

public class ScalarStringWrapper extends StringTransformBase {

    @Override
    public ByteIterator wrap(String object, Environment environment) {
        return new SimpleScalar(StringTransforms.convert(object));
    }

}
