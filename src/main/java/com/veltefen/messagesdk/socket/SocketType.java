package com.veltefen.messagesdk.socket;

public enum SocketType {
    /**
     * 直接连接
     */
    LINK(1),

    /**
     * 通过websocket服务器统一连接
     */
    WS_SERVER(2),

    LINK_WS_SERVER(3),
    ;

    private final int mType;

    SocketType(int type){
        mType = type;
    }

    public static SocketType fromType(int type){
        switch (type){
            case 1: return LINK;
            case 2: return WS_SERVER;
            case 3:
            default:return LINK_WS_SERVER;
        }
    }

    public int getType(){
        return mType;
    }
}
