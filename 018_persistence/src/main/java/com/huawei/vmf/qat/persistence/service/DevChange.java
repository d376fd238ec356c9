/*
 * Declares the callbacks that report changes to the device list: the initial list, an addition, a
 * removal, a version change, and a forced full or incremental sync. It also declares the builders
 * of device configurations from an identity. Devices are carried as DevInfo values, each holding
 * its own copy of a DevIdentify, which is the ip-and-id key. Both classes define value equality,
 * so they can serve as hash keys.
 */
package com.huawei.vmf.qat.persistence.service;

import com.huawei.vmf.qat.persistence.domain.DevConfig;

import java.util.List;

public interface DevChange
{
    /**
     * 初始化设备列表
     */
    void init(List<DevInfo> devs);

    /**
     * 增加配置表中设备信息
     */
    void add(DevInfo devInfo);

    /**
     * 从配置表中删除设备
     */
    void del(DevInfo devInfo);

    /**
     * 设备版本变更
     */
    void verChg(DevInfo devInfo);

    /**
     * 强制全量同步设备
     */
    void forceSyncAllDev(DevInfo rawDev);

    /**
     * 强制增量同步设备
     */
    void forceIncrSyncDev(DevInfo rawDev);

    List<DevConfig> constructCfgsWithDev(DevIdentify id);

    /**
     * Overload that takes a type value and returns a single configuration instead of a list.
     */
    DevConfig constructCfgsWithDev(DevIdentify id, int type);

    /**
     * 设备信息类
     */
    class DevInfo
    {
        /**
         * Both constructors store a fresh copy here, so later changes to the caller's identity
         * object do not alter this value.
         */
        public DevIdentify devIdentify;    //设备id
        public String neType;    //网元类型
        public String ver;    //版本号

        /**
         *
         * 构造器
         *
         */
        public DevInfo(DevIdentify deviceIdentify, String neType, String ver)
        {
            this.neType = neType;
            this.ver = ver;
            // The copy constructor dereferences its argument, so a null identity throws
            // NullPointerException here.
            devIdentify = new DevIdentify(deviceIdentify);
        }

        /**
         *
         * 拷贝构造函数
         *
         */
        public DevInfo(DevInfo copy)
        {
            this.neType = copy.neType;
            this.ver = copy.ver;
            this.devIdentify = new DevIdentify(copy.devIdentify);
        }

        /**
         *
         * @see java.lang.Object#hashCode()
         */
        public int hashCode()
        {
            // Hashes only the identity, matching DevIdentify.hashCode. Infos that differ only in
            // neType or ver share a hash, and equals still tells them apart.
            return devIdentify.ip.hashCode() + devIdentify.devId;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        public boolean equals(Object obj)
        {
            if(obj == this)
            {
                return true;
            }

            if(!(obj instanceof DevInfo))
            {
                return false;
            }

            DevInfo oDevInfo = (DevInfo)obj;

            // All three fields must match. neType and ver must be non-null on this side, or the
            // call throws NullPointerException.
            return (devIdentify.equals(oDevInfo.devIdentify))
                   && (neType.equals(oDevInfo.neType))
                   && (ver.equals(oDevInfo.ver));
        }

        public String toString()
        {
            return "devInfo(" + devIdentify.toString() + ",neType=" + neType + ",ver=" + ver + ")";
        }
    }

    /**
     * 设备的唯一标识类,使用IP地址和设备id标识
     */
    class DevIdentify
    {
        /**
         * The initial values 0 and empty string are always overwritten, since both constructors
         * assign ip and devId.
         */
        private int devId = 0;

        private String ip = "";

        /**
         * 
         * 构造器
         * 
         * @param nip 设备ip
         * @param nid 设备id
         */
        public DevIdentify(String nip, int nid)
        {
            this.ip = nip;
            this.devId = nid;
        }

        /**
         * 拷贝构造器
         */
        public DevIdentify(DevIdentify identify)
        {
            this.ip = identify.ip;
            this.devId = identify.devId;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Object#equals(java.lang.Object)
         */
        public boolean equals(Object obj)
        {
            if(obj == this)
            {
                return true;
            }

            if(!(obj instanceof DevIdentify))
            {
                return false;
            }

            DevIdentify id = (DevIdentify)obj;

            if(ip.equals(id.ip) && devId == id.devId)
            {
                return true;
            }
            else
            {
                return false;
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Object#hashCode()
         */
        public int hashCode()
        {
            // Sum of the ip's string hash and the id. For example, ip "a" (hash 97) with devId 3
            // gives 100, as does ip "b" with devId 2; equals separates such collisions.
            return ip.hashCode() + devId;
        }

        /**
         * @return the devID
         */
        public int getDevID()
        {
            return devId;
        }

        /**
         * @return the ip
         */
        public String getIp()
        {
            return ip;
        }

        /**
         *
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            return "ip=" + ip + ",devId=" + devId;
        }
    }
}
