/*
 * Builds a QAsnStrList from a list of Strings, encoding each one with the platform default
 * charset. A String input gives an empty list.
 */
package com.huawei.vmf.adapter.common.translater.field;

import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.vmf.adapter.common.translater.ISingleFieldTranslater;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StrListToQAsnStrListTranslater implements ISingleFieldTranslater
{
    
    private static Logger logger = LoggerFactory.getLogger(StrListToQAsnStrListTranslater.class);
    
    @Override
    public Object translateField(Object srcValue)
    {
        logger.debug("begtin to trans sting list to QAsnStrList");
        QAsnStrList qasnStrList = new QAsnStrList();
        // AsnMOTranslater substitutes the annotation's String default for a null value when
        // isNeeded is set, so that case reaches here as a String and yields an empty list.
        if (srcValue instanceof String)
        {
            logger.debug("src value is default");
            return qasnStrList;
        }
        // A null input (isNeeded false) makes srcList.size() throw NullPointerException; a list
        // element that is not a String throws ClassCastException.
        List srcList = (List) srcValue;
        logger.debug("src list size is {} ", srcList.size());
        for (Object singleValue : srcList)
        {
            String str = (String) singleValue;
            qasnStrList.add(str.getBytes());
        }
        logger.debug("end to trans sting list to QAsnStrList, qasnlist size is {}",
                qasnStrList.size());
        return qasnStrList;
    }
    
}
