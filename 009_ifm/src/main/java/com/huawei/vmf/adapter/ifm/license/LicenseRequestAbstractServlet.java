/*
 * Base for the license servlets, routing every HTTP method through service. service reads the
 * whole body as text, hands it to the subclass's doRequest and writes the returned string back in
 * the same charset.
 */
package com.huawei.vmf.adapter.ifm.license;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * the abstract base servlet of license related operations
 * 
 *
 */
public abstract class LicenseRequestAbstractServlet extends HttpServlet{
    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseRequestAbstractServlet.class);
    private static final int CACHE_SIZE = 4 * 1024;
    
    /**
     * Overriding service instead of doGet or doPost makes handling the same for every HTTP method.
     */
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String charset = request.getCharacterEncoding();
        // Without a declared request encoding, both body decoding and the response use UTF-8.
        if (charset == null) {
            charset = "UTF-8";
        }
        String receiveString = readRequstBody(request, charset);
        LOGGER.info("LicenseRequestAbstractServlet, request body: {}", receiveString);
        
        // An empty body ends the request without calling doRequest or writing any response bytes.
        if(null == receiveString || receiveString.isEmpty()){
            return;
        }
        
        String responseStr = doRequest(receiveString);
        
        LOGGER.debug("response str is {}", responseStr);
        response.setCharacterEncoding(charset);
        response.getOutputStream().write(responseStr.getBytes(charset));
        
        LOGGER.info("LicenseRequestAbstractServlet End");
    }
    
    /**
     * do the given request
     * 
     * @param reqString request string
     * @return response string
     */
    protected abstract String doRequest(String reqString) throws IOException;
    
    /**
     * Reads until end of stream in 4096-char chunks, collecting them in a CharArrayWriter. The
     * reader, and with it the request stream, is closed in finally even if a read fails.
     */
    private String readRequstBody(HttpServletRequest request, String charset)  throws IOException{
        BufferedReader in = new BufferedReader(new InputStreamReader(request.getInputStream(),
                                charset));
        try {
            CharArrayWriter data = new CharArrayWriter();
            char[] buf = new char[CACHE_SIZE];
            int ret = in.read(buf, 0, CACHE_SIZE);
            while (ret != -1) {
                data.write(buf, 0, ret);
                ret = in.read(buf, 0, CACHE_SIZE);
            }
            return data.toString();
        }finally {
            in.close();
        }
    }
}
