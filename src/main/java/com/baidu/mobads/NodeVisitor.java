package com.baidu.mobads;

import org.dom4j.Namespace;

public interface NodeVisitor {
    void visit(Document document);

    void visit(DocumentType documentType);

    void visit(Element element);

    void visit(Attribute attribute);

    void visit(CDataNode cDataNode);

    void visit(CommentNode commentNode);

    void visit(EntityNode entityNode);

    void visit(ProcessingInstruction processingInstruction);

    void visit(TextNode textNode);

    void visit(Namespace namespace);
}
