// Stand-in for the platform's REST client: sends requests to the platform's REST server.
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.remoteservice.exception.ServiceException;

/**
 * Client of the platform's REST server; a path is relative to the server's address.
 */
public interface Restful
{
    RestfulResponse get(String path, RestfulParametes params) throws ServiceException;

    RestfulResponse post(String path, RestfulParametes params) throws ServiceException;

    RestfulResponse put(String path, RestfulParametes params) throws ServiceException;

    /**
     * Sends a GET request; its outcome goes to the callback.
     */
    void asyncGet(String path, RestfulParametes params, RestfulAsyncCallback callback) throws ServiceException;
}
