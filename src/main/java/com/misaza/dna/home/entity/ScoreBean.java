/*
 * Holds an int score and a rank that is kept as text rather than as a number.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * Result of a re-rank: the post's new weight and rank.
 */
public class ScoreBean implements Serializable {
    private int score;

    private String rank;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRank() {
        return rank;
    }

}
