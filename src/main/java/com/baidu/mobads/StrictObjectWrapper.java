package com.baidu.mobads;

import freemarker.template.TemplateModelException;

/**
 * An object wrapper that refuses to wrap any object and doesn't allow {@code ?api}.
 */
public class StrictObjectWrapper extends ObjectWrapperBase {

    /**
     * A singleton instance of this object wrapper
     */
    public static final StrictObjectWrapper INSTANCE = new StrictObjectWrapper();

    /**
     * Does not ever wrap the object
     *
     * @throws TemplateModelException always
     */
    @Override
    public ByteIterator wrap(Object obj) throws TemplateModelException {
        throw new freemarker.template.TemplateModelException("SimpleObjectWrapper deliberately won't wrap this type: "
                + obj.getClass().getName());
    }

    /**
     * {@code api} builtin is always not available
     *
     * @throws TemplateModelException always
     */
    @Override
    public ApiTemplateModel wrapAsApi(Object obj) throws TemplateModelException {
        throw new freemarker.template.TemplateModelException("SimpleObjectWrapper deliberately doesn't allow ?api.");
    }
}
