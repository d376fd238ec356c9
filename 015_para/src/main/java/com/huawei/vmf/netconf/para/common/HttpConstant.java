/*
 * Holds string constants for HTTP responses: charset names in Encoding, and in ContentType a JSON
 * content type that already carries a UTF-8 charset parameter.
 */
package com.huawei.vmf.netconf.para.common;

public class HttpConstant
{
    /**
     * 定义http请求的编码
     */
    public static class Encoding {
        /**
         * utf8编码。
         */
        public static final String UTF8 = "utf-8";
        /**
         * GBK编码。
         */
        public static final String GBK = "gbk";
    }
    
    /**
     * 定义http请求的内容类型
     */
    public static class ContentType {
        /**
         * json格式的请求/应答。
         */
        public static final String JSON = "application/json; charset=utf-8";
    }
}
