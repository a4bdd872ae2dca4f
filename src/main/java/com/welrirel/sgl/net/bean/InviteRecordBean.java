package com.welrirel.sgl.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The rewards an apprentice has brought (the invite record dialog's pages).
 */
public class InviteRecordBean implements Serializable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /** One reward the user got from an apprentice. */
    public static class ListDTO implements Serializable {
        private String title;
        private String desc;
        private double amount;
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

}
