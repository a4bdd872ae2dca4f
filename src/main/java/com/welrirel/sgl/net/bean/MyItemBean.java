/*
 * Pairs a display name with an int icon id, using plain getters and setters and no other logic.
 */
package com.welrirel.sgl.net.bean;

public class MyItemBean {
    private String name;
    private int iconRes;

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
