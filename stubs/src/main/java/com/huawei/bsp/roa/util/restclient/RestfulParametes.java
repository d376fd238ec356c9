// Stand-in for the platform's REST client: the headers, query parameters and body of a request.
package com.huawei.bsp.roa.util.restclient;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers, query parameters and body of a REST request.
 */
public class RestfulParametes
{
    private final Map<String, String> headerMap = new HashMap<>();

    private Map<String, String> paramMap = new HashMap<>();

    private String rawData;

    public void setHeaderMap(Map<String, String> headers)
    {
        headerMap.clear();
        headerMap.putAll(headers);
    }

    public void putHttpContextHeader(String name, String value)
    {
        headerMap.put(name, value);
    }

    public Map<String, String> getHeaderMap()
    {
        return headerMap;
    }

    public void setParamMap(Map<String, String> paramMap)
    {
        this.paramMap = paramMap;
    }

    public Map<String, String> getParamMap()
    {
        return paramMap;
    }

    public void setRawData(String rawData)
    {
        this.rawData = rawData;
    }

    public String getRawData()
    {
        return rawData;
    }
}
