/*
 * Bare holder with public code, msg and obj fields, plus three status constants (0, 200 and 1) to
 * compare code against.
 */
package com.norrenor.eliloi.eywhc.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
