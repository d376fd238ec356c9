// Stand-in for the platform's REST client kit: JSON to and from objects, with Jackson.
package com.huawei.bsp.roa.util.clientsdk;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON to and from objects; unknown JSON fields are skipped.
 */
public final class JsonUtil
{
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtil()
    {
    }

    public static String marshal(Object value) throws IOException
    {
        return MAPPER.writeValueAsString(value);
    }

    public static <T> T unMarshal(String json, Class<T> type) throws IOException
    {
        return MAPPER.readValue(json, type);
    }

    public static <T> T unMarshal(String json, TypeReference<T> type) throws IOException
    {
        return MAPPER.readValue(json, type);
    }
}
