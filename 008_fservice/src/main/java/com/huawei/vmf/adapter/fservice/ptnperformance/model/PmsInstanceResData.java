/*
 * Carries one performance instance: a string id and a name that start as empty strings, integer
 * main and sub types that start at 0, and a map of string extension attributes. Attributes are
 * added one key at a time, and the getter hands out the live map.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PmsInstanceResData {
    /**
     * 实例id
     */
    private String resID = "";
    
    /**
     * 实例名称
     */
    private String resName = "";
    
    /**
     * 实例主类型
     */
    private int mainType;
    
    /**
     * 实例子类型
     */
    private int subType;
    
    /**
     *  实例主类型
     * @return 实例主类型
     */
    public int getMainType() {
        return mainType;
    }

    /**
     * 实例主类型
     * @param mainType 实例主类型
     */
    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    /**
     * 获取实例子类型
     * @return 实例子类型
     */
    public int getSubType() {
        return subType;
    }

    /**
     * 设置实例子类型
     * @param subType 实例子类型
     */
    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Hashmap类型数据，实例信息扩展属性
     */
    private Map<String, String> extendAtrributer = new HashMap<String, String>();
    
    /**
     * <默认构造函数>
     */
    public PmsInstanceResData() {
    }
    
    /**
     * 设置实例id
     * @param pResID 实例id
     */
    public void setResID(String pResID) {
        // Stores the value as given, so a null replaces the empty-string default.
        this.resID = pResID;
    }
    
    /**
     * 设置实例名称
     * @param pResName 实例名称
     */
    public void setResName(String pResName) {
        this.resName = pResName;
    }
    
    /**
     * 设置扩展属性
     * @param key 属性key
     * @param value 属性值
     */
    public void setExtendAtrributer(String key, String value) {
        // Puts into the HashMap: a repeated key overwrites its earlier value, and null keys and
        // values are accepted.
        this.extendAtrributer.put(key, value);
    }
    
    /**
     * 获取实例id
     * @return 实例id
     */
    public String getResID() {
        return this.resID;
    }
    
    /**
     * 获取实例名称
     * @return 实例名称
     */
    public String getResName() {
        return this.resName;
    }
    
    /**
     * 获取扩展属性
     * @return 扩展属性
     */
    public Map<String, String> getExtendAtrributer() {
        // Returns the internal map itself, so a caller's changes alter this object's attributes.
        return this.extendAtrributer;
    }
    
    @Override
    public String toString() {
        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append("PmsInstanceResData [resID = ");
        tmpStr.append(this.resID);
        tmpStr.append(", resName = ");
        tmpStr.append(this.resName);
        // Lists only the attribute keys, never their values, in HashMap iteration order, which is
        // unspecified. Example: keys a and b yield ", attrKey = a, attrKey = b" in either order.
        Iterator<String> ite = this.extendAtrributer.keySet().iterator();
        while (ite.hasNext()) {
            String key = ite.next();
            tmpStr.append(", attrKey = ");
            tmpStr.append(key);
        }
        tmpStr.append("]");
        return tmpStr.toString();
    }
}
