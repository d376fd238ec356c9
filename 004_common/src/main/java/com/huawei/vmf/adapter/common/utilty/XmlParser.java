/*
 * Parses XML into dom4j Documents from a file, a path or a string, and reports each failure as a
 * null result with a logged error rather than an exception. Each parse uses a reader from
 * XmlUtil.newSAXReader. The text entry points first remove namespace declarations with
 * XMLUtil.removeNameSpaces, and the path entry points resolve files through FileGenerator.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.tool.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public abstract class XmlParser
{
    private static Logger logger = LoggerFactory.getLogger(XmlParser.class);

    /**
     * Returns null without opening the file when FileGenerator.isValidedPath rejects it; any
     * exception while reading is logged without its stack trace and also yields null.
     */
    public static Document parse(File file)
    {
        if (!FileGenerator.isValidedPath(file))
        {
            logger.error("parse invalid file. fileName="
                    + com.huawei.vmf.common.commonutil.CommonUtil.getRelativePath(file));
            return null;
        }

        SAXReader reader = XmlUtil.newSAXReader();

        Document document = null;
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
            document = reader.read(fis);

        }
        catch (Exception e)
        {
            logger.error("parse xml file error. fileName="
                    + com.huawei.vmf.common.commonutil.CommonUtil.getRelativePath(file));
        }
        finally
        {
            // The stream is closed whether parsing succeeded or not; a close failure is only
            // logged and does not discard a document already read.
            try
            {
                if (fis != null)
                {
                    fis.close();
                }
            }
            catch (IOException e)
            {
                logger.error("Close Stream failed. fileName="
                        + file.getName());
            }
        }

        return document;
    }
    
    public static Document parse(String filePath)
    {
        return parse(FileGenerator.generate(filePath));
    }
    
    /**
     * Returns null for null, empty or whitespace-only input. Content is trimmed before parsing so
     * that leading whitespace does not come before an XML declaration; a parse error logs the
     * whole original content and returns null.
     */
    public static Document parseTextWithRemoveNS(String xmlContent)
    {
        if (!StringUtils.hasText(xmlContent))
        {
            return null;
        }

        String tmpXmlContent = XMLUtil.removeNameSpaces(xmlContent);

        StringReader strReader = null;
        Document doc = null;
        SAXReader reader = XmlUtil.newSAXReader();
        try
        {
            strReader = new StringReader(tmpXmlContent.trim());
            doc = reader.read(strReader);
        }
        catch (Exception e)
        {
            logger.error("parse xml content error. xmlContent="
                    + xmlContent,e);
        }
        finally
        {
            if (null != strReader)
            {
                strReader.close();
            }
        }

        return doc;
    }
    
    /**
     * Reads the whole file into a string with FileUtil.readFile and parses it with namespaces
     * removed, so the same empty-text and error rules apply.
     */
    public static Document parseWithRemoveNS(String filePath)
    {
        return parseTextWithRemoveNS(FileUtil.readFile(FileGenerator
                .generate(filePath)));
    }
}
