/*
 * Record of a liked ring whose constructor sets both public fields at once.
 */
package com.talnodex.dzqsk.bean.response;

/**
 * A ring the user liked: its id and title.
 */
public class RingLikeBean {
    public String id;
    public String title;

    public RingLikeBean(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
