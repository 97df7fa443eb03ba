package com.telronex.comic.mvvm.model.bean;

/**
 * The app configuration from the server: service QQ, the ad switches, the web pages
 * (about entries, recharge help, customer service) and the WeChat app id.
 */
public class Config {
    private String serviceQQ;
    /**
     * adStatus is an int, so a missing value reads as 0.
     */
    private int adStatus;
    /**
     * adDisplay is an object, so it is null when absent. Check it before reading any placement
     * flag.
     */
    private AdDisplay adDisplay;
    private String webUrl1;
    private String webUrl2;
    private String webUrl3;
    private String helpUrl;
    private String serviceUrl;
    private String wxAppId;

    public String getServiceQQ() {
        return serviceQQ;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    public String getWebUrl1() {
        return webUrl1;
    }

    public String getWebUrl2() {
        return webUrl2;
    }

    public String getWebUrl3() {
        return webUrl3;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    /**
     * Per-placement display flags (1 shows the placement); floatingAd is the floating ad's id,
     * 0 hides it.
     */
    public static class AdDisplay {
        /**
         * floatingAd is a boxed Integer and may be null. Unboxing null throws
         * NullPointerException, so test for null before comparing with 0.
         */
        private Integer floatingAd;
        /**
         * Primitive flags default to 0, so a placement the server omits stays hidden.
         */
        private int ad945684964;
        private int ad945684934;

        public Integer getFloatingAd() {
            return floatingAd;
        }

        public int getAd945684964() {
            return ad945684964;
        }

        public int getAd945684934() {
            return ad945684934;
        }
    }
}
