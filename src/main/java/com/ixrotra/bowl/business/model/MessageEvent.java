/*
 * Carries an event flag and up to two strings. The flag is set only by a constructor, since it has
 * no setter, while str1 and str2 can also be set later. Any string not passed to a constructor
 * stays null.
 */
package com.ixrotra.bowl.business.model;

/**
 * EventBus payload: a flag naming the event, and up to two strings that go with it.
 */
public class MessageEvent {

    private String flag;
    private String str1;
    private String str2;

    /**
     * Leaves str1 and str2 null, so a receiver that reads them must allow for that.
     */
    public MessageEvent(String flag) {
        this.flag = flag;
    }

    public MessageEvent(String flag, String str1) {
        this.flag = flag;
        this.str1 = str1;
    }

    public MessageEvent(String flag, String str1, String str2) {
        this.flag = flag;
        this.str1 = str1;
        this.str2 = str2;
    }

    public String getFlag() {
        return flag;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }
}
