package com.telronex.comic.mvvm.model.bean;

/**
 * The app configuration from the server: service QQ and the ad switches.
 */
public class Config {
    private String serviceQQ;
    private int adStatus;
    private AdDisplay adDisplay;

    public String getServiceQQ() {
        return serviceQQ;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    /**
     * Per-placement display flags (1 shows the placement); floatingAd is the floating ad's id,
     * 0 hides it.
     */
    public static class AdDisplay {
        private Integer floatingAd;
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
