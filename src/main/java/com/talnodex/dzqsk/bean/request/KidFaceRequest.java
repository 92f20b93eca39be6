/*
 * Mutable holder that is filled one field at a time through setters. A field whose setter is never
 * called stays null for the strings and 0 for api and age.
 */
package com.talnodex.dzqsk.bean.request;

/**
 * The kid-face request: the picture as Base64, sex, ethnicity, age and the api to use.
 */
public class KidFaceRequest {
    public String pic;
    public String sex;
    public String ethnicity;
    public int api;
    public int age;

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setApi(int api) {
        this.api = api;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
