/*
 * Groups a list of AppBean items under a showName label; list stays null until setList is called.
 */
package com.welrirel.sgl.net.bean;

import java.util.List;

public class AppListBean {

    private String showName;

    private List<AppBean> list;

    public List<AppBean> getList() {
        return list;
    }

    public String getShowName() {
        return showName;
    }

    public void setList(List<AppBean> list) {
        this.list = list;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
