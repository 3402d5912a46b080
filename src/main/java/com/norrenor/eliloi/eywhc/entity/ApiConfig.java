package com.norrenor.eliloi.eywhc.entity;

public class ApiConfig {

    /**
     * Ends with a slash and the paths below have none, so joining them gives exactly one
     * separator. The system property eywhc.baseUrl replaces the default address.
     */
    public static final String baseUrl = System.getProperty("eywhc.baseUrl", "http://203.0.113.10/m/");

    public static final String getPolicyInfo = "api/getPolicyInfo";


    public static final String queryConfigByKey = "api/queryConfigByKey";
}
