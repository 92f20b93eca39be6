/*
 * Formats a value by casting it to Class and passing it to ClassNames.format with true.
 */
package com.baidu.mobads;

public class ClassNameWrapper extends TypedFormatter {

    public ClassNameWrapper(Class c) {
        super(c);
    }

    @Override
    public String format(Object object) {
        return ClassNames.format((Class) object, true);
    }

}
