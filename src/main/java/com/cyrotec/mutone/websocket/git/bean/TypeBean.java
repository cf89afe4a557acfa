package com.cyrotec.mutone.websocket.git.bean;

/**
 * The cell chosen in the gift panel: its kind (4 gift, 5 emoticon) and its picture's name.
 */
public class TypeBean {
    private final int type;
    private final String name;

    /**
     * Both fields are final, so a new choice needs a new TypeBean.
     */
    public TypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
