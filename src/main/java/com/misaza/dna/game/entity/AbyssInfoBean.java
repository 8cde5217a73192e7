/*
 * Plain holder for one record with two best-time snapshots, a start time, an end time and three
 * text fields. Getters return exactly what the setters stored, with no defaults or checks, so a
 * caller reads null for any unset reference and 0 for either unset time.
 */
package com.misaza.dna.game.entity;

public class AbyssInfoBean {

    /**
     * Two separate snapshot slots of the same type. Either may be null if never set, and nothing
     * here links the two.
     */
    private BestTimeVoBean bestTimeVo1;
    private BestTimeVoBean bestTimeVo2;
    private long endTime;
    private String operaName;
    private String progressName;
    private String stars;
    private long startTime;

    public BestTimeVoBean getBestTimeVo1() {
        return bestTimeVo1;
    }

    public BestTimeVoBean getBestTimeVo2() {
        return bestTimeVo2;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getOperaName() {
        return operaName;
    }

    public String getProgressName() {
        return progressName;
    }

    public String getStars() {
        return stars;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBestTimeVo1(BestTimeVoBean bestTimeVo1) {
        this.bestTimeVo1 = bestTimeVo1;
    }

    public void setBestTimeVo2(BestTimeVoBean bestTimeVo2) {
        this.bestTimeVo2 = bestTimeVo2;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOperaName(String operaName) {
        this.operaName = operaName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
