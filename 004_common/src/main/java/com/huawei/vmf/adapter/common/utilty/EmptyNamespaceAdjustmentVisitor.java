/*
 * A dom4j visitor that moves each element it visits into the namespace given to its constructor:
 * it removes the element's current namespace and renames the element to its local name qualified
 * by that namespace.
 */
package com.huawei.vmf.adapter.common.utilty;

import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.VisitorSupport;

/**
 * 
 * 空命名空间调整
 * 
 * 
 */
public class EmptyNamespaceAdjustmentVisitor extends VisitorSupport
{
    private Namespace namespace;

    /**
     * 构造方法
     * 
     * @param namespace
     */
    public EmptyNamespaceAdjustmentVisitor(Namespace namespace)
    {
        this.namespace = namespace;
    }

    public void visit(Element node)
    {
        node.remove(node.getNamespace());
        node.setQName(QName.get(node.getName(), this.namespace));
    }

}
