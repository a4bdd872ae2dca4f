/*
 * Holds a set of restriction settings as a Serializable record with only getters and setters, no
 * checks and no toString. The fields form five families, adGroup, ban, brushSolution, relieveTime
 * and tipWord, each repeated for the suffixes Banner, Full, Interstitial, Native, Splash and
 * Video. ban also has Ad and Login variants, and the last three families each have one unsuffixed
 * member. Nothing in the class links one field to another, so callers read the matching members
 * themselves.
 */
package com.welrirel.sgl.net.bean;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java derives one from the class shape; adding,
 * removing or retyping any of the thirty-five fields changes it and stops older serialized
 * instances from reading back.
 */
public class LoginRiskBean implements Serializable {

    /**
     * The six adGroup strings have no unsuffixed counterpart, unlike the brushSolution,
     * relieveTime and tipWord families.
     */
    private String adGroupBanner;
    private String adGroupFull;
    private String adGroupInterstitial;
    private String adGroupNative;
    private String adGroupSplash;
    private String adGroupVideo;
    /**
     * The ban fields are ints, not booleans, so the class fixes no meaning for particular values;
     * each one starts at 0 on a fresh instance, and deserialization restores whatever was written.
     */
    private int banAd;
    private int banBanner;
    private int banFull;
    private int banInterstitial;
    /**
     * banLogin, like banAd, has no suffixed partner fields; the only unsuffixed members of the
     * other families are brushSolution, relieveTime and tipWord.
     */
    private int banLogin;
    private int banNative;
    private int banSplash;
    private int banVideo;
    /**
     * Every brushSolution, relieveTime and tipWord field is a String that starts null, so readers
     * must handle null for any member whose setter was never called.
     */
    private String brushSolution;
    private String brushSolutionBanner;
    private String brushSolutionFull;
    private String brushSolutionInterstitial;
    private String brushSolutionNative;
    private String brushSolutionSplash;
    private String brushSolutionVideo;
    /**
     * relieveTime values are kept as strings; any parsing into a time is left to the caller, and a
     * malformed value is stored without complaint.
     */
    private String relieveTime;
    private String relieveTimeBanner;
    private String relieveTimeFull;
    private String relieveTimeInterstitial;
    private String relieveTimeNative;
    private String relieveTimeSplash;
    private String relieveTimeVideo;
    private String tipWord;
    private String tipWordBanner;
    private String tipWordFull;
    private String tipWordInterstitial;
    private String tipWordNative;
    private String tipWordSplash;
    private String tipWordVideo;

    public String getAdGroupBanner() {
        return adGroupBanner;
    }

    public String getAdGroupFull() {
        return adGroupFull;
    }

    public String getAdGroupInterstitial() {
        return adGroupInterstitial;
    }

    public String getAdGroupNative() {
        return adGroupNative;
    }

    public String getAdGroupSplash() {
        return adGroupSplash;
    }

    public String getAdGroupVideo() {
        return adGroupVideo;
    }

    /**
     * Getters return the stored value directly; for strings that means the same reference a setter
     * received.
     */
    public int getBanAd() {
        return banAd;
    }

    public int getBanBanner() {
        return banBanner;
    }

    public int getBanFull() {
        return banFull;
    }

    public int getBanInterstitial() {
        return banInterstitial;
    }

    public int getBanLogin() {
        return banLogin;
    }

    public int getBanNative() {
        return banNative;
    }

    public int getBanSplash() {
        return banSplash;
    }

    /**
     * getBanVideo and the other ban getters return the raw int, so a test such as value != 0 or
     * value == 1 is the caller's choice, not something this class decides.
     */
    public int getBanVideo() {
        return banVideo;
    }

    public String getBrushSolution() {
        return brushSolution;
    }

    public String getBrushSolutionBanner() {
        return brushSolutionBanner;
    }

    public String getBrushSolutionFull() {
        return brushSolutionFull;
    }

    public String getBrushSolutionInterstitial() {
        return brushSolutionInterstitial;
    }

    public String getBrushSolutionNative() {
        return brushSolutionNative;
    }

    public String getBrushSolutionSplash() {
        return brushSolutionSplash;
    }

    public String getBrushSolutionVideo() {
        return brushSolutionVideo;
    }

    public String getRelieveTime() {
        return relieveTime;
    }

    public String getRelieveTimeBanner() {
        return relieveTimeBanner;
    }

    public String getRelieveTimeFull() {
        return relieveTimeFull;
    }

    public String getRelieveTimeInterstitial() {
        return relieveTimeInterstitial;
    }

    public String getRelieveTimeNative() {
        return relieveTimeNative;
    }

    public String getRelieveTimeSplash() {
        return relieveTimeSplash;
    }

    public String getRelieveTimeVideo() {
        return relieveTimeVideo;
    }

    /**
     * getTipWord returns only the unsuffixed string; it does not fall back to a suffixed one when
     * null, and the suffixed getters do not fall back to it either.
     */
    public String getTipWord() {
        return tipWord;
    }

    public String getTipWordBanner() {
        return tipWordBanner;
    }

    public String getTipWordFull() {
        return tipWordFull;
    }

    public String getTipWordInterstitial() {
        return tipWordInterstitial;
    }

    public String getTipWordNative() {
        return tipWordNative;
    }

    public String getTipWordSplash() {
        return tipWordSplash;
    }

    public String getTipWordVideo() {
        return tipWordVideo;
    }

    public void setAdGroupBanner(String adGroupBanner) {
        this.adGroupBanner = adGroupBanner;
    }

    public void setAdGroupFull(String adGroupFull) {
        this.adGroupFull = adGroupFull;
    }

    public void setAdGroupInterstitial(String adGroupInterstitial) {
        this.adGroupInterstitial = adGroupInterstitial;
    }

    public void setAdGroupNative(String adGroupNative) {
        this.adGroupNative = adGroupNative;
    }

    public void setAdGroupSplash(String adGroupSplash) {
        this.adGroupSplash = adGroupSplash;
    }

    public void setAdGroupVideo(String adGroupVideo) {
        this.adGroupVideo = adGroupVideo;
    }

    /**
     * Setters overwrite without comparing against the old value or other fields, so setting
     * banVideo leaves banAd unchanged, and the reverse.
     */
    public void setBanAd(int banAd) {
        this.banAd = banAd;
    }

    public void setBanBanner(int banBanner) {
        this.banBanner = banBanner;
    }

    public void setBanFull(int banFull) {
        this.banFull = banFull;
    }

    public void setBanInterstitial(int banInterstitial) {
        this.banInterstitial = banInterstitial;
    }

    public void setBanLogin(int banLogin) {
        this.banLogin = banLogin;
    }

    public void setBanNative(int banNative) {
        this.banNative = banNative;
    }

    public void setBanSplash(int banSplash) {
        this.banSplash = banSplash;
    }

    public void setBanVideo(int banVideo) {
        this.banVideo = banVideo;
    }

    public void setBrushSolution(String brushSolution) {
        this.brushSolution = brushSolution;
    }

    public void setBrushSolutionBanner(String brushSolutionBanner) {
        this.brushSolutionBanner = brushSolutionBanner;
    }

    public void setBrushSolutionFull(String brushSolutionFull) {
        this.brushSolutionFull = brushSolutionFull;
    }

    public void setBrushSolutionInterstitial(String brushSolutionInterstitial) {
        this.brushSolutionInterstitial = brushSolutionInterstitial;
    }

    public void setBrushSolutionNative(String brushSolutionNative) {
        this.brushSolutionNative = brushSolutionNative;
    }

    public void setBrushSolutionSplash(String brushSolutionSplash) {
        this.brushSolutionSplash = brushSolutionSplash;
    }

    public void setBrushSolutionVideo(String brushSolutionVideo) {
        this.brushSolutionVideo = brushSolutionVideo;
    }

    /**
     * setRelieveTime accepts null and empty strings as they are.
     */
    public void setRelieveTime(String relieveTime) {
        this.relieveTime = relieveTime;
    }

    public void setRelieveTimeBanner(String relieveTimeBanner) {
        this.relieveTimeBanner = relieveTimeBanner;
    }

    public void setRelieveTimeFull(String relieveTimeFull) {
        this.relieveTimeFull = relieveTimeFull;
    }

    public void setRelieveTimeInterstitial(String relieveTimeInterstitial) {
        this.relieveTimeInterstitial = relieveTimeInterstitial;
    }

    public void setRelieveTimeNative(String relieveTimeNative) {
        this.relieveTimeNative = relieveTimeNative;
    }

    public void setRelieveTimeSplash(String relieveTimeSplash) {
        this.relieveTimeSplash = relieveTimeSplash;
    }

    public void setRelieveTimeVideo(String relieveTimeVideo) {
        this.relieveTimeVideo = relieveTimeVideo;
    }

    public void setTipWord(String tipWord) {
        this.tipWord = tipWord;
    }

    public void setTipWordBanner(String tipWordBanner) {
        this.tipWordBanner = tipWordBanner;
    }

    public void setTipWordFull(String tipWordFull) {
        this.tipWordFull = tipWordFull;
    }

    public void setTipWordInterstitial(String tipWordInterstitial) {
        this.tipWordInterstitial = tipWordInterstitial;
    }

    public void setTipWordNative(String tipWordNative) {
        this.tipWordNative = tipWordNative;
    }

    public void setTipWordSplash(String tipWordSplash) {
        this.tipWordSplash = tipWordSplash;
    }

    /**
     * Like every setter here, this one simply replaces the field, so the last call before
     * serialization decides what is written.
     */
    public void setTipWordVideo(String tipWordVideo) {
        this.tipWordVideo = tipWordVideo;
    }
}
