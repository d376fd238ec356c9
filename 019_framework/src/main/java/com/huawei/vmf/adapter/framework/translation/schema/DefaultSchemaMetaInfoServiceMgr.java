package com.huawei.vmf.adapter.framework.translation.schema;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives the meta information of an MO type from its model: the values of a property "afType" are the
 * constants of the type's holder class AF_TYPE_ENUM, written in the schema lower case with "-" for
 * "_" (SHORT_PIPE gives "short-pipe").
 */
public class DefaultSchemaMetaInfoServiceMgr implements ISchemaMetaInfoServiceMgr
{
    @Override
    public ISchemaMetaInfoService getAdapterService(SchemaTranslatorAdapterInfo info)
    {
        // The texts are rebuilt on every call; a value with no constant, or a property with no
        // holder, gives null.
        return (propertyName, value) -> getEnumTexts(info.getMoClass(), propertyName).get(value);
    }

    /**
     * @return by value, the schema texts of a property's enumeration, empty when it has none
     */
    public static Map<Object, String> getEnumTexts(Class<?> moClass, String propertyName)
    {
        // Camel case becomes the holder name, so "afType" gives "AF_TYPE_ENUM"; a digit before a
        // capital splits too, so "ipv4Addr" gives "IPV4_ADDR_ENUM".
        String holder = propertyName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase() + "_ENUM";
        Map<Object, String> texts = new LinkedHashMap<Object, String>();
        // getClasses finds only public member classes, inherited ones included, so a non-public
        // holder gives no texts.
        for (Class<?> member : moClass.getClasses())
        {
            if (member.getSimpleName().equals(holder))
            {
                for (Field field : member.getFields())
                {
                    if (Modifier.isStatic(field.getModifiers()))
                    {
                        try
                        {
                            // putIfAbsent keeps the first text when two constants share a value,
                            // and getFields gives no fixed order, so which name wins is not fixed.
                            texts.putIfAbsent(field.get(null), field.getName().toLowerCase().replace('_', '-'));
                        }
                        catch (IllegalAccessException e)
                        {
                            throw new IllegalStateException("Cannot read " + field, e);
                        }
                    }
                }
            }
        }
        return texts;
    }
}
