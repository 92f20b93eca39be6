/*
 * A stateless singleton; the private constructor keeps INSTANCE the only one.
 */
package com.baidu.mobads;

/**
 * The template value for nothing: what a lookup of a missing key gives.
 */
public final class EmptyModel implements TemplateValue {
    public static final EmptyModel INSTANCE = new EmptyModel();

    private EmptyModel() {
    }
}
