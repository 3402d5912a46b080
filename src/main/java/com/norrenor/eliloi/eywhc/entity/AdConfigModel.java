/*
 * Holds a server response as plain getters and setters. It carries a status code, a message, a
 * string-to-string map and two integer values. The constants name three known values of the code.
 */
package com.norrenor.eliloi.eywhc.entity;

import java.util.Map;

public class AdConfigModel {
    private int closeAd;
    private int code;
    private String msg;
    /**
     * Keys and values are both strings; the map stays null until setObj is called.
     */
    private Map<String,String> obj;
    private int vacation;

    /**
     * "code": 200,
     */
    public static final int SUCCESSCODE = 200;

    /**
     * 0：出现错误
     */
    public static final int ERRORCODE = 0;

    /**
     * 1：已经存在
     */
    public static final int USEREXISTCODE = 1;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
