/*
 * Pairs an int iconRes with a String name in a mutable holder with one getter and one setter each.
 */
package com.welrirel.sgl.net.bean;

public class InviteBean {

    private int iconRes;
    private String name;

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
