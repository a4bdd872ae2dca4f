/*
 * Serializable value holder for twelve numeric fields, eight int and four double, each with a
 * plain getter and setter and no logic. Every field reads as zero until its setter is called, and
 * any value, negative included, is stored exactly as given.
 */
package com.lanvotia.framework.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written as a whole, and this works because every
 * field is a primitive.
 */
public class VideoWatchNumBean implements Serializable {

    private int level;
    private double playTime;
    private double weight;
    private int width;
    private double ratio;
    private int rank;
    private int height;
    private double score;
    private int maxLimit;
    private int viewCount;
    private int duration;
    private int pageNum;

    /**
     * Setters assign directly, with no range checks and no change notification, and getters return
     * the stored value unchanged.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setPlayTime(double playTime) {
        this.playTime = playTime;
    }

    /**
     * Getters and setters are not grouped by field, so find a field's pair by name rather than by
     * position.
     */
    public double getScore() {
        return score;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getRatio() {
        return ratio;
    }

    public int getLevel() {
        return level;
    }

    public double getWeight() {
        return weight;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public int getHeight() {
        return height;
    }

    public int getRank() {
        return rank;
    }

    public int getDuration() {
        return duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getWidth() {
        return width;
    }

    public double getPlayTime() {
        return playTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getViewCount() {
        return viewCount;
    }

}
