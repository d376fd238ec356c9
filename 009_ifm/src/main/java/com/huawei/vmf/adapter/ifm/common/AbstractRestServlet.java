/*
 * Base servlet that gives subclasses helpers for JSON requests and responses. The body is read
 * whole as UTF-8. The getRequestModel variants then turn it into a typed object with JsonUtil, by
 * Class or by TypeReference for generic types. A missing or empty body sets status 400 and yields
 * an empty Optional. getParamFromURI returns the last URI path segment. writeJson2Resp marshals an
 * object and copies it to the response stream as UTF-8 JSON.
 */
package com.huawei.vmf.adapter.ifm.common;

import com.fasterxml.jackson.core.type.TypeReference;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractRestServlet extends HttpServlet


{

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractRestServlet.class);


	protected <T> Optional<T> getRequestModel(Class<T> classType,HttpServletRequest req,
		HttpServletResponse resp)
	{
		// The lambda returns an Optional, so map gives a nested Optional and orElseGet unwraps it.
		// A parse failure therefore yields empty without entering the orElseGet branch, which only
		// handles a null or empty body.
		return Optional.ofNullable(readRequstBody(req))
			.filter(StringUtils::isNotEmpty)
			.map(body->{
				T rtnObject = null;
				try
				{
					rtnObject=JsonUtil.unMarshal(body,classType);
				}catch(IOException e){
					// The status is set here because the orElseGet branch does not run for a parse
					// failure.
					resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					LOGGER.error(e.getMessage(),e);
				}
				return Optional.ofNullable(rtnObject);
		})
		.orElseGet(() -> {
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return Optional.empty();
		});
	}

	protected <T> Optional<T> getRequestModel(TypeReference<T> typeReference,HttpServletRequest req,
		HttpServletResponse resp)
	{
		return Optional.ofNullable(readRequstBody(req))
			.filter(StringUtils::isNotEmpty)
			.map(body->{
				T rtnObject = null;
				try
				{
					rtnObject=JsonUtil.unMarshal(body,typeReference);
				}catch(IOException e){
					// In this variant a parse failure is only logged, and the response status is
					// left as it was.
					LOGGER.error(e.getMessage(),e);
				}
				return Optional.ofNullable(rtnObject);
		})
		.orElseGet(() -> {
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return Optional.empty();
		});
	}

	protected Optional<String> getParamFromURI(HttpServletRequest req,HttpServletResponse resp)
	{
		return Optional.ofNullable(req.getRequestURI())
			.filter(StringUtils::isNotEmpty)
			.map(uri->{
				// Example: "/if/delete/123" gives "123". A URI ending in "/" gives an empty
				// string, which is still returned as present.
				return Optional.of(uri.substring(uri.lastIndexOf("/")+1));
			})
		.orElseGet(() -> {
			LOGGER.error("delete interface URL invalid.");
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return Optional.empty();
		});
	}

	protected String readRequstBody(HttpServletRequest request)
	{
		try
		{
			// Reads the whole stream. On IOException it returns null, which the callers above
			// treat like an absent body.
			return IOUtils.toString(request.getInputStream(),StandardCharsets.UTF_8.name());
		}
		catch(IOException e)
		{
			LOGGER.error(e.getMessage(),e);
		}
		return null;
	}

	protected void writeJson2Resp(HttpServletResponse response,Object obj)
	{
		// Set first because headers must be in place before any body bytes are written.
		response.setContentType("application/json;charset=UTF-8");

		try
		{
			writeStream(response,JsonUtil.marshal(obj));
		}catch(IOException e)
		{
			LOGGER.error(e.getMessage(),e);
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
	}


	private void writeStream(HttpServletResponse resp,String content)
		throws IOException
	{
		// Only the in-memory input is closed. The response output stream is left for the servlet
		// container.
		try(InputStream input = IOUtils.toInputStream(content,StandardCharsets.UTF_8.name()))
		{
			IOUtils.copy(input,resp.getOutputStream());
		}
	}


}
