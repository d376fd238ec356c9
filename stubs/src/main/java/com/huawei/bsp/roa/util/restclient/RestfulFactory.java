// Stand-in for the platform's REST client: an HTTP client of the server set by the system property "roa.url".
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.remoteservice.exception.ServiceException;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Gives the REST client. Requests go over HTTP to the server whose address the system property
 * "roa.url" holds; without it every request fails with a ServiceException. A header without a value
 * is left out.
 */
public final class RestfulFactory
{
    private static final Restful INSTANCE = new HttpRestful();

    private RestfulFactory()
    {
    }

    public static Restful getRestInstance()
    {
        return INSTANCE;
    }

    private static final class HttpRestful implements Restful
    {
        private final HttpClient client = HttpClient.newHttpClient();

        private HttpRequest request(String method, String path, RestfulParametes params) throws ServiceException
        {
            String base = System.getProperty("roa.url");
            if (null == base)
            {
                throw new ServiceException("no REST server set (system property roa.url)");
            }
            String query = params.getParamMap().entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
                    + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(base + path + (query.isEmpty() ? "" : "?"
                + query)));
            for (Map.Entry<String, String> header : params.getHeaderMap().entrySet())
            {
                if (null != header.getValue())
                {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            String body = params.getRawData();
            return builder.method(method, null == body ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofString(body)).build();
        }

        private RestfulResponse send(String method, String path, RestfulParametes params) throws ServiceException
        {
            try
            {
                HttpResponse<String> rsp = client.send(request(method, path, params), HttpResponse.BodyHandlers.ofString());
                return new RestfulResponse(rsp.statusCode(), rsp.body());
            }
            catch (IOException | IllegalArgumentException e)
            {
                throw new ServiceException(method + " " + path + " failed", e);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new ServiceException(method + " " + path + " interrupted", e);
            }
        }

        @Override
        public RestfulResponse get(String path, RestfulParametes params) throws ServiceException
        {
            return send("GET", path, params);
        }

        @Override
        public RestfulResponse post(String path, RestfulParametes params) throws ServiceException
        {
            return send("POST", path, params);
        }

        @Override
        public RestfulResponse put(String path, RestfulParametes params) throws ServiceException
        {
            return send("PUT", path, params);
        }

        @Override
        public void asyncGet(String path, RestfulParametes params, RestfulAsyncCallback callback)
            throws ServiceException
        {
            client.sendAsync(request("GET", path, params), HttpResponse.BodyHandlers.ofString())
                .whenComplete((rsp, error) -> {
                    if (null == error)
                    {
                        callback.callback(new RestfulResponse(rsp.statusCode(), rsp.body()));
                    }
                    else
                    {
                        callback.handleExcepion(error);
                    }
                });
        }
    }
}
