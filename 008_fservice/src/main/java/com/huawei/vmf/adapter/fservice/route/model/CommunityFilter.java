/*
 * Holds one community filter as a managed object: a filter type code, a name-or-number key and two
 * collections of basic and advanced community nodes. Callers can replace the collections through
 * the setters or grow them through the add methods. Identity is the parent's identity plus
 * cmntyNameOrNum alone, and equals, hashCode and toString all use that one key, so the type and
 * the node collections never affect hash-based lookups. The add methods create their list lazily
 * on the first non-empty call, so the getters return null until something is set or added.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class CommunityFilter extends VmfMO{
	/**
	 * Each of these four string constants equals, letter for letter, the name of one field below.
	 */
	public static final String COMMUNITY_FILTER_TYPE = "communityFilterType";
	public static final String CMNTY_NAME_OR_NUM = "cmntyNameOrNum";
	public static final String BASIC_COMMUNITY_NODES = "basicCommunityNodes";
	public static final String ADVANCED_COMMUNITY_NODES = "advancedCommunityNodes";
    /**
     * Codes for communityFilterType: 1 for basic, 2 for advanced. The setter accepts any Integer,
     * so nothing here keeps the field within these two values or ties it to which node collection
     * is filled.
     */
    public static final class COMMUNITY_FILTER_TYPE_ENUM{
        public static final Integer BASIC = 1;
        public static final Integer ADVANCED = 2;
    }
	private Integer communityFilterType;
	private String cmntyNameOrNum;
	private Collection<BasicCommunityNode> basicCommunityNodes;
	private Collection<AdvancedCommunityNode> advancedCommunityNodes;
	
	/**
	 * @param basicCommunityNodes the basicCommunityNodes to add
	 */
	public void addBasicCommunityNodes(Collection<BasicCommunityNode> basicCommunityNodes) {
		// Null and empty input both return here, so a call with nothing to add never creates the
		// list, and the getter may still return null afterwards.
		if (CollectionUtils.isEmpty(basicCommunityNodes)) {
			return;
		}
		// The list is made only on first use. If a collection was passed to the setter earlier,
		// addAll appends into that caller's collection instead and throws if that collection is
		// unmodifiable.
		if (null == this.basicCommunityNodes) {
			this.basicCommunityNodes = new ArrayList<BasicCommunityNode>();
		}
		// addAll keeps duplicates: adding the same two nodes twice leaves four entries.
		this.basicCommunityNodes.addAll(basicCommunityNodes);
	}
	
	/**
	 * @param advancedCommunityNodes the advancedCommunityNodes to add
	 */
	public void addAdvancedCommunityNodes(Collection<AdvancedCommunityNode> advancedCommunityNodes) {
		// Same rules as the basic variant: nothing happens on null or empty input, and the list is
		// created lazily.
		if (CollectionUtils.isEmpty(advancedCommunityNodes)) {
			return;
		}
		if (null == this.advancedCommunityNodes) {
			this.advancedCommunityNodes = new ArrayList<AdvancedCommunityNode>();
		}
		this.advancedCommunityNodes.addAll(advancedCommunityNodes);
	}
	
	/**
	 * @return the communityFilterType
	 */
	public Integer getCommunityFilterType() {
		return communityFilterType;
	}
	/**
	 * @param communityFilterType the communityFilterType to set
	 */
	public void setCommunityFilterType(Integer communityFilterType) {
		this.communityFilterType = communityFilterType;
	}
	
	/**
	 * @return the cmntyNameOrNum
	 */
	public String getCmntyNameOrNum() {
		return cmntyNameOrNum;
	}
	/**
	 * @param cmntyNameOrNum the cmntyNameOrNum to set
	 */
	public void setCmntyNameOrNum(String cmntyNameOrNum) {
		this.cmntyNameOrNum = cmntyNameOrNum;
	}
	/**
	 * @return the basicCommunityNodes
	 */
	public Collection<BasicCommunityNode> getBasicCommunityNodes() {
		// Returns the stored reference itself, so changes made through it change this object's
		// nodes.
		return basicCommunityNodes;
	}
	/**
	 * @param basicCommunityNodes the basicCommunityNodes to set
	 */
	public void setBasicCommunityNodes(
			Collection<BasicCommunityNode> basicCommunityNodes) {
		// Stores the caller's collection by reference with no copy, so later add calls write into
		// it.
		this.basicCommunityNodes = basicCommunityNodes;
	}
	/**
	 * @return the advancedCommunityNodes
	 */
	public Collection<AdvancedCommunityNode> getAdvancedCommunityNodes() {
		return advancedCommunityNodes;
	}
	/**
	 * @param advancedCommunityNodes the advancedCommunityNodes to set
	 */
	public void setAdvancedCommunityNodes(
			Collection<AdvancedCommunityNode> advancedCommunityNodes) {
		this.advancedCommunityNodes = advancedCommunityNodes;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
		  return true;
		// The parent comparison runs first, and the class check follows only when it passes. An
		// exact class match is required, so a subclass instance never equals a CommunityFilter.
		if (!super.equals(obj))
		  return false;
		if (getClass() != obj.getClass())
		  return false;
		CommunityFilter other = (CommunityFilter)obj;
		// Only cmntyNameOrNum is compared, and ObjectUtils.equals treats two nulls as equal.
		return ObjectUtils.equals(cmntyNameOrNum, other.cmntyNameOrNum);
		}

	@Override
	public FeatureName getFeatureName() {
		// Fixed per class: every instance reports RTP whatever its fields hold.
		return FeatureName.RTP;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes in the same single field that equals compares, so equal objects keep equal hashes.
		// A parent hash h with key "a" gives 31 * h + 97, and a null key gives 31 * h.
		result = prime * result + ((cmntyNameOrNum == null)? 0 : cmntyNameOrNum.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the runtime class name, devID, vrID and the key; the type and the node
		// collections are not printed.
		StringBuilder builder = new StringBuilder();
		builder.append(getClass().getSimpleName());
	    builder.append("[devID=");
	    builder.append(getDevID());
	    builder.append(", vrID=");
	    builder.append(getVrID());
	    builder.append(", cmntyNameOrNum=");
	    builder.append(cmntyNameOrNum);
	    builder.append("]");
	    return builder.toString();
	}
}
