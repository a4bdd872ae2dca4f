// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize): how the share board (the list
// of platforms to pick from) is shown.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_CENTER = 1;
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;

    private int position = SHAREBOARD_POSITION_BOTTOM;

    public void setShareboardPostion(int position) {
        this.position = position;
    }

    public int getShareboardPosition() {
        return position;
    }
}
