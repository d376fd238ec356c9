/*
 * Holds the settings tied to one instanceId, addressFamily and mtId combination: level costs, BFD
 * timing values, single child objects for default, filter-import and leak routes, and five child
 * collections. Scalar and single-object fields change only through plain setters. Each of the five
 * collections can either be replaced by its setter or grown by its add method, which builds an
 * ArrayList on first use. Identity in equals, hashCode and toString comes from the parent plus
 * instanceId, addressFamily and mtId. Children, costs and BFD values play no part in it.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class IsSiteMT extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each string constant in this class spells the name of one of its fields. isFilterExports and
     * isRoutePrioritys have no such constant.
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String INSTANCE_ID = "instanceId";

    public static final String IS_DEFAULT_ROUTE = "isDefaultRoute";

    public static final String IS_FILTER_IMPORT = "isFilterImport";

    public static final String IS_IMPORT_ROUTES = "isImportRoutes";

    // L1到L2泄漏路由
    public static final String IS_LEAK_ROUTE_LEVEL1_TO_LEVEL2 = "isLeakRouteLevel1ToLevel2";

    // L2到L1泄漏路由
    public static final String IS_LEAK_ROUTE_LEVEL2_TO_LEVEL1 = "isLeakRouteLevel2ToLevel1";

    public static final String IS_SUMMARY_ROUTES = "isSummaryRoutes";

    public static final String LEVEL1_COST = "level1Cost";

    public static final String LEVEL2_COST = "level2Cost";

    public static final String MT_ID = "mtId";

    public static final String IS_CIRC_MTS = "isCircMts";

    /**
     * ADDRESS_FAMILY_ENUM lists 0 and 1 for this field, but setAddressFamily stores any Integer,
     * including null, without checking it.
     */
    private Integer addressFamily;

    private Long instanceId;

    private IsDefaultRoute isDefaultRoute;

    /**
     * 过滤的消息
     */
    private Collection<IsFilterExport> isFilterExports;

    private IsFilterImport isFilterImport;

    /**
     * 引入的路由
     */
    private Collection<IsImportRoute> isImportRoutes;

    // L1到L2泄漏路由
    private IsLeakRouteLevel1ToLevel2 isLeakRouteLevel1ToLevel2;

    // L2到L1泄漏路由
    private IsLeakRouteLevel2ToLevel1 isLeakRouteLevel2ToLevel1;

    private Collection<IsSummaryRoute> isSummaryRoutes;

    // L1学习路由的开销
    private Long level1Cost;

    // L2学习路由的开销
    private Long level2Cost;

    private Long mtId;
    public static final String ALL_CIRC_BFD_ON = "allCircBfdOn";
    public static final String BFD_MIN_RX = "bfdMinRx";
    public static final String BFD_MIN_TX = "bfdMinTx";
    public static final String BFD_MULT_NUM = "bfdMultNum";
    
    private Boolean allCircBfdOn;
    private Long bfdMinRx;
    private Long bfdMinTx;
    private Long bfdMultNum;
    
    private Collection<IsRoutePriority> isRoutePrioritys;
    
    private Collection<IsCircMt> isCircMts;

    /**
     * Appends the given items to isFilterExports. A null or empty argument returns early and
     * leaves the field as it was, possibly still null, so the getter can return null until
     * something is added or set. Duplicates are kept: adding the same two items twice gives a list
     * of four.
     */
    public void addIsFilterExports(Collection<IsFilterExport> isFilterExports)
    {
        if (CollectionUtils.isEmpty(isFilterExports))
        {
            return;
        }
        // If setIsFilterExports stored a caller's collection, addAll writes into that same object,
        // so the caller sees the new items and the object must accept additions.
        if (null == this.isFilterExports)
        {
            this.isFilterExports = new ArrayList<IsFilterExport>();
        }
        this.isFilterExports.addAll(isFilterExports);
    }

    /**
     * Same pattern as addIsFilterExports for isImportRoutes: null or empty input is ignored, and
     * the ArrayList is created on the first non-empty call.
     */
    public void addIsImportRoutes(Collection<IsImportRoute> isImportRoutes)
    {
        if (CollectionUtils.isEmpty(isImportRoutes))
        {
            return;
        }
        if (null == this.isImportRoutes)
        {
            this.isImportRoutes = new ArrayList<IsImportRoute>();
        }
        this.isImportRoutes.addAll(isImportRoutes);
    }

    /**
     * Same lazy-create-and-append pattern for isSummaryRoutes; duplicates are not filtered.
     */
    public void addIsSummaryRoutes(Collection<IsSummaryRoute> isSummaryRoutes)
    {
        if (CollectionUtils.isEmpty(isSummaryRoutes))
        {
            return;
        }
        if (null == this.isSummaryRoutes)
        {
            this.isSummaryRoutes = new ArrayList<IsSummaryRoute>();
        }
        this.isSummaryRoutes.addAll(isSummaryRoutes);
    }

    /**
     * Matches only when the parent's equals agrees, the runtime classes are identical and
     * instanceId, addressFamily and mtId are pairwise equal, with null matching null. Two records
     * that differ only in level1Cost, BFD values or any child collection are therefore equal.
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
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // IsSiteMT.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IsSiteMT other = (IsSiteMT) obj;
        return Objects.equals(instanceId, other.instanceId) && Objects.equals(addressFamily, other.addressFamily)
                && Objects.equals(mtId, other.mtId);
    }

    public Integer getAddressFamily()
    {
        return addressFamily;
    }

    /**
     * The result is fixed and does not depend on any field value.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ISISCOMM;
    }

    public Long getInstanceId()
    {
        return instanceId;
    }

    public IsDefaultRoute getIsDefaultRoute()
    {
        return isDefaultRoute;
    }

    /**
     * Returns the live collection rather than a copy, so changes made through it alter this
     * object; the result may be null.
     */
    public Collection<IsFilterExport> getIsFilterExports()
    {
        return isFilterExports;
    }

    public IsFilterImport getIsFilterImport()
    {
        return isFilterImport;
    }

    public Collection<IsImportRoute> getIsImportRoutes()
    {
        return isImportRoutes;
    }

    public IsLeakRouteLevel1ToLevel2 getIsLeakRouteLevel1ToLevel2()
    {
        return isLeakRouteLevel1ToLevel2;
    }

    public IsLeakRouteLevel2ToLevel1 getIsLeakRouteLevel2ToLevel1()
    {
        return isLeakRouteLevel2ToLevel1;
    }

    public Collection<IsSummaryRoute> getIsSummaryRoutes()
    {
        return isSummaryRoutes;
    }

    public Long getLevel1Cost()
    {
        return level1Cost;
    }

    public Long getLevel2Cost()
    {
        return level2Cost;
    }

    public Long getMtId()
    {
        return mtId;
    }

    /**
     * Folds the same three key fields as equals into the parent's hash with multiplier 31,
     * counting null as 0. With all three null the result is 29791 times the parent's hash,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        return result;
    }

    /**
     * Prints only devID, vrID and the three key fields, so child collections, costs and BFD
     * settings never appear in the text.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName())
                .append("[devID=").append(this.getDevID())
                .append(", vrID=").append(this.getVrID())
                .append(", instanceId=").append(instanceId)
                .append(", addressFamily=").append(addressFamily)
                .append(", mtId=").append(mtId)
                .append("]");
        return builder.toString();
    }

    public void setAddressFamily(Integer addressFamily)
    {
        this.addressFamily = addressFamily;
    }

    public void setInstanceId(Long instanceId)
    {
        this.instanceId = instanceId;
    }

    public void setIsDefaultRoute(IsDefaultRoute isDefaultRoute)
    {
        this.isDefaultRoute = isDefaultRoute;
    }

    /**
     * Stores the reference as given, replacing any list built by addIsFilterExports; passing null
     * clears it.
     */
    public void setIsFilterExports(Collection<IsFilterExport> isFilterExports)
    {
        this.isFilterExports = isFilterExports;
    }

    public void setIsFilterImport(IsFilterImport isFilterImport)
    {
        this.isFilterImport = isFilterImport;
    }

    public void setIsImportRoutes(Collection<IsImportRoute> isImportRoutes)
    {
        this.isImportRoutes = isImportRoutes;
    }

    public void setIsLeakRouteLevel1ToLevel2(IsLeakRouteLevel1ToLevel2 isLeakRouteLevel1ToLevel2)
    {
        this.isLeakRouteLevel1ToLevel2 = isLeakRouteLevel1ToLevel2;
    }

    public void setIsLeakRouteLevel2ToLevel1(IsLeakRouteLevel2ToLevel1 isLeakRouteLevel2ToLevel1)
    {
        this.isLeakRouteLevel2ToLevel1 = isLeakRouteLevel2ToLevel1;
    }

    public void setIsSummaryRoutes(Collection<IsSummaryRoute> isSummaryRoutes)
    {
        this.isSummaryRoutes = isSummaryRoutes;
    }

    public void setLevel1Cost(Long level1Cost)
    {
        this.level1Cost = level1Cost;
    }

    public void setLevel2Cost(Long level2Cost)
    {
        this.level2Cost = level2Cost;
    }

    public void setMtId(Long mtId)
    {
        this.mtId = mtId;
    }

    public Long getBfdMinRx()
    {
        return bfdMinRx;
    }

    public void setBfdMinRx(Long bfdMinRx)
    {
        this.bfdMinRx = bfdMinRx;
    }

    public Long getBfdMinTx()
    {
        return bfdMinTx;
    }

    public void setBfdMinTx(Long bfdMinTx)
    {
        this.bfdMinTx = bfdMinTx;
    }

    public Long getBfdMultNum()
    {
        return bfdMultNum;
    }

    public void setBfdMultNum(Long bfdMultNum)
    {
        this.bfdMultNum = bfdMultNum;
    }

    public Collection<IsRoutePriority> getIsRoutePrioritys()
    {
        return isRoutePrioritys;
    }

    public void setIsRoutePrioritys(Collection<IsRoutePriority> isRoutePrioritys)
    {
        this.isRoutePrioritys = isRoutePrioritys;
    }

    public Collection<IsCircMt> getIsCircMts()
    {
        return isCircMts;
    }

    /**
     * Same pattern for isCircMts: null or empty input is ignored, the list is created on first
     * use, and items are appended to whatever collection setIsCircMts stored.
     */
    public void addIsCircMts(Collection<IsCircMt> isCircMts)
    {
        if (CollectionUtils.isEmpty(isCircMts))
        {
            return;
        }
        if (null == this.isCircMts)
        {
            this.isCircMts = new ArrayList<IsCircMt>();
        }
        this.isCircMts.addAll(isCircMts);
    }

    public void setIsCircMts(Collection<IsCircMt> isCircMts)
    {
        this.isCircMts = isCircMts;
    }

    public Boolean getAllCircBfdOn()
    {
        return allCircBfdOn;
    }

    /**
     * Same pattern for isRoutePrioritys, appending to a collection set earlier if there is one.
     */
    public void addIsRoutePrioritys(Collection<IsRoutePriority> isRoutePrioritys)
    {
        if (CollectionUtils.isEmpty(isRoutePrioritys))
        {
            return;
        }
        if (null == this.isRoutePrioritys)
        {
            this.isRoutePrioritys = new ArrayList<IsRoutePriority>();
        }
        this.isRoutePrioritys.addAll(isRoutePrioritys);
    }

    public void setAllCircBfdOn(Boolean allCircBfdOn)
    {
        this.allCircBfdOn = allCircBfdOn;
    }

    /**
     * Integer codes for addressFamily, AF_IPV4 being 0 and AF_IPV6 being 1; the class holds only
     * constants.
     */
    public static final class ADDRESS_FAMILY_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer AF_IPV4 = 0;

        public static final Integer AF_IPV6 = 1;
    }
}
