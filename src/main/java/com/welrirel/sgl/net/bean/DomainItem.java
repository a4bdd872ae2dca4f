/*
 * Holds one domain name and its useType. useType is a boxed Integer, so it can be null, and
 * unboxing a null value throws.
 */
package com.welrirel.sgl.net.bean;

public class DomainItem {
    private String domainName;
    private Integer useType;

    public String getDomainName() {
        return domainName;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }
}
