/*
 * Joins the byte strings of a QAsnStrList into one String, each decoded with the platform default
 * charset and followed by CRLF. A String input is passed through unchanged, and any other input
 * gives null.
 */
package com.huawei.vmf.adapter.common.translater.field;

import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.vmf.adapter.common.translater.ISingleFieldTranslater;

import java.util.Iterator;

public class QAsnStrListToStringTranslater implements ISingleFieldTranslater
{
    
    @Override
    public Object translateField(Object srcValue)
    {
        if (srcValue instanceof QAsnStrList)
        {
            QAsnStrList strList = (QAsnStrList) srcValue;
            // The result always starts with CRLF: an empty list gives "\r\n", and entries "a","b"
            // give "\r\na\r\nb\r\n".
            StringBuffer strBuffer = new StringBuffer("\r\n");
            if (!strList.isEmpty())
            {
                Iterator strIter = strList.iterator();
                while (strIter.hasNext())
                {
                    // Each element must be a byte[]; any other element type throws
                    // ClassCastException.
                    byte[] strBytes = (byte[]) strIter.next();
                    strBuffer.append(new String(strBytes));
                    strBuffer.append("\r\n");
                }
            }
            return strBuffer.toString();
        }
        if (srcValue instanceof String)
        {
            return srcValue;
        }
        return null;
    }
    
}
