package com.huawei.vmf.common.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSON to and from objects, with Jackson; unknown JSON fields are skipped.
 */
public final class JsonUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(JsonUtil.class);

    /**
     * One shared, fully configured mapper. Jackson allows sharing it across threads as long as it
     * isn't reconfigured. Skipping unknown fields lets a sender add fields without breaking reads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtil()
    {
    }

    /**
     * @param value object to write
     * @return its JSON text, or null when it can't be written
     */
    public static String toJson(Object value)
    {
        try
        {
            return MAPPER.writeValueAsString(value);
        }
        catch (IOException e)
        {
            LOGGER.error("toJson failed", e);
            // null means failure here. Writing a null value succeeds and gives the text "null", so
            // the two cases differ.
            return null;
        }
    }

    /**
     * @param json JSON text
     * @param type class to read
     * @return the object read, or null when the text can't be read as that class
     */
    public static <T> T fromJson(String json, Class<T> type)
    {
        try
        {
            // null is returned both on failure and for the JSON text "null", so the two can't be
            // told apart.
            return MAPPER.readValue(json, type);
        }
        catch (IOException e)
        {
            LOGGER.error("fromJson failed", e);
            return null;
        }
    }

    /**
     * @param json JSON text
     * @param type generic type to read
     * @return the object read, or null when the text can't be read as that type
     */
    public static <T> T fromJson(String json, TypeReference<T> type)
    {
        try
        {
            // Use this for generic targets such as new TypeReference<List<String>>() {}, whose
            // element type a Class can't carry.
            return MAPPER.readValue(json, type);
        }
        catch (IOException e)
        {
            LOGGER.error("fromJson failed", e);
            return null;
        }
    }

    /**
     * @param json JSON text
     * @param type class to read
     * @return the object read
     * @throws IOException when the text can't be read as that class
     */
    public static <T> T unMarshal(String json, Class<T> type) throws IOException
    {
        // Unlike fromJson, failures are thrown, for callers that must tell unreadable text from a
        // JSON null.
        return MAPPER.readValue(json, type);
    }
}
