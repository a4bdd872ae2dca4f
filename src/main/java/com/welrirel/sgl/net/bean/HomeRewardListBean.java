/*
 * Wraps a list of RewardList entries, each carrying gold, userId and userName as strings; the
 * outer bean only stores and returns the list reference.
 */
package com.welrirel.sgl.net.bean;

import java.io.Serializable;
import java.util.List;

public class HomeRewardListBean implements Serializable {


    private List<RewardList> list;

    public List<RewardList> getList() {
        return list;
    }

    public void setList(List<RewardList> list) {
        this.list = list;
    }

    /**
     * As a non-static inner class, each RewardList keeps a hidden reference to the
     * HomeRewardListBean it was created through, and serializing an entry writes that enclosing
     * bean too.
     */
    public class RewardList implements Serializable {
        private String gold;

        private String userId;

        public String getGold() {
            return gold;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String userName;
    }
}
