/*
 * Identifies one configuration on a device: a new device identity built from the caller's, plus an
 * ordered list of name/value config ids such as "vr"=3. newVRConfig builds the common VR case, and
 * clone copies both the identity and every id into new objects. Equality compares the toString
 * renderings, which join the identity text and each ",name=value" in insertion order, so the order
 * in which ids were added matters. hashCode uses only the identity's ip and dev ID.
 */
package com.huawei.vmf.qat.persistence.domain;

import com.huawei.vmf.qat.persistence.service.DevChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备配置ID,常用于描述一台设备上的某个配置
 *
 */

public final class DevConfig implements Cloneable
{
	public DevConfig(DevChange.DevIdentify devInent)
	{
		// Builds a new DevIdentify from the given one rather than keeping the caller's reference.
		devIdentify = new DevChange.DevIdentify(devInent);
	}
	
	public static DevConfig newVRConfig(DevChange.DevIdentify devInent, int vrId)
	{
		DevConfig cfg = new DevConfig(devInent);
		// For example, vrId 5 stores ConfigId("vr","5"), so toString gives the identity text
		// followed by ",vr=5".
		cfg.cfgIds.add(new ConfigId("vr", "" + vrId));
		return cfg;
	}
    
    public Object clone()
    {
    	DevConfig r = new DevConfig(devIdentify);
    	for(ConfigId cfgId : cfgIds){
    		r.cfgIds.add(new ConfigId(cfgId.name, cfgId.v));
    	}
    	r.devIdentify = new DevChange.DevIdentify(devIdentify.getIp(), devIdentify.getDevID());
    	return r;
    }
    
    public boolean equals(Object o)
    {
        if (this == o) {return true;}
        if(!(o instanceof DevConfig)) {return false;}
        // The same ids added in a different order render differently and so compare unequal.
        return this.toString().equals(o.toString());
    }
    
	public String getCfgIdxValue(String id)
	{
		for(ConfigId cfgId : cfgIds){
			// When a name repeats, the first entry wins; when no entry matches, the result is "".
			if(cfgId.name.equals(id)) return cfgId.v;
		}
		return "";
	}
	
    /**
     * 获取设备标示
     * @return
     */
    public DevChange.DevIdentify getIdentify()
    {
    	return devIdentify;
    }
    
    public int getVRId()
    {
    	// With no "vr" entry, the empty string reaches parseInt, which throws
    	// NumberFormatException.
    	return Integer.parseInt(getCfgIdxValue("vr"));
    }
	
    public int hashCode()
    {
        // Config ids do not contribute, so configs on the same device share a hash value.
        return devIdentify.getIp().hashCode() + devIdentify.getDevID();
    }
    
    public String toString()
    {
    	StringBuffer r = new StringBuffer(100);
    	r.append(devIdentify.toString());
    	for(ConfigId ci : cfgIds){
    		r.append(","+ci.name+"="+ci.v);
    	}
    	return r.toString();
    }
	
    public static class ConfigId
    {
        public ConfigId(String name, String v)
        {
            this.name = name;
            this.v    = v;
        }
        public String name;
        public String v;
    }
    
    private final List<ConfigId> cfgIds = new ArrayList<ConfigId>();
    // 设备标示
    private DevChange.DevIdentify devIdentify;
}
