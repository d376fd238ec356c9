// Stand-in for the platform's REST client: receives the outcome of an asynchronous request.
package com.huawei.bsp.roa.util.restclient;

/**
 * Receives the outcome of an asynchronous REST request.
 */
public interface RestfulAsyncCallback
{
    /**
     * @param response the response
     */
    void callback(RestfulResponse response);

    /**
     * @param throwable why the request failed
     */
    void handleExcepion(Throwable throwable);
}
