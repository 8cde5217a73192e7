/*
 * Keeps only the instance name, which stays null until set.
 */
package com.misaza.dna.game.entity;

/**
 * One instance (dungeon) of a commission letter.
 */
public class InstanceBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
