package com.huawei.vmf.netconf.util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Helpers for reading replies with a StAX reader and for writing XML text.
 */
public final class VTDNavAdapter
{
    private VTDNavAdapter()
    {
    }

    /**
     * Value of an unqualified attribute of the current start element.
     * 
     * @param reader positioned on a start element
     * @param name attribute name
     * @param defaultValue returned when the attribute is absent
     * @return the attribute value
     */
    public static String getStringAttribute(XMLStreamReader reader, String name, String defaultValue)
    {
        // With a null namespace URI StAX does not compare namespaces, so a prefixed attribute with
        // this local name also matches.
        String value = reader.getAttributeValue(null, name);
        return (value == null) ? defaultValue : value;
    }

    /**
     * Integer value of an unqualified attribute of the current start element.
     * 
     * @param reader positioned on a start element
     * @param name attribute name
     * @param defaultValue returned when the attribute is absent or not a number
     * @return the attribute value
     */
    public static int getIntAttribute(XMLStreamReader reader, String name, int defaultValue)
    {
        String value = reader.getAttributeValue(null, name);
        if (value == null)
        {
            return defaultValue;
        }
        try
        {
            // Surrounding whitespace is allowed: " 7" gives 7. "7a" or a value beyond int range
            // gives defaultValue.
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /**
     * Inner XML of the current element, written back as text; the reader ends on the element's end
     * tag. Namespaces are kept only where the inner elements declare them.
     * 
     * @param reader positioned on the start element
     * @param name local name of the element, for the end tag
     * @return the inner XML, "" for an empty element
     * @throws XMLStreamException the XML is not well-formed
     */
    public static String getDataElement(XMLStreamReader reader, String name) throws XMLStreamException
    {
        StringBuilder buf = new StringBuilder();
        // Counts open inner elements. The element's own end tag is met at depth 0.
        int depth = 0;
        while (reader.hasNext())
        {
            int event = reader.next();
            if (event == XMLStreamReader.START_ELEMENT)
            {
                depth++;
                // The prefix is copied as read. Only namespaces declared on this element are
                // written, so a prefix bound by an ancestor stays unbound in the result.
                buf.append('<').append(qName(reader.getPrefix(), reader.getLocalName()));
                for (int i = 0; i < reader.getNamespaceCount(); i++)
                {
                    String prefix = reader.getNamespacePrefix(i);
                    buf.append(isEmpty(prefix) ? " xmlns" : " xmlns:" + prefix);
                    buf.append("=\"").append(encodeXmlText(reader.getNamespaceURI(i))).append('"');
                }
                for (int i = 0; i < reader.getAttributeCount(); i++)
                {
                    buf.append(' ').append(qName(reader.getAttributePrefix(i), reader.getAttributeLocalName(i)));
                    buf.append("=\"").append(encodeXmlText(reader.getAttributeValue(i))).append('"');
                }
                buf.append('>');
            }
            else if (event == XMLStreamReader.END_ELEMENT)
            {
                if (depth == 0 && name.equals(reader.getLocalName()))
                {
                    // Stops without writing the end tag, leaving the reader on it.
                    break;
                }
                depth--;
                buf.append("</").append(qName(reader.getPrefix(), reader.getLocalName())).append('>');
            }
            else if (event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA
                || event == XMLStreamReader.SPACE)
            {
                // StAX hands text decoded, so it is escaped again: GE&amp;1 reads as GE&1 and is
                // written back as GE&amp;1. CDATA comes out as escaped text. Comments and
                // processing instructions are dropped.
                buf.append(encodeXmlText(reader.getText()));
            }
        }
        return buf.toString();
    }

    /**
     * Escapes the XML special characters of a text or attribute value; null gives "".
     * 
     * @param text text to escape
     * @return escaped text
     */
    public static String encodeXmlText(String text)
    {
        if (text == null)
        {
            return "";
        }
        // Sized for the unescaped text. The builder grows as entities are added.
        StringBuilder buf = new StringBuilder(text.length());
        for (char c : text.toCharArray())
        {
            // Escaping both quote kinds lets the result sit inside either attribute delimiter.
            switch (c)
            {
                case '&':
                    buf.append("&amp;");
                    break;
                case '<':
                    buf.append("&lt;");
                    break;
                case '>':
                    buf.append("&gt;");
                    break;
                case '"':
                    buf.append("&quot;");
                    break;
                case '\'':
                    buf.append("&apos;");
                    break;
                default:
                    buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * StAX may report "no prefix" as either null or empty.
     */
    private static String qName(String prefix, String localName)
    {
        return isEmpty(prefix) ? localName : prefix + ":" + localName;
    }

    private static boolean isEmpty(String text)
    {
        return text == null || text.isEmpty();
    }
}
