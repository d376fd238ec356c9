package com.huawei.vmf.common.tool;

import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * XML helpers.
 */
public final class XmlUtil
{
    private XmlUtil()
    {
    }

    /**
     * @return a reader that refuses DOCTYPE declarations, so no external entity is ever loaded
     */
    public static SAXReader newSAXReader()
    {
        SAXReader reader = new SAXReader();
        try
        {
            // A parser that doesn't know this feature throws, so a reader is never returned
            // without the DOCTYPE refusal.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        }
        catch (SAXException e)
        {
            throw new IllegalStateException("XML parser can't refuse DOCTYPE", e);
        }
        return reader;
    }
}
