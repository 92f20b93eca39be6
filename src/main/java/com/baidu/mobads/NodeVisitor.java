/*
 * Extends the dom4j Visitor with one visit overload for each node kind: document, doctype,
 * element, attribute, CDATA, comment, entity, processing instruction, text and namespace. The
 * overload that runs is picked by the argument's static type.
 */
package com.baidu.mobads;

import org.dom4j.Attribute;
import org.dom4j.CDATA;
import org.dom4j.Comment;
import org.dom4j.Document;
import org.dom4j.DocumentType;
import org.dom4j.Element;
import org.dom4j.Entity;
import org.dom4j.Namespace;
import org.dom4j.ProcessingInstruction;
import org.dom4j.Text;
import org.dom4j.Visitor;

public interface NodeVisitor extends Visitor {
    void visit(Document document);

    void visit(DocumentType documentType);

    void visit(Element element);

    void visit(Attribute attribute);

    void visit(CDATA cDataNode);

    void visit(Comment commentNode);

    void visit(Entity entityNode);

    void visit(ProcessingInstruction processingInstruction);

    void visit(Text textNode);

    void visit(Namespace namespace);
}
