// Stand-in for the platform's REST client kit: sends a request by the name of its HTTP method.
package com.huawei.bsp.roa.util.clientsdk;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

/**
 * Sends a REST request given the name of its method.
 */
public final class RestClientUtil
{
    private RestClientUtil()
    {
    }

    /**
     * @param method "GET", "POST" or "PUT"
     * @return the response
     * @throws ServiceException for another method, or when the request fails
     */
    public static RestfulResponse invokeMethod(String method, String path, RestfulParametes params, Restful rest)
        throws ServiceException
    {
        switch (method.toUpperCase())
        {
            case "GET":
                return rest.get(path, params);
            case "POST":
                return rest.post(path, params);
            case "PUT":
                return rest.put(path, params);
            default:
                throw new ServiceException("unsupported HTTP method " + method);
        }
    }
}
