/*
 * Models a stacked-device path as a VmfMO, identified by stackInfo (device IP, stack member ID and
 * stack port ID joined by colons, as its description states) together with the inInterface where
 * the stack walk started. It collects StackRelayInfo entries through its setter or
 * addStackRelayInfos, and it holds processedStackLayer as a string marking how far that walk has
 * gone. Equality and hashing use only the VmfMO part, stackInfo and inInterface.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * StackPath继承VmfMO，主要有以下用途：
 * 1.可以设置属性stackInfo为查询条件来获取StackPath（层叠存入该属性的格式是devIp:hwEntityStackMemberID:hwEntityStackPortID）
 * 2.可以存入属性stackRelayInfos和属性processedStackLayer
 *<br>
 */
public class StackPath extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * stackInfo，层叠设备，格式：devip:hwEntityStackMemberID:hwEntityStackPortID
     */
    public static final String STACK_INFO = "stackInfo";
    
    /**
     * inInterface，层叠流程开始的接口
     */
    public static final String IN_INTERFACE = "inInterface";

    /**
     * relayInfos
     */
    public static final String RELAY_INFOS = "relayInfos";

    /**
     * processedStackLayer
     */
    public static final String PROCESSED_STACK_LAYER = "processedStackLayer";
    
    /*******************************************
     * stackInfo，层叠设备，格式：devip:hwEntityStackMemberID:hwEntityStackPortID
     ******************************************/
    private String stackInfo;
    
    /*******************************************
     * inInterface，层叠流程开始的接口
     ******************************************/
    private String inInterface;
  
    /*******************************************
     * stackRelayInfos，用以存储单次确认的层叠链路层信息
     ******************************************/
    private Collection<StackRelayInfo> stackRelayInfos;
    
    /*******************************************
     * processedStackLayer，用以判断当前流程处于哪一层以免重复询问底层接口
     ******************************************/
    private String processedStackLayer;
    

    /**======================================
     *  构造方法
     ====================================**/
    public StackPath()
    {
    }
    
    /**========================
     * getter setter方法
     ===========================**/
    public String getStackInfo()
    {
        return stackInfo;
    }

    /**
     * The value is stored without parsing or checking the colon format; as an identity field, it
     * must not change while the object is in a hash collection.
     */
    public void setStackInfo(String stackInfo)
    {
        this.stackInfo = stackInfo;
    }
    
    public String getInInterface()
    {
        return inInterface;
    }

    /**
     * inInterface is the second identity field; the same rule about hash collections applies.
     */
    public void setInInterface(String inInterface)
    {
        this.inInterface = inInterface;
    }
    
    
    public Collection<StackRelayInfo> getStackRelayInfos()
    {
        // Returns the collection held by this object, not a copy, or null when nothing was ever
        // stored.
        return stackRelayInfos;
    }

    /**
     * Keeps the caller's reference, so later addStackRelayInfos calls write into that collection,
     * which must therefore allow additions.
     */
    public void setStackRelayInfos(Collection<StackRelayInfo> stackRelayInfos)
    {
        this.stackRelayInfos = stackRelayInfos;
    }
    
    /**
     * A null or empty argument leaves the field untouched, possibly null; otherwise an ArrayList
     * is created on first use and the entries are appended in order, duplicates included.
     */
    public void addStackRelayInfos(Collection<StackRelayInfo> stackRelayInfos) 
    {
        if(CollectionUtils.isEmpty(stackRelayInfos))
        {
            return;
        }
        if(null == this.stackRelayInfos)
        {
            this.stackRelayInfos = new ArrayList<StackRelayInfo>();
        }
        this.stackRelayInfos.addAll(stackRelayInfos);
    }
    
    /**
     * processedStackLayer is free-form text, null until set; this class never reads or interprets
     * it.
     */
    public String getProcessedStackLayer()
    {
        return processedStackLayer;
    }

    public void setProcessedStackLayer(String processedStackLayer)
    {
        this.processedStackLayer = processedStackLayer;
    }
    

    /**
     * Checks the same reference, then the VmfMO comparison and the runtime class, and finally
     * stackInfo and inInterface with null-aware Objects.equals; relay entries and
     * processedStackLayer are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
        	return false;
        }
        // The getClass check keeps subclass instances unequal to a StackPath, which keeps equals
        // symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StackPath other = (StackPath) obj;
        return Objects.equals(this.stackInfo, other.stackInfo) && Objects.equals(this.inInterface, other.inInterface);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PATHDISCOVER;
    }

    /**
     * Combines the parent hash with the two fields that equals compares, a null adding 0; for
     * example, a parent hash of 1 with both fields null gives 31 × (31 × 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((stackInfo == null) ? 0 : stackInfo.hashCode());
        result = prime * result + ((inInterface == null) ? 0 : inInterface.hashCode());
        return result;
    }
}
