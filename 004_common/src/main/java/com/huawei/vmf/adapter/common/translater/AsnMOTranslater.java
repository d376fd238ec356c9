/*
 * Copies annotated fields between an MO object and an ASN structure by reflection, in either
 * direction. Both methods index the ASN object's declared fields by name, then walk the MO
 * object's declared fields and skip any field without AsnMOMappping. For each remaining field they
 * look up the mapped ASN field and, when isNeeded is set, replace a null value with the
 * annotation's default. The value then goes through a converter chosen from the injected map by a
 * key built from both field type names. Each field is handled in its own try block, so a failure
 * is logged and the other fields still copy.
 */
package com.huawei.vmf.adapter.common.translater;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsnMOTranslater implements IAsnMOTranslater
{
    /**
     * Keys have the form source type name + "To" + target type name, for example
     * "byte[]Tojava.lang.String"; a pair with no entry copies the value unconverted.
     */
    private Map<String, ISingleFieldTranslater> singleFieldTranslater = new HashMap<String, ISingleFieldTranslater>();
    
    private static Logger LOGGER = LoggerFactory.getLogger(AsnMOTranslater.class);
    
    @Override
    public void translate2MOClass(Object moObject, Object asnObject)
    {
        Class moClass = moObject.getClass();
        
        // getDeclaredFields covers only fields declared on the class itself, so inherited MO
        // fields are never mapped.
        Field[] modeclaredFields = moClass.getDeclaredFields();
        //获取fields 也就是asn命名的key
        Field[] asnDeclaredFields = asnObject.getClass().getDeclaredFields();
        //构造属性map
        Map<String, Field> asnFieldMap = new HashMap<String, Field>();
        // If two declared fields share a name, the later one wins, but Java forbids that within
        // one class, so each name maps to one field.
        for (Field asnDeclaredField : asnDeclaredFields)
        {
            asnFieldMap.put(asnDeclaredField.getName(), asnDeclaredField);
        }
        for (Field modecalaredField : modeclaredFields)
        {
            try
            {
                LOGGER.debug("now handle field:" + modecalaredField.getName());
                AsnMOMappping mapping = modecalaredField.getAnnotation(AsnMOMappping.class);
                if (null == mapping)
                {
                    continue;//此属性没有加注释
                }
                String asnFieldName = mapping.asnFieldName();
                Field asnField = asnFieldMap.get(asnFieldName);
                if (null == asnField)
                {
                    LOGGER.info("fail to get asn field from mo field, asn field name is "
                            + asnFieldName);
                    continue;
                }
                
                // Field.get reads the field directly without setAccessible, so a field that is not
                // accessible from here throws IllegalAccessException, which is logged and skips
                // the field.
                Object fromValue = asnField.get(asnObject);//获取原来的value
                if (mapping.isNeeded() && null == fromValue)
                {
                    // The default is always a String, e.g. "0", so the converter key below still
                    // uses the declared types while the value passed on is that String.
                    fromValue = mapping.defaultValue();//获取默认值
                }
                String asnFieldTypeName = asnField.getGenericType().getTypeName();
                
                String motypeName = modecalaredField.getGenericType()
                        .getTypeName();
                // An ASN byte[] field into an MO String field gives "byte[]Tojava.lang.String",
                // picking the byte-array-to-string converter if it is registered under that key.
                String translaterKey = asnFieldTypeName + "To" + motypeName;//构造一个转换key，使用此key获取转换器
                ISingleFieldTranslater fieldTranslater = singleFieldTranslater.get(translaterKey);
                Object toValue = fromValue;
                //放到to对象里面
                if (null != fieldTranslater)
                {
                    toValue = fieldTranslater.translateField(fromValue);
                }
                // BeanUtils writes through the MO setter and converts the value to the property
                // type, so a String default like "0" can still fill an int property.
                BeanUtils.setProperty(moObject, modecalaredField.getName(), toValue);
                LOGGER.info("set field name:" + modecalaredField.getName());
            }
            catch (Exception e)
            {
                LOGGER.warn(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Mirror of translate2MOClass: it reads the MO value through its getter and writes the ASN
     * field directly, and the converter key puts the MO type first.
     */
    @Override
    public void translate2AsnClass(Object moObject, Object asnObject)
    {
        Class moClass = moObject.getClass();
        
        Field[] modeclaredFields = moClass.getDeclaredFields();
        //获取fields 也就是asn命名的key
        Field[] asnDeclaredFields = asnObject.getClass().getDeclaredFields();
        //构造属性map
        Map<String, Field> asnFieldMap = new HashMap<String, Field>();
        for (Field asnDeclaredField : asnDeclaredFields)
        {
            asnFieldMap.put(asnDeclaredField.getName(), asnDeclaredField);
        }
        for (Field modecalaredField : modeclaredFields)
        {
            try
            {
                LOGGER.debug("now handle field:" + modecalaredField.getName());
                AsnMOMappping mapping = modecalaredField.getAnnotation(AsnMOMappping.class);
                if (null == mapping)
                {
                    continue;//此属性没有加注释
                }
                String asnFieldName = mapping.asnFieldName();
                Field asnField = asnFieldMap.get(asnFieldName);
                if (null == asnField)
                {
                    LOGGER.info("fail to get asn field from mo field, asn field name is "
                            + asnFieldName);
                    continue;
                }
                
                // PropertyUtils needs a readable bean getter for the field name and does no type
                // conversion.
                Object fromValue = PropertyUtils.getProperty(moObject,
                        modecalaredField.getName());
                if (mapping.isNeeded() && null == fromValue)
                {
                    LOGGER.debug("from value is: null");
                    fromValue = mapping.defaultValue();//获取默认值
                }
                
                String asnFieldTypeName = asnField.getGenericType().getTypeName();
                
                String motypeName = modecalaredField.getGenericType()
                        .getTypeName();
                // Example: an MO java.util.List<java.lang.String> field mapped to an ASN
                // QAsnStrList field builds the key "java.util.List<java.lang.String>To" followed
                // by the ASN type's full name.
                String translaterKey = motypeName + "To" + asnFieldTypeName;//构造一个转换key，使用此key获取转换器
                LOGGER.debug("translate key is :" + translaterKey);
                ISingleFieldTranslater fieldTranslater = singleFieldTranslater.get(translaterKey);
                Object toValue = fromValue;
                //放到to对象里面
                if (null != fieldTranslater)
                {
                    toValue = fieldTranslater.translateField(fromValue);
                }
                // Field.set does no conversion, so without a converter the value must already
                // match the ASN field type; a String default set into an int field throws
                // IllegalArgumentException and the field is skipped.
                asnField.set(asnObject, toValue);
                LOGGER.info("set field name:" + asnField.getName());
            }
            catch (Exception e)
            {
                LOGGER.warn(e.getMessage(), e);
            }
        }
    }
    
    /**
     * @return the singleFieldTranslater
     */
    public Map<String, ISingleFieldTranslater> getSingleFieldTranslater()
    {
        return singleFieldTranslater;
    }
    
    /**
     * @param singleFieldTranslater the singleFieldTranslater to set
     */
    public void setSingleFieldTranslater(Map<String, ISingleFieldTranslater> singleFieldTranslater)
    {
        this.singleFieldTranslater = singleFieldTranslater;
    }
    
}
