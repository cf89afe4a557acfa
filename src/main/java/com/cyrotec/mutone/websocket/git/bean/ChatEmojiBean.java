/*
 * Holds one selectable emoji or gift entry: a drawable value, a name, a type code and a clicked
 * flag. The two-argument constructor leaves type at 0.
 */
package com.cyrotec.mutone.websocket.git.bean;

public class ChatEmojiBean {

    private int drawarb;
    private String name;
    private int type;

    /**
     * Selection state that no constructor sets; it starts false until setIsclick changes it.
     */
    private boolean isclick;

    public ChatEmojiBean(int drawarb, String name, int type) {
        this.drawarb = drawarb;
        this.name = name;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public ChatEmojiBean(int drawarb, String name) {
        this.drawarb = drawarb;
        this.name = name;
    }


    public int getDrawarb() {
        return drawarb;
    }

    public void setDrawarb(int drawarb) {
        this.drawarb = drawarb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
