/*
 * Steps through a list of match models for a regex match list. hasNext compares the cursor with
 * the list size, and next returns the current element and then advances.
 */
package com.baidu.mobads;

import freemarker.core._TemplateModelException;
import freemarker.template.TemplateModelException;

import java.util.ArrayList;

public class TemplateModelListIterator implements ModelIterator {

    public final ArrayList items; // holds the items of the list
    public int index;  // the current index in the list

    public TemplateModelListIterator(RegexMatches.MatchList parent, ArrayList items) {
        this.items = items;
        index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public ByteIterator next() throws TemplateModelException {
        ByteIterator next = null;
        try {
            // The cursor advances before get runs; an index past the end is turned into a
            // TemplateModelException saying no matches remain.
            next = (ByteIterator) items.get(index++);
        } catch (IndexOutOfBoundsException ioob) {
            throw new _TemplateModelException(ioob, "There were no more matches");
        }
        return next;
    }

}
