/*
 * Plain record with public fields and no constructor; both fields start null.
 */
package com.talnodex.dzqsk.bean.response;

/**
 * A recently played ring: its id and title.
 */
public class RingLatelyPlayBean {
    public String id;
    public String title;
}
