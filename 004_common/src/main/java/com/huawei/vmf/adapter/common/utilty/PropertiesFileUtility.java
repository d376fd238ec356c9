package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.commonutil.CommonUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers that read properties files and typed values from them.
 */
public class PropertiesFileUtility
{
    private static final Logger LOGGER = LoggerFactory.getLogger(PropertiesFileUtility.class);
    
    private PropertiesFileUtility()
    {
    }
    
    /**
     * 解析并加载配置文件
     * @param file 配置文件
     * @return Properties
     */
    public static Properties parse(String file)
    {
        Properties configProperties = new Properties();
        FileInputStream f = null;
        try
        {
        	f = FileGenerator.generateInputStream(file);
            // Any failure to open or load is logged and an empty or partly loaded set is returned,
            // so callers cannot tell a missing file from a missing key.
            configProperties.load(f);
            
        }
        catch (Exception e)
        {
            LOGGER.error("load properties failed. fileName = " + CommonUtil.getRelativePath(file));
        }
        finally
        {
            try
            {
                // Closing happens even if loading failed; a close failure is only logged.
                if(f != null)
                {
                    f.close();
                }
            }
            catch (IOException e)
            {
                LOGGER.error("close load properties failed. fileName = "
                        + CommonUtil.getRelativePath(file));
            }
        }
        return configProperties;
    }
    
    /**
     * 获取配置文件的某一项key对应的值
     * @param file 配置文件路径
     * @param key 配置文件的关键字
     * @return value value
     */
    public static String getProperty(String file,String key)
    {
        // The file is read again on every call; load once with parse when reading several keys.
        Properties configProperties = parse(file);
        return configProperties.getProperty(key);
    }
    
    /**
     * 获取配置的某一项key对应的值
     * @param property 配置属性
     * @param key 配置文件的关键字
     * @param defaultValue 默认值
     * @return value value
     */
    public static String getProperty(Properties property,String key,String defaultValue)
    {
        return property.getProperty(key,defaultValue);
    }
    
    /**
     * 获取配置的某一项key对应的值
     * @param configProperties 配置属性
     * @param key 配置文件的关键字
     * @return value value
     */
    public static String getProperty(Properties configProperties,String key)
    {
        return configProperties.getProperty(key);
    }

    /**
     * 读取指定整形属性，不存在或格式错误时返回默认值
     * @param configProperties
     * @param key
     * @param defaultValue
     * @return int 返回属性
     */
    public static int getIntProperty(Properties configProperties, String key, int defaultValue)
    {
        String prop = configProperties.getProperty(key);
		int ret = defaultValue;
		// Missing or non-numeric values both yield the default.
		if(prop != null)
		{
            try
            {
                ret = Integer.parseInt(prop);
            }
            catch (NumberFormatException e)
            {
            	LOGGER.debug("get int property exception, return default={}",defaultValue,e);
            }
        }
		return ret;
    }
    
    /**
     * 读取指定整形属性
     * @param file 属性文件
     * @param key 关键字
     * @return int 返回属性
     * @throws Exception e
     */
    public static int  getIntProperty(String file, String key)
                    throws Exception
    {
        Properties configProperties = parse(file);
        // A missing key passes null to parseInt, which throws NumberFormatException rather than
        // returning a default.
        return Integer.parseInt(configProperties.getProperty(key));
    }
    
    /**
     * 读取指定整形属性
     * @param configProperties 属性串
     * @param key 关键字
     * @return int 返回属性
     * @throws Exception e
     */
    public static int  getIntProperty(Properties configProperties, String key)
                    throws Exception
    {
        return Integer.parseInt(configProperties.getProperty(key));
    }
}
