/*
 * A deployable route-management record for one address family inside one VRF. It carries the
 * family type, route-limit and alert settings, an FRR flag and a list of Topology entries.
 * Identity is the superclass identity plus vrfName and afType, so equals, hashCode and toString
 * all use that pair. The limit, alert, FRR and topology fields ride along as payload and never
 * affect equality. getFeatureName always reports RM.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class UniAf extends DeployableMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each key constant's string equals the name of the field it sits beside, for example AF_TYPE
     * is "afType" and TOPOLOGYS_NAME is "topologys".
     */
    public static final String AF_TYPE = "afType";

    public static final String ALERT_PERCENT = "alertPercent";

    public static final String ROUTE_LIMIT_NUM = "routeLimitNum";

    public static final String SIMPLY_ALERT = "simplyAlert";

    public static final String FRR_ENABLE = "frrEnable";

    public static final String VRF_NAME = "vrfName";

    public static final String TOPOLOGYS_NAME = "topologys";

    private Integer afType;

    private Long alertPercent;

    private Long routeLimitNum;

    private Boolean simplyAlert;

    private Boolean frrEnable;

    private String vrfName;

    /**
     * Stays null until setTopologys or addTopologys runs, so getTopologys can return null on a
     * fresh instance.
     */
    private Collection<Topology> topologys = null;

    /**
     * Holds the two Integer codes used for afType: 0 for IPV4UNICAST and 1 for IPV6UNICAST.
     */
    public static final class AF_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }

    public Integer getAfType()
    {
        return afType;
    }

    public Long getAlertPercent()
    {
        return alertPercent;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.RM;
    }

    public Long getRouteLimitNum()
    {
        return routeLimitNum;
    }

    public Boolean getSimplyAlert()
    {
        return simplyAlert;
    }

    public Boolean getFrrEnable() {
        return frrEnable;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds in only vrfName and afType, the same fields equals compares, so equal objects
        // always share a hash; a null field contributes 0.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        return result;
    }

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

        // The exact-class test means an instance of a UniAf subclass is never equal to a plain
        // UniAf, even with matching keys.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        UniAf other = (UniAf) obj;
        // Two entries with the same VRF and family but different routeLimitNum or alertPercent
        // count as equal here.
        return Objects.equals(vrfName, other.vrfName)
               && Objects.equals(afType, other.afType);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the superclass devID and vrID, then the two key fields, e.g. UniAf[devID=…,
        // vrID=…, vrfName=a, afType=0].
        builder.append(getClass().getSimpleName());
        builder.append('[');
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(']');

        return builder.toString();
    }

    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }

    public void setAlertPercent(Long alertPercent)
    {
        this.alertPercent = alertPercent;
    }

    public void setRouteLimitNum(Long routeLimitNum)
    {
        this.routeLimitNum = routeLimitNum;
    }

    public void setSimplyAlert(Boolean simplyAlert)
    {
        this.simplyAlert = simplyAlert;
    }

    public void setFrrEnable(Boolean frrEnable)
    {
        this.frrEnable = frrEnable;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    public Collection<Topology> getTopologys() {
        return topologys;
    }

    public void setTopologys(Collection<Topology> topologys) {
        // Keeps the given collection itself, so a later addTopologys appends into the caller's
        // collection.
        this.topologys = topologys;
    }

    /**
     * Appends to whatever collection is already held, creating an ArrayList first only when the
     * field is null.
     */
    public void addTopologys(Collection<Topology> topologys){
        if(null == this.topologys){
            this.topologys = new ArrayList<Topology>();
        }
        this.topologys.addAll(topologys);
    }
}
