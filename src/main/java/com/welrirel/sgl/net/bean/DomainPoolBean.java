/*
 * Pairs an int useType with a list of domain names held in dmList but exposed through the
 * accessors as domainNameList. Because the class is Serializable, that list must itself be
 * serializable.
 */
package com.welrirel.sgl.net.bean;

import java.io.Serializable;
import java.util.List;

public class DomainPoolBean implements Serializable {
    private List<String> dmList;
    private int useType;

    public List<String> getDomainNameList() {
        return dmList;
    }

    public int getUseType() {
        return useType;
    }

    public void setDomainNameList(List<String> dmList) {
        this.dmList = dmList;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
