// Stand-in for the platform's REST client: the status and body of a response.
package com.huawei.bsp.roa.util.restclient;

/**
 * Status and body of a REST response.
 */
public class RestfulResponse
{
    private final int status;

    private final String responseContent;

    public RestfulResponse(int status, String responseContent)
    {
        this.status = status;
        this.responseContent = responseContent;
    }

    public int getStatus()
    {
        return status;
    }

    public String getResponseContent()
    {
        return responseContent;
    }
}
