/*
 * Strips namespace declarations from raw XML text and stamps a dom4j element with a default
 * namespace and version attributes.
 */
package com.huawei.vmf.adapter.common.utilty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;
import org.dom4j.Namespace;

public class XMLUtil
{
    /**
     * Matches xmlns, an optional suffix such as a prefix, then "=" and a run without spaces ending
     * at a double quote; in <a xmlns:p="u" b="1"> it removes xmlns:p="u" and keeps b="1".
     */
    public static final Pattern NSPATTERN = Pattern.compile("xmlns([^ ]*)=([^ ]*)\"");
    
    private XMLUtil()
    {
        
    }

    public static String removeNameSpaces(String content)
    {
        if (StringUtils.isEmpty(content))
        {
            return content;
        }
        
        String result = content;
        Matcher m = NSPATTERN.matcher(content);
        if (m.find())
        {
            result = m.replaceAll("");
        }
        
        return result;
    }

    /**
     * Adds an empty-prefix namespace, hands that same Namespace to EmptyNamespaceAdjustmentVisitor
     * over the element tree, then sets both version attributes to 1.0.
     */
    public static void addNameSpace(Element element)
    {
        final Namespace rootNS = new Namespace("", "http://www.vendor.example/netconf/vrp");
        element.add(rootNS);

        element.accept(new EmptyNamespaceAdjustmentVisitor(rootNS));

        element.addAttribute("format-version", "1.0");
        element.addAttribute("content-version", "1.0");

    }
}
