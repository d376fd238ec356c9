/*
 * Holds the QoS pipe settings for one interface: a pipe mode, the service class and colour given
 * to incoming packets, a DS name, separate ingress and egress short-pipe modes, a trust type and a
 * split-mode flag. It extends DeployableMO and reports the QoS feature for every instance.
 * Identity beyond the superclass rests on ifName alone, so equals and hashCode ignore every other
 * setting. The nested classes hold the Integer codes for the mode, class, colour and trust fields.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosVllPipe extends DeployableMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key string spells its field's Java name exactly, so renaming a field means changing its
     * key as well.
     */
    public static final String IF_NAME = "ifName";
    
    public static final String PIPE_MODE = "pipeMode";
    
    public static final String SERVICE_CLASS = "serviceClass";
    
    public static final String COLOR = "color";
    
    public static final String DS_NAME = "dsName";
    
    public static final String SPLIT_MODE = "splitMode";
    
    public static final String ING_PIPE_MODE = "ingPipeMode";
    
    public static final String EG_PIPE_MODE = "egPipeMode";
    
    public static final String TRUST_TYPE = "trustType";
    
    //if-name : 接口名称,string
    private String ifName;
    //pipe-mode : 隧道的PIPE模式,int,PIPE 、 SHORT PIPE或UNIFORM,取值范围0~2
    private Integer pipeMode;
    //service-class : 传入隧道接口的报文识别为的服务等级,int,取值0-7,其中0:BE  1:AF1  2:AF2  3:AF3  4:AF4   5:EF  6:CS6  7:CS7,取值范围0~7
    private Integer serviceClass;
    //color : 传入隧道的报文识别为的颜色,int,取值有三种：0：代表绿色  1：代表黄色  2：代表红色,取值范围0~2
    private Integer color;
    //ds-name : DS的名称,string
    private String dsName;
    //ing-pipe-mode : 入口短管道ing-pipe-mode,int,PIPE 、 SHORT PIPE或UNIFORM,取值范围0~2
    private Integer ingPipeMode;
    //eg-pipe-mode : 出口短管道eg-pipe-mode,int,PIPE 、 SHORT PIPE或UNIFORM,取值范围0~2
    private Integer egPipeMode;
    //trust-type : 短管道的信任包类型,int,OUTPRI、INPRI、IPDSCP,取值范围0~2
    private Integer trustType;
    //split-mode : 是否在隧道接口上下发短管道QOS,boolean
    private Boolean splitMode;
    
    
    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getPipeMode() {
        return pipeMode;
    }

    public void setPipeMode(Integer pipeMode) {
        this.pipeMode = pipeMode;
    }
    
    /**
     * The ingress, egress and trust setters store whatever Integer arrives, including null.
     * Nothing here checks it against the codes in the nested classes.
     */
    public void setIngPipeMode(Integer ingPipeMode) {
        this.ingPipeMode = ingPipeMode;
    }    
    
    public void setEgPipeMode(Integer egPipeMode) {
        this.egPipeMode = egPipeMode;
    }
    
    public void setTrustType(Integer trustType) {
        this.trustType = trustType;
    }

    public Integer getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getDsName() {
        return dsName;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * Boxed Boolean, so null (never set) is a third state besides true and false. Unboxing a null
     * into a boolean throws NullPointerException.
     */
    public Boolean getSplitMode() {
        return splitMode;
    }

    public void setSplitMode(Boolean splitMode) {
        this.splitMode = splitMode;
    }
    
    public Integer getIngPipeMode() {
        return ingPipeMode;
    }
    
    public Integer getEgPipeMode() {
        return egPipeMode;
    }  

    public Integer getTrustType() {
        return trustType;
    }    
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    /**
     * Only ifName is mixed in after the superclass hash, matching equals. For example, with super
     * hash h and a null ifName, the result is 31*h.
     */
    @Override    
    public int hashCode() {        
        final int prime = 31;        
        int result = super.hashCode();        
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());         
        return result;         
    }
    
    /**
     * Two pipes with the same superclass state and ifName are equal even when their modes, class,
     * colour or trust type differ. A HashSet or map key therefore keeps just one of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a QosVllPipe.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosVllPipe other = (QosVllPipe) obj;
        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        return true;
    }
    
    /**
     * PIPE_MODE_ENUM, ING_PIPE_MODE_ENUM and EG_PIPE_MODE_ENUM repeat the same three codes, 0 to
     * 2, so a code valid for one mode field is valid for the others.
     */
    public static final class PIPE_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer PIPE = 0;
        
        public static final Integer SHORT_PIPE = 1;
        
        public static final Integer UNIFORM = 2;
    }
    
    /**
     * Eight codes for serviceClass, numbered from 0 in declaration order.
     */
    public static final class SERVICE_CLASS_ENUM {
        /**
         * 取值范围 取值0-7,其中0:BE  1:AF1  2:AF2  3:AF3  4:AF4   5:EF  6:CS6  7:CS7
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1;
        
        public static final Integer AF2 = 2;
        
        public static final Integer AF3 = 3;
        
        public static final Integer AF4 = 4;
        
        public static final Integer EF = 5;
        
        public static final Integer CS6= 6;
        
        public static final Integer CS7 = 7;
    }
    
    /**
     * The same three values as QosWredColor.COLOR_ENUM: GREEN 0, YELLOW 1, RED 2.
     */
    public static final class COLOR_ENUM {
        /**
         *取值有三种：0：代表绿色  1：代表黄色  2：代表红色
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2;
    }
    
    /**
     * Codes for trustType, 0 to 2 in declaration order.
     */
    public static final class TRUST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer OUTPRI = 0;
        
        public static final Integer INPRI = 1;
        
        public static final Integer IPDSCP = 2;
    }
    
    /**
     * The same codes as PIPE_MODE_ENUM, for egPipeMode.
     */
    public static final class EG_PIPE_MODE_ENUM {    
        private static final long serialVersionUID = 1L;
        
        public static final Integer PIPE = 0;
        
        public static final Integer SHORT_PIPE = 1;
        
        public static final Integer UNIFORM = 2;
    }
    
    /**
     * The same codes as PIPE_MODE_ENUM, for ingPipeMode.
     */
    public static final class ING_PIPE_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer PIPE = 0;
        
        public static final Integer SHORT_PIPE = 1;
        
        public static final Integer UNIFORM = 2;
    }    

}
