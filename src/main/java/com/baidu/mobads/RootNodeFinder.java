/*
 * Follows parent links from the given node to its topmost ancestor and returns it; a node with no
 * parent returns itself.
 */
package com.baidu.mobads;

import freemarker.core.Environment;
import freemarker.template.TemplateModelException;

public class RootNodeFinder extends NodeFunction {

   @Override
   public TemplateValue evaluate(TemplateNode node, Environment env) throws TemplateModelException {
      TemplateNode parent = node.getParentNode();

      while (parent != null) {
         node = parent;
         parent = node.getParentNode();
      }

      return node;
   }
}
